/*
 * A dialog OnShowListener that, once the dialog is shown, calls
 * TorchNewsNoticeFragment.requestSearchNotices with the captured fragment, the captured query and
 * the dialog that was shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

public final class TorchNewsNoticeNamedShowHandler implements DialogInterface.OnShowListener {
  private final TorchNewsNoticeFragment fragment;
  
  /**
   * Fixed by create; every onShow call passes this same query string, so a new listener is needed
   * for a different query.
   */
  private final String query;
  
  private TorchNewsNoticeNamedShowHandler(TorchNewsNoticeFragment fragment, String query) {
    this.fragment = fragment;
    this.query = query;
  }
  
  public static DialogInterface.OnShowListener create(TorchNewsNoticeFragment fragment, String query) {
    return new TorchNewsNoticeNamedShowHandler(fragment, query);
  }
  
  @Override
  public void onShow(DialogInterface dialog) {
    TorchNewsNoticeFragment.requestSearchNotices(fragment, query, dialog);
  }
}
