/*
 * When the dialog appears, the bound fragment and that dialog are forwarded to
 * TorchNewsImageVideoFragment.onPhotoVideoProgressShown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

public final class ImageVideoDialogOpenListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoDialogOpenListener(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoDialogOpenListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    // This call runs only after the dialog is shown, so a dialog that never shows never starts
    // this step.
    TorchNewsImageVideoFragment.onPhotoVideoProgressShown(this.fragment, dialog);
  }
}
