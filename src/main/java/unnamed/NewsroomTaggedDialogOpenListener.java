/*
 * Binds a search keyword at creation. When the dialog is shown, it passes the fragment, that
 * keyword and the dialog to requestSearchNewsList on TorchNewsNewsroomFragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

public final class NewsroomTaggedDialogOpenListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsNewsroomFragment fragment;
  /**
   * The keyword is fixed per instance, so a later keyword change needs a new listener for the new
   * search.
   */
  private final String keyword;

  private NewsroomTaggedDialogOpenListener(TorchNewsNewsroomFragment fragment, String keyword)
  {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  public static DialogInterface.OnShowListener create(TorchNewsNewsroomFragment fragment, String keyword)
  {
    return new NewsroomTaggedDialogOpenListener(fragment, keyword);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    TorchNewsNewsroomFragment.requestSearchNewsList(this.fragment, this.keyword, dialog);
  }
}
