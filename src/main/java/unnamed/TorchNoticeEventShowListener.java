/*
 * Starts the event news list request when a dialog is shown. onShow passes the fragment and the
 * shown dialog to TorchNoticeEventFragment.requestNewsListFromNetwork, so nothing is requested
 * before the dialog appears.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

public final class TorchNoticeEventShowListener implements DialogInterface.OnShowListener {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventShowListener(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    TorchNoticeEventFragment.requestNewsListFromNetwork(fragment, dialog);
  }
}
