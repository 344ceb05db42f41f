package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

/**
 * Dialog show callback for a tag request. The tag is captured at creation and sent to the
 * fragment in a tag event.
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
    this.fragment.onMessageEvent(new NewsEvent(NewsEvent.TYPE_NEWS_VIEW_UPDATE, NewsEvent.SEARCH_INPUT_TYPE_TAG, null, this.tag));
  }
}
