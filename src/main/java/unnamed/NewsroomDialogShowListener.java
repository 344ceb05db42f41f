/*
 * When the dialog appears, the fragment bound at creation and the shown dialog are forwarded to
 * requestNewsList on TorchNewsNewsroomFragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

public final class NewsroomDialogShowListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomDialogShowListener(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomDialogShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    // The request waits until the dialog is actually visible, because a dialog that is never shown
    // never fires onShow.
    TorchNewsNewsroomFragment.requestNewsList(this.fragment, dialog);
  }
}
