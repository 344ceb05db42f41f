/*
 * Holds a strong reference to the fragment passed to create, and that fragment is the one called
 * on each refresh. The constructor is private, so create is the only way to build one.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

/**
 * Swipe-to-refresh hook; each pull gesture calls LiveNowFragment.onRefreshRequested on the fragment captured
 * at creation.
 */
public final class LiveNowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final LiveNowFragment fragment;

  private LiveNowRefreshListener(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(LiveNowFragment fragment) {
    return new LiveNowRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    LiveNowFragment.onRefreshRequested(this.fragment);
  }
}
