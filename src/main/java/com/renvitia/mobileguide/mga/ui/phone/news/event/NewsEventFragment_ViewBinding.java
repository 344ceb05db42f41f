/*
 * Wires a NewsEventFragment's view fields to views found in its inflated layout, and routes clicks
 * on the search icon layout to the fragment's searchIconClick. The constructor looks up each view
 * by id in the source view and assigns it to the fragment. unbind later clears those fields and
 * the click listener, then hands off to the base binding's unbind. A binding can be unbound once;
 * a second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class NewsEventFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment's fields; it is null once unbind has run, which is how a
   * repeated call is detected.
   */
  private NewsEventFragment target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View searchIconLayoutView;

  @UiThread
  public NewsEventFragment_ViewBinding(final NewsEventFragment target, View source) {
    // The base binding receives the same target and source first, so its bindings are in place
    // before the fragment-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the helper
    // throws, and the quoted field name appears in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_event_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.news_event_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mSearchOutputLayout = Utils.findRequiredViewAsType(source, R.id.search_output_layout, "field 'mSearchOutputLayout'", LinearLayout.class);
    target.mSearchOutputTextView = Utils.findRequiredViewAsType(source, R.id.search_output_text, "field 'mSearchOutputTextView'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_event_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.news_event_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.news_event_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    searchIconLayoutView = Utils.findRequiredView(source, R.id.search_icon_layout, "method 'searchIconClick'");
    // The debouncing listener collapses rapid repeated taps into one call, so a burst of taps does
    // not start several searches.
    searchIconLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsEventFragment target = this.target;
    // A second unbind fails here because the reference was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mSearchOutputLayout = null;
    target.mSearchOutputTextView = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mRecyclerViewCopyright = null;
    target.mListEmptyView = null;

    // Detaching the listener drops its reference to the fragment along with the view reference.
    searchIconLayoutView.setOnClickListener(null);
    searchIconLayoutView = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
