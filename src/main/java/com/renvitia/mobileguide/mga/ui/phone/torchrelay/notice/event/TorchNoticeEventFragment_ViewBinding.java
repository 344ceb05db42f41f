/*
 * Binds the fragment's views by ID when constructed: each required view is looked up and assigned
 * to the matching fragment field, and the search icon's click goes through a debouncing listener
 * to searchIconClick. unbind reverses this by clearing the fields and the click listener, and it
 * must run at most once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event;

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

public class TorchNoticeEventFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private TorchNoticeEventFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View searchIconLayout;

  @UiThread
  public TorchNoticeEventFragment_ViewBinding(final TorchNoticeEventFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_news_notice_event_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_news_notice_event_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mSearchOutputLayout = Utils.findRequiredViewAsType(source, R.id.search_output_layout, "field 'mSearchOutputLayout'", LinearLayout.class);
    target.mSearchOutputTextView = Utils.findRequiredViewAsType(source, R.id.search_output_text, "field 'mSearchOutputTextView'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_news_notice_event_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.torch_news_notice_event_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.torch_news_notice_event_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    searchIconLayout = Utils.findRequiredView(source, R.id.search_icon_layout, "method 'searchIconClick'");
    // The debouncing listener drops repeated clicks in quick succession, so one tap starts one
    // search.
    searchIconLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    TorchNoticeEventFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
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

    searchIconLayout.setOnClickListener(null);
    searchIconLayout = null;

    super.unbind();
  }
}
