/*
 * Pages a list of route entries from the torch network service into a RecyclerView that sits
 * inside a NestedScrollView with swipe-to-refresh. requestList opens progress with a show
 * listener. fetchRouteTodayList sends the request for pageNumber and hands the mapped result to
 * success and error consumers built for this fragment, while onListLoaded and onListError take
 * such results and feed applyList, which fills the adapter or shows the empty or error view.
 * Scrolling to the bottom calls loadMore, which first reveals rows the adapter already holds and
 * only then asks the server for the next page. pageNumber and loadingMore are shared by all these
 * steps.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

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
import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import unnamed.TorchCelebrationTodayErrorConsumer;
import unnamed.TorchCelebrationTodayMapper;
import unnamed.TorchCelebrationTodayRefreshListener;
import unnamed.TorchCelebrationTodayRetryListener;
import unnamed.TorchCelebrationTodayShowListener;
import unnamed.TorchCelebrationTodaySuccessConsumer;

public class TorchCelebrationTodayRelayFragment extends BaseFragment {
    private String logTag = TorchCelebrationTodayRelayFragment.class.getCanonicalName();

    @BindView(R.id.torch_relay_days_stories_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.torch_relay_days_stories_data_view)
    NestedScrollView mDataView;
    @BindView(R.id.stories_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * One-based server page sent with each request; loadMore bumps it, it steps back when a later
     * page comes back empty or a load-more fails, and the reset methods set it back to 1.
     */
    private int pageNumber = 1;
    private TorchCelebrationTodayRelayAdapter adapter;

    /**
     * Keeps loadMore from firing again while a page is pending. It is cleared in onListLoaded,
     * in onListError, and when loadMore reveals rows the adapter already holds.
     */
    private boolean loadingMore = false;
    /**
     * Rows from the end that still count as the end: with 20 items and the last visible at
     * position 19, 20 <= 19 + 1 so a load is allowed; at position 18 it is not.
     */
    private int loadMoreThreshold = 1;

    /**
     * Holds only the most recent non-empty page, since applyList replaces it on each load; the
     * full set of rows lives in the adapter.
     */
    private ArrayList<ResRouteTodayListElement.RouteToday> routeTodayList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
        requestList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_celebration_today_torch_relay;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets get a GridLayoutManager in setupViews, so the cast below is limited to
        // them; the span count follows orientation, two columns in portrait and three in
        // landscape.
        if(BuildConst.IS_TABLET){
            int columnCount = 2;
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                columnCount = 3;
            }
            ((GridLayoutManager)mRecyclerView.getLayoutManager()).setSpanCount(columnCount);
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // While a swipe refresh runs, its spinner already shows progress, so the dialog is skipped
        // and the listener runs at once with a null dialog.
        if(isRefreshing()){
            listener.onShow(null);
        }else {
            super.showProgress(listener);
        }

    }

    @Override
    public void hideProgress() {
        // Matches showProgress: a swipe refresh is ended by stopping its spinner, otherwise the
        // base progress is hidden.
        if(isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }else{
            super.hideProgress();
        }
    }

    private void setupViews() {
        if(BuildConst.IS_TABLET){
            int columnCount = 2;
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                columnCount = 3;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),columnCount);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }else{
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        // The outer NestedScrollView does the scrolling, so nested scrolling is off here and
        // paging is driven from the outer view's scroll events below.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        adapter = new TorchCelebrationTodayRelayAdapter();
        mRecyclerView.setAdapter(adapter);
        mDataView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True once the scroll offset reaches the last child's height minus the viewport
                // height, that is, the bottom of the content; the next check limits it to downward
                // scrolls.
                if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight())) {
                    if (scrollY > oldScrollY) {
                        // This cast also works on tablets, as GridLayoutManager extends
                        // LinearLayoutManager.
                        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        int totalItemCount = manager.getItemCount();
                        int lastVisible = manager.findLastVisibleItemPosition();
                        boolean endHasBeenReached = (totalItemCount <= (lastVisible + loadMoreThreshold));
                        // A load starts only when the end is in view, none is pending, and the
                        // item count is a whole multiple of the adapter's page size; any other
                        // count means the last page was partial, so no further page is asked for.
                        if(endHasBeenReached && !loadingMore && (totalItemCount%TorchCelebrationTodayRelayAdapter.MAX_COUNT_PER_PAGE == 0)){
                            loadingMore = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void setupListeners() {
        setRetryRequestListener(TorchCelebrationTodayRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(TorchCelebrationTodayRefreshListener.create(this));
    }

    /**
     * Empties the adapter, returns to page 1 and requests again; resetAndReload takes the same
     * steps.
     */
    public static void resetAndRefresh(TorchCelebrationTodayRelayFragment target) {
        //현재 데이터 = 저장된 데이터 다 지운다
        target.adapter.resetListAdapter();

        //페이지 넘버 1로 돌아가게하자.
        target.pageNumber = 1;

        target.requestList();
    }

    public static void resetAndReload(TorchCelebrationTodayRelayFragment target) {
        //현재 데이터 다 지운다
        target.adapter.resetListAdapter();

        //페이지 넘버 1로 돌아가게하자.
        target.pageNumber = 1;
        target.requestList();
    }

    /**
     * Starts a load by opening progress with a show listener built for this fragment; during a
     * swipe refresh showProgress runs that listener straight away.
     */
    private void requestList() {
        showProgress(TorchCelebrationTodayShowListener.create(this));
    }

    /**
     * Requests page pageNumber of the "today" list for the stored torch code and the app language;
     * the stream passes through NetworkObservable bound to this fragment and the mapper before
     * reaching the success or error consumer.
     */
    public static void fetchRouteTodayList(TorchCelebrationTodayRelayFragment target, DialogInterface dialogInterface) {
        String torchCompCode = PreferenceHelper.INSTANCE.getTorchCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/torch/")
                .routeTodayList(language, torchCompCode, "today", String.valueOf(target.pageNumber))
                .compose(new NetworkObservable<>(target))
                .map(TorchCelebrationTodayMapper.getInstance())
                .subscribe(TorchCelebrationTodaySuccessConsumer.create(target),TorchCelebrationTodayErrorConsumer.create(target));
    }

    public static ResRouteTodayListElement.ResponseBody extractBody(ResRouteTodayListElement data) throws Exception{
        return data.body;
    }

    /**
     * Clears the pending load-more flag before applying the page, so the next bottom scroll can
     * load again.
     */
    public static void onListLoaded(TorchCelebrationTodayRelayFragment target, ResRouteTodayListElement.ResponseBody body) throws Exception{
        if(target.loadingMore){
            target.loadingMore = false;
        }

        target.applyList(body.routeTodayList, null);
        target.hideProgress();
    }

    /**
     * Hides progress and applies a null list, which shows the error view only on page 1. The
     * decrement runs after applyList, so that check still sees the failed page. After a failed
     * load-more, pageNumber goes from 3 back to 2, so the next loadMore asks for page 3 again.
     */
    public static void onListError(TorchCelebrationTodayRelayFragment target, Throwable e)throws Exception{
        target.hideProgress();
        LogHelper.e(target.logTag,"Exception: "+e.getMessage());
        target.applyList((ArrayList<ResRouteTodayListElement.RouteToday>)null, e);
        if(target.loadingMore){
            target.loadingMore = false;
            if(target.pageNumber > 1) target.pageNumber--;
        }
    }

    /**
     * A null list means an error, an empty list means no rows, and anything else is appended.
     * Errors and empty results on later pages keep the rows already shown; an empty later page
     * steps pageNumber back so the same page is asked for next time.
     */
    private void applyList(ArrayList<ResRouteTodayListElement.RouteToday> routeTodayList, Throwable e) {

        //에러 액션
        if(routeTodayList == null){
            // 리사이클러뷰의 아이템 없으면 네트워크 에러창 띄워주자
            if (pageNumber == 1) {
                showNetworkErrorView(e);
            }
        }else{

            //최초 로딩 액션
            if(routeTodayList.isEmpty()){
                if (pageNumber == 1) {
                    showEmptyView();
                } else {
                    pageNumber--;
                }
            }else{
                if (this.routeTodayList == null) {
                    this.routeTodayList = new ArrayList<>();
                }
                this.routeTodayList = routeTodayList;

                // 어댑터에 아이템 리스트 넣어주자
                int currentItemCount = adapter.getItemCount();

                adapter.addList(this.routeTodayList);
                adapter.increasePageCount();
                if (currentItemCount == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(currentItemCount, adapter.getItemCount() - currentItemCount);
                }

                hideNetworkErrorView();
                hideEmptyView();

                // Unbind nulls the view fields, and a response can still arrive after that.
                if(mDataView != null){
                    mDataView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private boolean isRefreshing(){
        return (mRefreshLayout != null && mRefreshLayout.isRefreshing());
    }

    /**
     * Prefers rows the adapter already holds: if it holds more than its item count shows, one more
     * slice is revealed and the flag is cleared with no request. Otherwise the page number rises
     * and a request goes out, with loadingMore left set until onListLoaded or onListError clears
     * it.
     */
    private void loadMore() {
        LogHelper.d(logTag,"doLoadMore()");
        if(adapter != null){
            ArrayList<ResRouteTodayListElement.RouteToday> adapterList = adapter.getList();
            int totalItemCount = adapter.getItemCount();
            if(totalItemCount < adapterList.size()){
                LogHelper.d(logTag,"아직 노출할 수 있는 데이터 있음");
                if(loadingMore){
                    loadingMore = false;
                }
                adapter.increasePageCount();
                adapter.notifyItemRangeInserted(totalItemCount,adapter.getItemCount() - totalItemCount);
            }else{
                LogHelper.d(logTag,"서버 데이터 요청 필요함");
                pageNumber++;
                requestList();
            }
        }
    }
}
