/*
 * Dialog show hook: when the dialog becomes visible, the captured fragment and that dialog are
 * passed to the static NewsFragment.loadNewsAfterProgress.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

public final class NewsListShowListener implements DialogInterface.OnShowListener {
  private final NewsFragment fragment;

  private NewsListShowListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(NewsFragment fragment) {
    return new NewsListShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Runs on the dialog's show event, not at registration.
    NewsFragment.loadNewsAfterProgress(fragment,dialog);
  }
}
