/*
 * Binds the views of a news photo and video layout to fields of the target fragment, attaches
 * click handlers to its two load-more layouts, and undoes all of this on unbind. The constructor
 * looks up each view by resource id in the source view and fails if any is missing or of the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. Unbind may run
 * only once, and it clears this class's bindings before the base class clears its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class NewsImageVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so that unbind can null the target's fields; a null value marks the binding as already
   * released.
   */
  private NewsImageVideoFragment target;

  /**
   * These references let unbind remove the click listeners after the target's fields have been
   * nulled.
   */
  private View sportLoadMoreView;
  private View byDayLoadMoreView;

  @UiThread
  public NewsImageVideoFragment_ViewBinding(final NewsImageVideoFragment target, View source) {
    // The base class binds its own views first, so this constructor only adds to what the
    // superclass set up.
    super(target, source);

    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mHighlightLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_highlight_layout, "field 'mHighlightLayout'", LinearLayout.class);
    target.mHighlightTitle = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_highlight_title, "field 'mHighlightTitle'", TextView.class);
    target.mHighlightRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_highlight_recyclerview, "field 'mHighlightRecyclerView'", RecyclerView.class);
    target.mLatestLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_latest_layout, "field 'mLatestLayout'", LinearLayout.class);
    target.mLatestTitle = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_latest_title, "field 'mLatestTitle'", TextView.class);
    target.mLatestViewPager = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_latest_viewpager, "field 'mLatestViewPager'", ZoomViewPager.class);
    target.mSportLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_sport_layout, "field 'mSportLayout'", LinearLayout.class);
    target.mSportTitle = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_sport_title, "field 'mSportTitle'", TextView.class);
    target.mSportRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_sport_recyclerview, "field 'mSportRecyclerView'", RecyclerView.class);
    // The view is found as a plain View and then cast, because the listener needs the View while
    // the field needs a LinearLayout. The message names both the field and the handler, so an
    // error about a missing id points at both.
    view = Utils.findRequiredView(source, R.id.news_photo_videos_sport_load_more_layout, "field 'mSportLoadMoreButton' and method 'onSportLoadMoreClick'");
    target.mSportLoadMoreButton = Utils.castView(view, R.id.news_photo_videos_sport_load_more_layout, "field 'mSportLoadMoreButton'", LinearLayout.class);
    sportLoadMoreView = view;
    // The debouncing listener ignores further clicks until its posted re-enable step runs, so a
    // quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSportLoadMoreClick(clickedView);
      }
    });
    target.mByDayLayout = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_byday_layout, "field 'mByDayLayout'", LinearLayout.class);
    target.mByDayTitle = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_byday_title, "field 'mByDayTitle'", TextView.class);
    target.mByDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_photo_videos_byday_recyclerview, "field 'mByDayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.news_photo_videos_byday_load_more_layout, "field 'mByDayLoadMoreButton' and method 'onByDayLoadMoreClick'");
    target.mByDayLoadMoreButton = Utils.castView(view, R.id.news_photo_videos_byday_load_more_layout, "field 'mByDayLoadMoreButton'", LinearLayout.class);
    byDayLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onByDayLoadMoreClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewsImageVideoFragment target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so even an unbind that stops partway leaves the
    // binding marked as released.
    this.target = null;
    target.mRefreshLayout = null;
    target.mHighlightLayout = null;
    target.mHighlightTitle = null;
    target.mHighlightRecyclerView = null;
    target.mLatestLayout = null;
    target.mLatestTitle = null;
    target.mLatestViewPager = null;
    target.mSportLayout = null;
    target.mSportTitle = null;
    target.mSportRecyclerView = null;
    target.mSportLoadMoreButton = null;
    target.mByDayLayout = null;
    target.mByDayTitle = null;
    target.mByDayRecyclerView = null;
    target.mByDayLoadMoreButton = null;

    // The anonymous listeners hold a reference to the target, so detaching them keeps the views
    // from holding on to the fragment.
    sportLoadMoreView.setOnClickListener(null);
    sportLoadMoreView = null;
    byDayLoadMoreView.setOnClickListener(null);
    byDayLoadMoreView = null;

    // The base class is released last, mirroring the order in the constructor.
    super.unbind();
  }
}
