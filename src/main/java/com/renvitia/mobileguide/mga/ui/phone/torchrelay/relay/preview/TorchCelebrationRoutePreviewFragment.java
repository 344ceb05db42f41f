/*
 * Shows a paged list of route previews from the "/torch/" network service inside a
 * swipe-to-refresh scroll view. Tablets get a grid of two or three columns and phones a single
 * column. Loading starts in onViewCreated and again on refresh or retry: startLoading fetches
 * pageNumber, and handleResult appends the page to TorchRelayRoutePreviewAdapter. Scrolling to the
 * bottom calls loadMore, which either reveals already-loaded items or increments pageNumber and
 * fetches again. pageNumber and loadingMore are shared by the scroll listener, loadMore and
 * handleResult.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

public class TorchCelebrationRoutePreviewFragment extends BaseFragment{

    private String logTag = TorchCelebrationRoutePreviewFragment.class.getCanonicalName();

    @BindView(R.id.torch_relay_route_preview_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.torch_relay_route_preview_data_view)
    NestedScrollView mDataView;

    @BindView(R.id.preview_recyclerview)
    RecyclerView mRecyclerView;

    private TorchRelayRoutePreviewAdapter adapter;
    /**
     * Written only by handleResult, where it ends up referring to the latest page received; the
     * adapter keeps the accumulated items.
     */
    private ArrayList<ResRoutePreviewListElement.RoutePreview> routes;
    /**
     * One-based server page to request next. Refresh and retry reset it to 1, loadMore raises it,
     * and handleResult lowers it again when that page yields nothing.
     */
    private int pageNumber = 1;
    /**
     * Set when the scroll listener triggers loadMore and cleared by handleResult or by the local
     * branch of loadMore, so further scroll events start no second load meanwhile.
     */
    private boolean loadingMore = false;
    /**
     * Added to the last visible position, so the end counts as reached once the last item shows:
     * with 40 items and position 39 visible, 39 + 1 = 40 and 40 <= 40 passes.
     */
    private int loadMoreThreshold = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupListeners();
        startLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_route_preview;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * Runs only when the change does not recreate the fragment. It resizes the existing grid in
     * place, and the cast relies on setupRecyclerView having installed a GridLayoutManager
     * whenever IS_TABLET is set.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(BuildConst.IS_TABLET)
        {
            int columnCount = 2;
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                columnCount = 3;
            GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            manager.setSpanCount(columnCount);
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // During a swipe refresh the spinner is already showing, so the base progress is skipped
        // and the listener runs at once with a null dialog, which fetchRoutePreviews does not use.
        if (isRefreshing()) {
            onShowListener.onShow(null);
        } else {
            super.showProgress(onShowListener);
        }
    }

    @Override
    public void hideProgress() {
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    /**
     * Column counts match onConfigurationChanged: 2 in portrait and 3 in landscape. Nested
     * scrolling is turned off in both branches, so the enclosing NestedScrollView does the
     * scrolling that the listener below observes.
     */
    private void setupRecyclerView() {
        if(BuildConst.IS_TABLET)
        {
            int columnCount = 2;
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                columnCount = 3;
            GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), columnCount);
            gridLayout.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayout);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
        }
        else {
            LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
            linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayout);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
        }
        mRecyclerView.setMotionEventSplittingEnabled(false);

        adapter = new TorchRelayRoutePreviewAdapter();
        mRecyclerView.setAdapter(adapter);

        // Load the next page when scrolled down to the bottom and the shown items fill whole pages
        mDataView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (scrollY > oldScrollY) {
                        // The cast also covers tablets, because GridLayoutManager extends
                        // LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        int lastItem = layoutManager.findLastVisibleItemPosition() + loadMoreThreshold;
                        int totalCount = layoutManager.getItemCount();
                        // The modulo test starts a load only when the shown count is a whole
                        // number of pages. 40 shown passes because 40 % 20 == 0; 35 means the last
                        // page was short, so nothing more is requested.
                        if (totalCount <= lastItem && !loadingMore && totalCount%TorchRelayRoutePreviewAdapter.MAX_COUNT_PER_PAGE == 0) {
                            loadingMore = true;
                            loadMore();
                        }
                    }
                }
            }
        });

    }

    private void setupListeners() {
        setRetryRequestListener(() -> onRetry());
        mRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    /**
     * Clears the adapter before fetching page 1, so the refreshed list replaces the old one
     * instead of being appended to it.
     */
    public void onRefresh(){
        adapter.resetListAdapter();
        pageNumber = 1;
        startLoading();
    }

    public void onRetry() {
        adapter.resetListAdapter();
        pageNumber = 1;
        startLoading();
    }

    private void startLoading() {
        showProgress(dialogInterface -> fetchRoutePreviews(dialogInterface));
    }

    /**
     * Requests pageNumber for the stored torch competition code and the app language. The response
     * passes through NetworkObservable bound to this fragment, is reduced to its list by
     * extractRoutePreviews, and ends in onPageLoaded or onPageError.
     */
    public void fetchRoutePreviews(DialogInterface dialogInterface){
        String compCode = PreferenceHelper.INSTANCE.getTorchCompCode();
        String lanCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE
                .getNetworkService("/torch/")
                .routePreviewList(lanCode, compCode, "route", String.valueOf(pageNumber))
                .compose(new NetworkObservable<ResRoutePreviewListElement>(this))
                .map(TorchCelebrationRoutePreviewFragment::extractRoutePreviews)
                .subscribe(items -> onPageLoaded(this, items),
                        e -> onPageError(this, e));
    }

    public static ArrayList extractRoutePreviews(ResRoutePreviewListElement elements) throws Exception {
        return elements.body.getRoutePreviewList();
    }

    public static void onPageLoaded(TorchCelebrationRoutePreviewFragment fragment, ArrayList items) throws Exception {
        fragment.handleResult(items, null);
    }

    public static void onPageError(TorchCelebrationRoutePreviewFragment fragment, Throwable e) throws Exception {
        LogHelper.e(fragment.logTag, "Exception: " + e.getMessage());
        fragment.handleResult(null, e);
    }

    @SuppressWarnings("unchecked")
    private void handleResult(ArrayList<ResRoutePreviewListElement.RoutePreview> items, Throwable e) {
        // Any finished load ends a pending load-more, whatever its outcome.
        if(loadingMore == true)
        {
            loadingMore = false;
        }

        if(items == null)
        {
            // Errors and empty pages after page 1 keep the items already shown visible and step
            // pageNumber back, so the same page is requested again.
            if(pageNumber == 1)
                showNetworkErrorView(e);
            else
                pageNumber--;
        }
        else
        {
            if(items.isEmpty())
            {
                if(pageNumber == 1)
                    showEmptyView();
                else
                    pageNumber--;
            }
            else
            {
                if(routes == null)
                    routes = new ArrayList<>();

                routes = items;

                // Appends the page, raises the adapter's page count to reveal it, then notifies.
                // For example, with 20 shown and a page of 20 arriving, the count becomes 40 and
                // notifyItemRangeInserted(20, 20) is sent. Starting from zero, the whole set is
                // refreshed instead.
                int previousCount = adapter.getItemCount();
                adapter.addList(routes);
                adapter.increasePageCount();
                if(previousCount == 0)
                    adapter.notifyDataSetChanged();
                else
                    adapter.notifyItemRangeInserted(previousCount, adapter.getItemCount() - previousCount);

                hideNetworkErrorView();
                hideEmptyView();
                if(mDataView != null)
                    mDataView.setVisibility(View.VISIBLE);
            }
        }
        hideProgress();
    }

    private boolean isRefreshing() {
        return (mRefreshLayout != null && mRefreshLayout.isRefreshing());
    }

    /**
     * If the adapter holds more loaded items than it shows, one more page is revealed locally and
     * loadingMore is cleared here. Otherwise the next server page is fetched. Example: a 40-item
     * response shows 20 first, and the next bottom scroll reveals the other 20 without a request.
     */
    private void loadMore() {
        LogHelper.d(logTag, "doLoadMore()");
        if(adapter != null)
        {
            ArrayList<ResRoutePreviewListElement.RoutePreview> items;
            items = adapter.getList();
            int previousCount = adapter.getItemCount();
            if(previousCount < items.size())
            {
                LogHelper.d(logTag, "아직 노출할 수 있는 데이터 있음");
                if(loadingMore == true) {
                    loadingMore = false;
                }
                adapter.increasePageCount();
                adapter.notifyItemRangeInserted(previousCount, adapter.getItemCount() - previousCount);
            }
            else
            {
                LogHelper.d(logTag, "서버 데이터 요청 필요함");
                // Raised before the request; handleResult lowers it again if this page fails or
                // comes back empty.
                pageNumber++;
                startLoading();
            }
        }
    }

}
