/*
 * This listener has the same shape as ImageVideoDialogOpenListener but routes the show event to
 * onHighlightProgressShown. Attach each listener to the dialog for its own request.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

public final class ImageVideoDialogShowListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoDialogShowListener(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoDialogShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    // The dialog that just became visible is passed on, so the fragment gets that exact instance.
    TorchNewsImageVideoFragment.onHighlightProgressShown(this.fragment, dialog);
  }
}
