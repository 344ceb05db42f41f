/*
 * A dialog OnShowListener that, once the dialog is shown, calls
 * TorchNewsNoticeFragment.requestTagNotices with the captured fragment, the captured tag and the
 * dialog that was shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

public final class TorchNewsNoticeNamedShowListener implements DialogInterface.OnShowListener {
  private final TorchNewsNoticeFragment fragment;
  
  /**
   * Fixed by create; every onShow call passes this same tag, so a new listener is needed for a
   * different tag.
   */
  private final String tag;
  
  private TorchNewsNoticeNamedShowListener(TorchNewsNoticeFragment fragment, String tag) {
    this.fragment = fragment;
    this.tag = tag;
  }
  
  public static DialogInterface.OnShowListener create(TorchNewsNoticeFragment fragment, String tag) {
    return new TorchNewsNoticeNamedShowListener(fragment, tag);
  }
  
  @Override
  public void onShow(DialogInterface dialog) {
    TorchNewsNoticeFragment.requestTagNotices(fragment, tag, dialog);
  }
}
