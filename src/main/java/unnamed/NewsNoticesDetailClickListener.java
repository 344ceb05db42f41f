/*
 * Click handler bound to one NewsNoticesDetailFragment; each click passes the clicked View to that
 * fragment's onBackButtonClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailClickListener implements View.OnClickListener {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailClickListener(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The view is forwarded as given; this class adds no checks.
    fragment.onBackButtonClick(view);
  }
}
