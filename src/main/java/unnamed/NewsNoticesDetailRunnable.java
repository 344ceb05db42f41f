/*
 * Runnable that, whenever run, calls showScrollView on the fragment captured at creation; it holds
 * no other state, so the same instance can be run more than once.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailRunnable implements Runnable {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailRunnable(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.showScrollView();
  }
}
