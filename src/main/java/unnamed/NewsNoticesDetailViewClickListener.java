/*
 * Click handler bound to one NewsNoticesDetailFragment; each click passes the clicked View to the
 * fragment's onShareButtonClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailViewClickListener implements View.OnClickListener {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailViewClickListener(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailViewClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Same shape as NewsNoticesDetailClickListener, which targets onBackButtonClick.
    fragment.onShareButtonClick(view);
  }
}
