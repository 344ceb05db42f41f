/*
 * Connects a SwipeRefreshLayout pull to a TagBoardFragment. The fragment is its only state, so one
 * instance set on the layout serves every refresh.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

/**
 * Swipe-to-refresh callback holding one TagBoardFragment. Every pull calls
 * TagBoardFragment.onRefreshRequested with that fragment.
 */
public final class TagBoardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TagBoardFragment fragment;

  private TagBoardRefreshListener(TagBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TagBoardFragment fragment) {
    return new TagBoardRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    // No pull data is passed; onRefreshRequested works from the fragment alone.
    TagBoardFragment.onRefreshRequested(this.fragment);
  }
}
