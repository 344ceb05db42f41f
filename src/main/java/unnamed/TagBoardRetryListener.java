package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

/**
 * Holds one TagBoardFragment and forwards each retry request to the static onRetryClicked with
 * that instance.
 */
public final class TagBoardRetryListener implements BaseFragment.RetryRequestListener {
  private final TagBoardFragment fragment;

  private TagBoardRetryListener(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TagBoardFragment fragment) {
    return new TagBoardRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    TagBoardFragment.onRetryClicked(this.fragment);
  }
}
