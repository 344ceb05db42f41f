package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

/**
 * Begins the newsroom list request when the dialog appears, by sending the bound fragment a
 * refresh event.
 */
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
    this.fragment.onMessageEvent(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_REFRESH, null));
  }
}
