package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

/**
 * On dialog show this calls requestTorchNewsDetail, not requestNewsDetail. The shown dialog is
 * forwarded, so the fragment receives that exact instance.
 */
public final class DetailDialogOpenListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsDetailContentsFragment fragment;

  private DetailDialogOpenListener(TorchNewsDetailContentsFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNewsDetailContentsFragment fragment)
  {
    return new DetailDialogOpenListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    TorchNewsDetailContentsFragment.requestTorchNewsDetail(this.fragment, dialog);
  }
}
