/*
 * Routes spinner selections to a TagBoardFragment bound at creation, forwarding each selected
 * position unchanged to the static onSpinnerItemSelected.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

public final class TagBoardSpinnerSelectListener implements SpinnerAdapter.ItemSelectedListener {
  private final TagBoardFragment fragment;

  private TagBoardSpinnerSelectListener(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static SpinnerAdapter.ItemSelectedListener create(TagBoardFragment fragment) {
    return new TagBoardSpinnerSelectListener(fragment);
  }

  @Override
  public void onSpinnerItemSelected(int position) {
    // The index is passed with no bounds check, so any range handling rests with the fragment.
    TagBoardFragment.onSpinnerItemSelected(this.fragment, position);
  }
}
