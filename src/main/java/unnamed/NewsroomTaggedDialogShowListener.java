package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

/**
 * Binds a tag at creation. When the dialog appears, it forwards the fragment, that tag and the
 * shown dialog to requestTagNewsList on TorchNewsNewsroomFragment.
 */
public final class NewsroomTaggedDialogShowListener
  implements DialogInterface.OnShowListener
{
  private final TorchNewsNewsroomFragment fragment;
  private final String tag;

  private NewsroomTaggedDialogShowListener(TorchNewsNewsroomFragment fragment, String tag)
  {
    this.fragment = fragment;
    this.tag = tag;
  }

  public static DialogInterface.OnShowListener create(TorchNewsNewsroomFragment fragment, String tag)
  {
    return new NewsroomTaggedDialogShowListener(fragment, tag);
  }

  @Override
  public void onShow(DialogInterface dialog)
  {
    // Unlike NewsroomTaggedDialogOpenListener, this starts a tag request rather than a keyword
    // search.
    TorchNewsNewsroomFragment.requestTagNewsList(this.fragment, this.tag, dialog);
  }
}
