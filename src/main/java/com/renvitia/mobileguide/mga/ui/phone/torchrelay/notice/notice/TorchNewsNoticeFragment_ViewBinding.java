/*
 * Binds the notice fragment's view fields by resource id and wires the search layout's click to
 * onSearchClick. The constructor looks up each required view, casts it to the field's type and
 * assigns it. unbind nulls those fields and removes the click listener. The fragment reference
 * doubles as the bound flag, so calling unbind a second time throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice;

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

public class TorchNewsNoticeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null only while bound; unbind sets it to null.
     */
    private TorchNewsNoticeFragment fragment;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View searchButtonView;

    @UiThread
    public TorchNewsNoticeFragment_ViewBinding(final TorchNewsNoticeFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;

        fragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.torch_news_notice_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        fragment.mScrollView = Utils.findRequiredViewAsType(view, R.id.torch_news_notice_scrollview, "field 'mScrollView'", NestedScrollView.class);

        // One lookup serves both the field and the click handler, and the description names both
        // for the error message when the view is missing.
        View searchButton = Utils.findRequiredView(view, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout' and method 'onSearchClick'");
        fragment.mSearchButtonLayout = Utils.castView(searchButton, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout'", RelativeLayout.class);
        searchButtonView = searchButton;
        searchButton.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        fragment.onSearchClick(clicked);
                    }
                }
        );

        fragment.mSearchInputTextView = Utils.findRequiredViewAsType(view, R.id.include_torch_news_search_input_textview, "field 'mSearchInputTextView'", TextView.class);
        fragment.mSearchTitleTextView = Utils.findRequiredViewAsType(view, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.torch_news_notice_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mRecyclerViewCopyright = Utils.findRequiredViewAsType(view, R.id.torch_news_notice_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
        fragment.mListEmptyView = Utils.findRequiredViewAsType(view, R.id.torch_news_notice_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TorchNewsNoticeFragment target = fragment;
        // Guards against a second unbind after the references were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        fragment = null;

        target.mRefreshLayout = null;
        target.mScrollView = null;
        target.mSearchButtonLayout = null;
        target.mSearchInputTextView = null;
        target.mSearchTitleTextView = null;
        target.mRecyclerView = null;
        target.mRecyclerViewCopyright = null;
        target.mListEmptyView = null;

        // Detaching the listener stops the view from keeping a reference to the fragment through
        // the anonymous click handler.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
