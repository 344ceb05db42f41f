/*
 * Starts a keyword search once a dialog is shown. onShow passes the fragment, the keyword captured
 * by create, and the dialog to TorchNoticeEventFragment.requestSearchFromNetwork.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

public final class TorchNoticeEventTaggedShowListener implements DialogInterface.OnShowListener {
  private final TorchNoticeEventFragment fragment;
  /**
   * Fixed per listener; a different keyword needs a new listener from create.
   */
  private final String keyword;

  private TorchNoticeEventTaggedShowListener(TorchNoticeEventFragment fragment, String keyword) {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  public static DialogInterface.OnShowListener create(TorchNoticeEventFragment fragment, String keyword) {
    return new TorchNoticeEventTaggedShowListener(fragment, keyword);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    TorchNoticeEventFragment.requestSearchFromNetwork(fragment, keyword, dialog);
  }
}
