/*
 * When a dialog is shown, onShow passes the fragment bound at creation and the shown dialog to the
 * static requestNewsDetail on TorchNewsDetailContentsFragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

public final class DetailDialogShowListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsDetailContentsFragment fragment;

  private DetailDialogShowListener(TorchNewsDetailContentsFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNewsDetailContentsFragment fragment)
  {
    return new DetailDialogShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    // The work starts only once the dialog is visible, so a dialog that is never shown never
    // triggers this request.
    TorchNewsDetailContentsFragment.requestNewsDetail(this.fragment, dialog);
  }
}
