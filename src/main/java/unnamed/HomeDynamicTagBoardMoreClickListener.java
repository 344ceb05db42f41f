/*
 * Click listener that hands the clicked view and its bound fragment to onTagBoardMoreClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicTagBoardMoreClickListener implements View.OnClickListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicTagBoardMoreClickListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new instance per call; the private constructor leaves this the only way to build
   * one.
   */
  public static View.OnClickListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicTagBoardMoreClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeDynamicFragment.onTagBoardMoreClick(fragment, view);
  }
}
