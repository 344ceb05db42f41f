/*
 * Binds NewsNoticesFragment's view fields to views found by id in the inflated layout, and wires
 * the search input layout's click to onSearchClick. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time with the field's name in the message. unbind clears every
 * field and the click listener, and it can succeed only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsNoticesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsNoticesFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View searchButtonLayoutView;

  @UiThread
  public NewsNoticesFragment_ViewBinding(final NewsNoticesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_notices_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.news_notices_scrollview, "field 'mScrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click method, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout' and method 'onSearchClick'");
    target.mSearchButtonLayout = Utils.castView(view, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout'", RelativeLayout.class);
    searchButtonLayoutView = view;
    // The debouncing listener ignores clicks that arrive before its reset runs, so a rapid double
    // tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick(clickedView);
      }
    });
    target.mSearchInputTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_search_input_textview, "field 'mSearchInputTextView'", TextView.class);
    target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_notices_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.news_notices_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.news_notices_emptyview, "field 'mListEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsNoticesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws IllegalStateException instead of
    // running again.
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mSearchButtonLayout = null;
    target.mSearchInputTextView = null;
    target.mSearchTitleTextView = null;
    target.mRecyclerView = null;
    target.mRecyclerViewCopyright = null;
    target.mListEmptyView = null;

    searchButtonLayoutView.setOnClickListener(null);
    searchButtonLayoutView = null;

    // The base binding releases its own fields after this class has released its fields.
    super.unbind();
  }
}
