/*
 * Starts loading the FAQ list once a dialog is shown. onShow passes the fragment and the shown
 * dialog to TorchNoticeFaqFragment.fetchFaqList.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

public final class TorchNoticeFaqShowListener implements DialogInterface.OnShowListener {
  private final TorchNoticeFaqFragment fragment;

  private TorchNoticeFaqShowListener(TorchNoticeFaqFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNoticeFaqFragment fragment) {
    return new TorchNoticeFaqShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    TorchNoticeFaqFragment.fetchFaqList(fragment, dialog);
  }
}
