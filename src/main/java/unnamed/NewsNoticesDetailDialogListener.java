/*
 * Dialog show hook for the notices detail screen: once the dialog is shown, it is handed to the
 * captured fragment's requestNoticesDetail.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailDialogListener implements DialogInterface.OnShowListener {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailDialogListener(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailDialogListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Differs from NewsNoticesDetailShowListener only in calling requestNoticesDetail instead of
    // requestTorchNoticesDetail.
    fragment.requestNoticesDetail(dialog);
  }
}
