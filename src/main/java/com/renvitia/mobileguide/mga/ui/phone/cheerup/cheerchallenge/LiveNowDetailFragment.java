/*
 * Shows the detail list for one live-now match. The list has a header row built from the match
 * passed in the arguments, then the user's locally stored cards for that document, then server
 * cards fetched in pages. Each request starts with showProgress, and the static requestDetail
 * builds the call for the current pageNo. Results reach onDataLoaded, which clears the adapter on
 * page 1 and hands the rows to setListData. Scrolling to the end first reveals rows the adapter
 * already holds, and only then asks the server for the next page, up to MAX_PAGE. pageNo,
 * isLoading and localCardCount are shared by the scroll listener, the loaders and the network
 * callbacks, and pageNo must be set back to 1 before any full reload.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement.LiveNowDetail;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement.ResponseBody;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.LiveNowDetailRefreshListener;
import unnamed.RetryListener;
import unnamed.RequestDetailListener;
import unnamed.LiveNowDetailMapper;
import unnamed.LiveNowDetailResultConsumer;
import unnamed.LiveNowDetailErrorConsumer;

public class LiveNowDetailFragment extends BaseFragment {

    private final String TAG = LiveNowDetailFragment.class.getSimpleName();
    /**
     * Identifies the write screen started by onGoCheerClick when its result comes back to
     * onActivityResult; results with any other request code are ignored there.
     */
    private final int REQUEST_CODE = 200;
    /**
     * Upper bound for pageNo; once pageNo reaches it, loadMore stops asking the server.
     */
    private final int MAX_PAGE = 3; //50개 3페이지 총 150개

    /**
     * Match passed in the arguments; it serves as the list's header row and supplies the document
     * and discipline codes used for requests and logging.
     */
    private LiveNowCommonData commonData;
    private LiveNowDetailAdapter adapter;

    @BindView(R.id.live_now_detail_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.live_now_detail_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.live_now_detail_emptyview)
    LinearLayout mListEmptyView;
    @BindView(R.id.live_now_detail_go_cheer)
    LinearLayout mGoCheerLayout;

    /**
     * Page number sent to the server; every full reload sets it to 1 first, which also makes
     * onDataLoaded clear the adapter.
     */
    private int pageNo = 1;
    /**
     * Stops the scroll listener from firing loadMore again while a load is pending; it is cleared
     * when held rows are revealed or a page arrives.
     */
    private boolean isLoading = false;
    /**
     * How close to the end the last visible row must be: with 1, loading starts only once the
     * final item is visible, e.g. 51 items with last visible position 50 gives 51 <= 51.
     */
    private int prefetchCount = 1;
    /**
     * Number of local cards placed after the header in the last first-page build; the scroll check
     * subtracts it so full server pages are still recognised.
     */
    private int localCardCount = 0;
    /**
     * Server cheer count captured on the first build, so later rebuilds add local cards to the
     * original figure rather than to an already raised one.
     */
    private String baseCheerCnt = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setEnableInflateView(false);
        setEnableDatabase(true);

        Bundle bundle = getArguments();
        if(bundle != null) {
            // Callers must supply this parcelable, because commonData is read just below and in
            // every request.
            commonData = (LiveNowCommonData) bundle.getParcelable("CHEER_ON_LIVE_NOW");
        }

        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_CHEERON_LIVENOW_DETAIL, commonData.getLiveNow().disciplineCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cheer_challenge_live_now_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        setupListeners();

        // First load runs only once the views exist, since the progress and list code touches the
        // refresh layout and recycler view.
        requestLiveNowDetail();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, BackClickListener.create(this))
                .create();
    }

    //region 시스템 이벤트 처리하는 부분

    public static void onBackClick(LiveNowDetailFragment fragment, View v) {
        fragment.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.d(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ")");

        switch (requestCode) {
            case REQUEST_CODE:
                // Only a successful return reloads the list, from page 1, so anything added on
                // that screen appears; a cancelled return leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    pageNo = 1;
                    requestLiveNowDetail();
                }
                break;
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // During pull-to-refresh the swipe spinner already shows progress, so the base indicator
        // is skipped and the listener runs at once with a null dialog.
        if (isRefreshing()) {
            onShowListener.onShow(null);
        } else {
            super.showProgress(onShowListener);
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: a refresh is ended by stopping the swipe spinner rather than the
        // base indicator.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    protected void showEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.live_now_detail_go_cheer)
    protected void onGoCheerClick(View v) {
        LogHelper.d(TAG, "onGoCheerClick()");

        ResCheerLiveNowElement.LiveNow liveNow = commonData.getLiveNow();
        // Without match data nothing is opened or logged.
        if (liveNow != null) {
            Intent intent = new Intent(getContext(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_CHEER_ON_CHALLENGE_WRITE);
            intent.putExtra("CHEER_UP_MATCH", liveNow.matchYn);
            intent.putExtra("CHEER_UP_DOCUMENT", liveNow.documentCode);
            intent.putExtra("CHEER_UP_DISCIPLINE", liveNow.disciplineCode);
            intent.putExtra("CHEER_UP_HOME_NOC", liveNow.homeNocCode);
            intent.putExtra("CHEER_UP_AWAY_NOC", liveNow.awayNocCode);
            // Started for a result so that onActivityResult can recognise the return by
            // REQUEST_CODE and reload.
            startActivityForResult(intent, REQUEST_CODE);

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_CHEERON_LIVENOW_GO_CHEER, liveNow.disciplineCode);
        }
    }

    private void setupRecyclerView() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int totalItemCount = lm.getItemCount();
                int lastVisibleItem = lm.findLastVisibleItemPosition();
                // Fires when the last row is within prefetchCount of the end and no load is
                // pending.
                if (totalItemCount <= (lastVisibleItem + prefetchCount) && !isLoading) {
                    // Position 0 is the header, so a full page shows as 1 + a multiple of 50 (51,
                    // 101); once the local cards after the header are revealed, as 1 + local cards
                    // + a multiple of 50. Any other count means the last page came back short, so
                    // nothing more is loaded.
                    if (((totalItemCount - 1) % LiveNowDetailAdapter.MAX_COUNT_PER_PAGE) == 0 || ((totalItemCount - 1 - localCardCount) % LiveNowDetailAdapter.MAX_COUNT_PER_PAGE) == 0) {
                        // Set before loadMore so further scroll events are ignored until the load
                        // completes.
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Keeps one gesture from being split across several rows.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        createAdapter();
    }

    private void setupListeners() {
        setRetryRequestListener(RetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(LiveNowDetailRefreshListener.create(this));
    }

    public static void onRefresh(LiveNowDetailFragment fragment) {
        // Pull-to-refresh restarts from page 1, which makes onDataLoaded clear the adapter before
        // new rows are added.
        fragment.pageNo = 1;
        fragment.requestLiveNowDetail();
    }

    public static void onRetry(LiveNowDetailFragment fragment) {
        // Retry after an error also restarts from page 1, taking the same full-reload path as a
        // refresh.
        fragment.pageNo = 1;
        fragment.requestLiveNowDetail();
    }

    //endregion

    //region uitility method

    private boolean isRefreshing() {
        // False before the views are bound, so progress then falls back to the base indicator.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    //endregion

    //region loadmore 관련 부분

    private void loadMore() {
        LogHelper.d(TAG, "doLoadMore()");

        if (adapter != null) {
            ArrayList<LiveNowCommonData> dataList = adapter.getList();
            if (dataList != null) {
                int currentListSize = adapter.getItemCount();
                // The adapter can hold more rows than it shows; while it does, the next page is
                // revealed locally without a network call.
                if (currentListSize < dataList.size()) {
                    LogHelper.d(TAG, "아직 노출할 수 있는 데이터 있음");

                    if (isLoading) {
                        // Cleared at once because no network round trip follows.
                        isLoading = false;
                    }

                    adapter.increasePageCount();
                    // Announces only the newly revealed range, e.g. 51 rows shown before and 101
                    // after gives 50 rows inserted at position 51.
                    adapter.notifyItemRangeInserted(currentListSize, adapter.getItemCount() - currentListSize);

                } else {
                    LogHelper.d(TAG, "서버 데이터 요청 필요함");

                    // At MAX_PAGE nothing is requested and isLoading stays set, so scrolling
                    // triggers nothing more until a reload reaches onDataLoaded.
                    if (pageNo < MAX_PAGE) {
                        pageNo++;
                        requestLiveNowDetail();
                    }
                }
            }
        }
    }

    //endregion

    //region Network 코드 부분

    private void requestLiveNowDetail() {
        LogHelper.d(TAG, "requestLiveNowDetail()");
        // The call itself is built in requestDetail; the listener passed to showProgress runs once
        // progress is shown, or at once during a refresh.
        showProgress(RequestDetailListener.create(this));
    }

    public static void requestDetail(LiveNowDetailFragment fragment, DialogInterface dialogInterface) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        // pageNo is read when the request is built, so it must be set before requestLiveNowDetail
        // is called.
        String documentCode = fragment.commonData.getLiveNow().documentCode;
        // Requests one page of cards for this document from the cheer service; the mapped result
        // goes to the result consumer and failures go to the error consumer created for this
        // fragment.
        NetworkManager.INSTANCE.getNetworkService("/cheer/")
                .liveNowDetail(curCompCode, documentCode, fragment.pageNo)
                .compose(new NetworkObservable<ResCheerLiveNowDetailElement>(fragment))
                .map(LiveNowDetailMapper.getInstance()).subscribe(
                        LiveNowDetailResultConsumer.create(fragment),
                        LiveNowDetailErrorConsumer.create(fragment));
    }

    public static ResponseBody extractBody(ResCheerLiveNowDetailElement element) throws Exception {
        // Unwraps the body without checking it.
        return element.body;
    }

    public static void onDataLoaded(LiveNowDetailFragment fragment, ResponseBody body) throws Exception {
        // 중복 요청 체크 해제
        if (fragment.isLoading) {
            // Clears the scroll guard so the next scroll to the end can load again.
            fragment.isLoading = false;
        }

        //목록 그려주는 부분 데이터 조회시 최초 로딩시만 reset
        if (fragment.pageNo == 1) {
            // Page 1 means a fresh load or a reload, so earlier rows are dropped and setListData
            // takes its first-load path with local cards and the header.
            fragment.adapter.resetListAdapter();
            fragment.adapter.notifyDataSetChanged();
        }

        fragment.setListData(body.liveNowDetailList);
        // Called after the rows are in place, so a refresh spinner stops only once the list has
        // changed.
        fragment.hideProgress();
    }

    public static void onError(LiveNowDetailFragment fragment, Throwable t) throws Exception {
        // The error view is shown before progress is hidden, so a refresh spinner stops over the
        // error state.
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
    }

    //endregion

    //region 인터페이스 관련 부분

    private void setListData(ArrayList<LiveNowDetail> list) {
        LogHelper.d(TAG, "setListData()");

        if (list == null) {
            // A missing list is treated as a network error, not as an empty result.
            showNetworkErrorView(null);
        } else {

            hideNetworkErrorView();
            hideEmptyView();

            if (adapter == null) {
                createAdapter();
            }

            int currentCount = adapter.getItemCount();
            // An empty adapter means a first page, so local cards and the header are merged in;
            // later pages are appended as server rows only.
            if (currentCount == 0) {
                adapter.addList(buildListWithMyCards(list));
                adapter.increasePageCount();

                adapter.notifyDataSetChanged();
            } else {
                adapter.addList(toCommonDataList(list));
                adapter.increasePageCount();

                // Only the appended range is announced, so rows already on screen are not rebound.
                adapter.notifyItemRangeInserted(currentCount, adapter.getItemCount() - currentCount);
            }
        }

        ArrayList<LiveNowCommonData> dataList = adapter.getList();
        // After a first build the header always takes one slot, so fewer than two rows means there
        // are no cards at all.
        if (dataList == null || dataList.isEmpty() || dataList.size() < 2) {
            showEmptyView();
        }
    }

    private ArrayList<LiveNowCommonData> buildListWithMyCards(ArrayList<LiveNowDetail> list) {
        ArrayList<LiveNowCommonData> dataList = new ArrayList<>();

        // Local cards stored for this document, so the user's own cards can be shown before the
        // server returns them.
        RealmResults<MyCardDB> results = RealmDatabaseManager.INSTANCE.getMyCard(commonData.getLiveNow().documentCode);

        //동일 경기 대상 카드 insert
        int myCardCount = 0;
        if (results != null && !results.isEmpty()) {
            //조회 결과가 있을 경우 처리
            if (list != null && !list.isEmpty()) {
                //서버 목록 데이터가 있을 경우
                long serverOldestTime = StringHelper.INSTANCE.parseLong(list.get(0).regDt);
                for (MyCardDB item : results) {
                    if (StringHelper.INSTANCE.parseLong(item.getRegDt()) > serverOldestTime) {
                        LiveNowCommonData cd = toCommonData(item);
                        if (cd != null) {
                            dataList.add(cd);
                            myCardCount += 1;
                        }
                    } else {
                        // Scanning stops at the first card that is not newer, so results must come
                        // newest first; e.g. server time 100 with local times 130, 120, 90 adds
                        // two cards.
                        break;
                    }
                }

            } else { // 로컬 카드 정보 모두 노출
                // With no server rows there is nothing to overlap, so every local card is shown.
                for (MyCardDB item : results) {
                    if (toCommonData(item) != null) {
                        dataList.add(toCommonData(item));
                        myCardCount += 1;
                    }
                }
            }
        }

        if (list != null && !list.isEmpty()) {
            dataList.addAll(toCommonDataList(list));
        }

        // Stored for the scroll check, which must know how many non-server rows follow the header.
        localCardCount = myCardCount;

        //Header 카드 개수 업데이트
        // MY card 만큼 응원 count 추가
        if (baseCheerCnt == null) {
            baseCheerCnt = commonData.getLiveNow().cheerCnt;
        }
        if (myCardCount > 0) {
            // Example: base "10" with two local cards gives "12"; baseCheerCnt must be a decimal
            // integer string, or parseInt throws.
            int count = Integer.parseInt(baseCheerCnt);
            commonData.getLiveNow().cheerCnt = String.valueOf(count + myCardCount);
        } else {
            // With no local cards the original server count is restored, undoing any earlier
            // increase.
            commonData.getLiveNow().cheerCnt = baseCheerCnt;
        }

        //Header 삽입
        dataList.add(0, commonData);

        return dataList;
    }

    //endregion

    //region 비즈니스 로직 부분

    private void createAdapter() {
        // Replaces any existing adapter and attaches the new one; rows from the old adapter are
        // not carried over.
        adapter = new LiveNowDetailAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private LiveNowCommonData toCommonData(MyCardDB item) {
        LiveNowCommonData cd = null;

        if (item != null) {
            LiveNowDetail detail = new LiveNowDetail();
            detail.nocCode = item.getNOCCode();
            detail.contents = item.getContents();
            detail.regDt = item.getRegDt();

            // A local card becomes a row with only its NOC code, contents and time set, built with
            // the same first argument 1 as server rows.
            cd = new LiveNowCommonData(1, detail);
        }

        return cd;
    }

    private ArrayList<LiveNowCommonData> toCommonDataList(ArrayList<LiveNowDetail> list) {
        ArrayList<LiveNowCommonData> dataList = new ArrayList<>();
        // The list must not be null; both callers check it before calling.
        for (LiveNowDetail detail : list) {
            dataList.add(new LiveNowCommonData(1, detail));
        }
        return dataList;
    }

    //endregion
}
