/*
 * A dialog OnShowListener that, once the dialog is shown, calls
 * TorchNewsNoticeFragment.requestNoticesList with the fragment captured at creation and the dialog
 * that was just shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

public final class TorchNewsNoticeShowListener implements DialogInterface.OnShowListener {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticeShowListener(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static DialogInterface.OnShowListener create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticeShowListener(fragment);
  }
  
  @Override
  public void onShow(DialogInterface dialog) {
    TorchNewsNoticeFragment.requestNoticesList(fragment, dialog);
  }
}
