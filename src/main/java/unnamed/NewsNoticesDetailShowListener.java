/*
 * Dialog show hook: once the dialog is visible, it is passed to the captured fragment's
 * requestTorchNoticesDetail.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailShowListener implements DialogInterface.OnShowListener {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailShowListener(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Counterpart of NewsNoticesDetailDialogListener, which calls requestNoticesDetail for the
    // same event.
    fragment.requestTorchNoticesDetail(dialog);
  }
}
