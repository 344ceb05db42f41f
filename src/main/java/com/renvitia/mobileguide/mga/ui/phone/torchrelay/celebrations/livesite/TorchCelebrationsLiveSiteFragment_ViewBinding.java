/*
 * Connects the fragment's view fields to the views in its layout and wires the load-more view to
 * onLoadMoreClick, then undoes both in unbind. The constructor looks up each required view by id
 * and fails if one is missing or has the wrong type. It keeps the load-more view so that its click
 * listener can be removed later. unbind works only once; a second call throws because target is
 * already null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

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

public class TorchCelebrationsLiveSiteFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind, and serves as the guard against unbinding twice.
     */
    private TorchCelebrationsLiveSiteFragment target;

    private View loadMoreView;

    @UiThread
    public TorchCelebrationsLiveSiteFragment_ViewBinding(final TorchCelebrationsLiveSiteFragment target,
                                                         View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup names its field in the message, so a missing or mistyped view reports which
        // field failed.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mDataView = Utils.findRequiredView(source, R.id.torch_celebrations_live_site_scroll, "field 'mDataView'");
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_title_text, "field 'mTitleText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_description_text, "field 'mDescriptionText'", TextView.class);
        target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_people_recyclerview, "field 'mPeopleRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_celebrations_live_site_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // One view is both the mMoreButton field and the click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.load_more_layout, "field 'mMoreButton' and method 'onLoadMoreClick'");
        target.mMoreButton = Utils.castView(view, R.id.load_more_layout, "field 'mMoreButton'", LinearLayout.class);
        loadMoreView = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a burst of taps
        // reaches onLoadMoreClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLoadMoreClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TorchCelebrationsLiveSiteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRefreshLayout = null;
            target.mDataView = null;
            target.mTitleText = null;
            target.mDescriptionText = null;
            target.mPeopleRecyclerView = null;
            target.mRecyclerView = null;
            target.mMoreButton = null;

            // Removing the listener means the view no longer holds a path back to the fragment.
            loadMoreView.setOnClickListener(null);
            loadMoreView = null;

            // The base binding is released last, after this class has cleared its own fields.
            super.unbind();
        }
    }
}
