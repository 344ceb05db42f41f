/*
 * Binds a tag string at creation. When the dialog is shown, it passes the fragment, that tag and
 * the dialog to onTagProgressShown on TorchNewsImageVideoFragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

public final class ImageVideoTaggedDialogShowListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsImageVideoFragment fragment;
  /**
   * The tag is captured once, so each tag needs its own listener instance; reusing one would
   * repeat the first tag.
   */
  private final String tag;

  private ImageVideoTaggedDialogShowListener(TorchNewsImageVideoFragment fragment, String tag)
  {
    this.fragment = fragment;
    this.tag = tag;
  }

  public static DialogInterface.OnShowListener create(TorchNewsImageVideoFragment fragment, String tag)
  {
    return new ImageVideoTaggedDialogShowListener(fragment, tag);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    TorchNewsImageVideoFragment.onTagProgressShown(this.fragment, this.tag, dialog);
  }
}
