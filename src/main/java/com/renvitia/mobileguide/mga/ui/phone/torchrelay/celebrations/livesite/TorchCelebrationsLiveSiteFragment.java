/*
 * Shows a screen with a fixed title, a description and a grid of names from a string array, above
 * a paged list of entries fetched from the network. The list supports pull-to-refresh, a load-more
 * button, and a tap that opens a detail screen. On view creation the views are set up, listeners
 * are bound and page 1 is requested; each result goes through setListData, which appends items and
 * decides whether the load-more button shows. The field page is shared state: load-more raises it,
 * while refresh and retry clear the adapter and set it back to 1. showProgress and hideProgress
 * defer to the swipe spinner while it is active.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import unnamed.LiveSiteListConsumer;
import unnamed.LiveSiteListErrorConsumer;
import unnamed.LiveSiteListMapper;
import unnamed.LiveSiteRefreshListener;
import unnamed.LiveSiteRetryListener;

public class TorchCelebrationsLiveSiteFragment extends BaseFragment implements RecyclerViewItemClickListener {

    private String TAG = TorchCelebrationsLiveSiteFragment.class.getSimpleName();

    @BindView(R.id.torch_celebrations_live_site_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.torch_celebrations_live_site_scroll)
    View mDataView;

    @BindView(R.id.torch_celebrations_live_site_title_text)
    TextView mTitleText;

    @BindView(R.id.torch_celebrations_live_site_description_text)
    TextView mDescriptionText;

    @BindView(R.id.torch_celebrations_live_site_people_recyclerview)
    RecyclerView mPeopleRecyclerView;

    @BindView(R.id.torch_celebrations_live_site_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.load_more_layout)
    LinearLayout mMoreButton;

    private TorchCelebrationsLiveSiteAdapter adapter;

    /**
     * One-based page number sent with each request; set to 1 in setupViews, onRefresh and onRetry,
     * and raised by one on each load-more click.
     */
    private int page;
    /**
     * Size of a full page; a total item count that is not a multiple of it is read as the last
     * page, e.g. 40 items means more may follow while 47 means the end.
     */
    private final int pageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_celebrations_live_site;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        bindListeners();
        // Runs after setupViews so the adapter already exists when setListData handles the
        // response.
        requestVisitRouteList();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tablets give the main list a GridLayoutManager; on phones it holds a
        // LinearLayoutManager, so the cast below is reached only in this branch.
        if (BuildConst.IS_TABLET) {
            // Two columns in portrait and three in landscape, the same rule setupViews applies at
            // creation.
            int spanCount = 2;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spanCount = 3;
            }

            GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            layoutManager.setSpanCount(spanCount);
        }
    }

    @OnClick(R.id.load_more_layout)
    protected void onLoadMoreClick(View view) {
        LogHelper.d(TAG, "onLoadMoreClick()");
        if (adapter != null) {
            // A count that is not a multiple of pageSize means the last page came back short, so
            // nothing is requested; e.g. 47 % 20 = 7 returns here, while 40 % 20 = 0 moves on to
            // page 3.
            if(adapter.getItemCount() % pageSize > 0) {
                return;
            }

            page++;
            // The button stays hidden until setListData shows it again, so taps while the request
            // is pending do nothing; an empty next page leaves it hidden.
            mMoreButton.setVisibility(View.GONE);
            requestVisitRouteList();
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // During a swipe refresh the swipe spinner is already the indicator, so the listener is
        // called at once with a null dialog instead of opening the base progress.
        if (isRefreshShowing() == true) {
            listener.onShow(null);
        } else {
            super.showProgress(listener);
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner when it is the active indicator; otherwise the base indicator is
        // hidden.
        if (isRefreshShowing() == true) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    private void setupViews() {
        // setupViews runs on every onViewCreated, so a recreated view starts paging again from the
        // first page.
        page = 1;

        mTitleText.setText(getString(R.string.torch_celebrations_live_site_title));
        mDescriptionText.setText(getString(R.string.torch_celebrations_live_site_description));

        // The names grid has three columns on tablets and two on phones in either orientation;
        // onConfigurationChanged does not change it.
        if (BuildConst.IS_TABLET) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mPeopleRecyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mPeopleRecyclerView.setLayoutManager(layoutManager);
        }
        // Disabling nested scrolling and motion event splitting keeps this grid from scrolling on
        // its own and from taking touches on two children at once.
        mPeopleRecyclerView.setNestedScrollingEnabled(false);
        mPeopleRecyclerView.setMotionEventSplittingEnabled(false);

        String[] items = getResources().getStringArray(R.array.torch_celebrations_live_site_people);
        TorchCelebrationsLiveSitePeopleAdapter peopleAdapter = new TorchCelebrationsLiveSitePeopleAdapter(items);
        mPeopleRecyclerView.setAdapter(peopleAdapter);

        // setup recycler view
        if (BuildConst.IS_TABLET) {
            int spanCount = 2;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spanCount = 3;
            }

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // The fragment is the item click listener, so taps on list rows come back to onItemClick.
        adapter = new TorchCelebrationsLiveSiteAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        setRetryRequestListener(LiveSiteRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(LiveSiteRefreshListener.create(this));
    }

    /**
     * Clears the adapter and restarts at page 1 before requesting, so the fresh first page
     * replaces the old data instead of being appended to it.
     */
    public static void onRefresh(TorchCelebrationsLiveSiteFragment fragment) {
        fragment.adapter.resetListAdapter();
        fragment.page = 1;
        fragment.requestVisitRouteList();
    }

    /**
     * The same reset as onRefresh: clear the adapter, set page 1, then request again.
     */
    public static void onRetry(TorchCelebrationsLiveSiteFragment fragment) {
        fragment.adapter.resetListAdapter();
        fragment.page = 1;
        fragment.requestVisitRouteList();
    }

    private void requestVisitRouteList() {
        LogHelper.d(TAG, "requestVisitRouteList()");
        // The request sends the stored comp code, the app language code in upper case, the fixed
        // board value "visit" and the current page as a string.
        final String compCode = PreferenceHelper.INSTANCE.getTorchCompCode();
        final String language = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();
        final String boardParam = "visit";
        final String pageParam = String.valueOf(page);

        // The response goes through a NetworkObservable bound to this fragment and is mapped
        // before it reaches either the success consumer or the error consumer, both created with
        // this fragment.
        NetworkManager.INSTANCE.getNetworkService("/torch/")
                .visitRouteList(language, compCode, boardParam, pageParam)
                .compose(new NetworkObservable<ResTorchLiveSiteListElement>(this))
                .map(LiveSiteListMapper.getInstance())
                .subscribe(LiveSiteListConsumer.create(this), LiveSiteListErrorConsumer.create(this));
    }

    /**
     * Returns the body field as it stands on the response.
     */
    public static ResTorchLiveSiteListElement.ResponseBody extractBody(ResTorchLiveSiteListElement response) throws Exception {
        return response.body;
    }

    /**
     * Hides progress first, then passes the body's visitRouteList to setListData with no error.
     */
    public static void handleResponse(TorchCelebrationsLiveSiteFragment fragment, ResTorchLiveSiteListElement.ResponseBody body) throws Exception {
        fragment.hideProgress();
        fragment.setListData(body.visitRouteList, null);
    }

    /**
     * A null list together with the throwable is what setListData treats as a failure, so the
     * network error view is shown.
     */
    public static void handleError(TorchCelebrationsLiveSiteFragment fragment, Throwable throwable) throws Exception {
        fragment.hideProgress();
        LogHelper.e(fragment.TAG, "Exception: " + throwable.getMessage());
        fragment.setListData(null, throwable);
    }

    /**
     * A null list means failure and shows the error view. An empty list shows the "to be updated"
     * view when nothing is loaded yet, and otherwise just ends paging. Otherwise the items are
     * appended and the button is re-evaluated. For example, three
     * pages of 20, 20 and 7 give 47 items and hide it.
     */
    private void setListData(ArrayList<ResTorchLiveSiteListElement.VisitRoute> list, Throwable throwable) {
        LogHelper.d(TAG, "setListData()");
        if (list == null) {
            showNetworkErrorView(throwable);
        } else if (list.isEmpty() == true) {
            // A later empty page leaves the loaded items and views as they are.
            if (adapter.getItemCount() == 0) {
                showEmptyView(R.string.common_to_be_updated);
            }
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            adapter.addList(list);
            // The whole list is redrawn after the append.
            adapter.notifyDataSetChanged();

            if(adapter.getItemCount() % pageSize > 0) {
                mMoreButton.setVisibility(View.GONE);
            } else {
                mMoreButton.setVisibility(View.VISIBLE);
            }

            // unbind sets mDataView to null, so this check skips it when the view is gone.
            if (mDataView != null) {
                mDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        LogHelper.d(TAG, "onItemClick(" + position + ")");
        if(adapter != null) {
            ArrayList<ResTorchLiveSiteListElement.VisitRoute> list = adapter.getList();
            // With no loaded items there is nothing to open.
            if (list == null || list.isEmpty() == true) {
                return;
            }

            // The position is used directly as an index into the adapter's list.
            ResTorchLiveSiteListElement.VisitRoute visitRoute = list.get(position);
            // The detail screen opens in SubActivity, with FRAGMENT_TYPE naming the detail
            // fragment type and SEQ carrying the entry's boardSeq.
            Intent intent = new Intent(getContext(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_CELEBRATIONS_LIVE_SITE_DETAIL);
            intent.putExtra("SEQ", visitRoute.boardSeq);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * True only while the refresh layout is bound and its spinner is running; it is false after
     * unbind has cleared the field.
     */
    private boolean isRefreshShowing() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing() == true) {
            return true;
        }

        return false;
    }
}
