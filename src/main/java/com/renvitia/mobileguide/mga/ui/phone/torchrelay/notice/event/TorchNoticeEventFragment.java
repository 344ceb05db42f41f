/*
 * Shows a paged list of event news items, either the plain list or the results of a keyword
 * search, inside a pull-to-refresh scroll view. Each request starts by passing a listener to
 * showProgress, and the static methods that take the fragment explicitly send the network request
 * and handle its response or error. The fields isSearching, searchKeyword, pageNumber and
 * isLoadingMore are shared by these paths and decide which endpoint and page the next refresh,
 * retry or load-more asks for. The adapter keeps every fetched item but reveals them 20 at a time.
 * Scrolling to the bottom either reveals cached items or requests the next page.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement.News;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.TorchNoticeEventEditorActionListener;
import unnamed.TorchNoticeEventResultConsumer;
import unnamed.TorchNoticeEventNewsListErrorConsumer;
import unnamed.TorchNoticeEventRetryListener;
import unnamed.TorchNoticeEventRefreshListener;
import unnamed.TorchNoticeEventShowListener;
import unnamed.TorchNoticeEventTaggedShowListener;
import unnamed.TorchNoticeEventMapper;
import unnamed.TorchNoticeEventTaggedResultConsumer;
import unnamed.TorchNoticeEventSearchErrorConsumer;
import unnamed.TorchNoticeEventItemMapper;

/**
 * 성화 이벤트 뉴스 목록 화면
 */
public class TorchNoticeEventFragment extends BaseFragment implements RecyclerViewItemClickListener {
    /**
     * Used as the log tag for this screen's messages.
     */
    private String tag = TorchNoticeEventFragment.class.getSimpleName();
    private TorchNoticeEventListAdapter adapter;
    /**
     * Chooses the search endpoint over the plain list for refresh, retry and load-more; set by
     * searchIconClick and cleared by the refresh event.
     */
    private boolean isSearching = false;
    private String searchKeyword = "";
    /**
     * Page number sent to the server. In list mode it starts at 1 and loadMore increments it; in
     * search mode it is taken from the response's nextPage, and 0 means no further pages.
     */
    private int pageNumber = 1;
    /**
     * Sent only with search requests, so one search page can hold more items than the adapter
     * reveals at once.
     */
    private int pageSize = 100;
    /**
     * Stops the scroll listener from starting another load-more while one is pending; cleared in
     * onNewsListLoaded, onSearchLoaded, onNewsListError, and in loadMore when cached items are
     * revealed.
     */
    private boolean isLoadingMore = false;
    /**
     * Load-more fires when the last visible position is within this many items of the end, e.g. 20
     * items with position 19 visible gives 20 <= 19 + 1.
     */
    private int prefetchThreshold = 1;
    /**
     * Time of the last list request accepted by refreshNewsList, used to drop calls arriving
     * within 100 ms.
     */
    private long lastRequestTime;

    //// 바인드 뷰 ////
    @BindView(R.id.torch_news_notice_event_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.torch_news_notice_event_scrollview) NestedScrollView mScrollView;
    @BindView(R.id.search_output_layout) LinearLayout mSearchOutputLayout;
    @BindView(R.id.search_output_text) TextView mSearchOutputTextView;
    @BindView(R.id.search_edittext) EditText mEditText;
    @BindView(R.id.torch_news_notice_event_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.torch_news_notice_event_recyclerview_copyright) LinearLayout mRecyclerViewCopyright;
    @BindView(R.id.torch_news_notice_event_emptyview) LinearLayout mListEmptyView;
    //////////////////


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in a view callback, so NewsEvent messages are received for
        // the fragment's whole lifetime until onDestroy unregisters it.
        setEnableInflateView(false);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_notice_event;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views and the adapter must be set up before the first request, because the response
        // handlers use both.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        refreshNewsList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * During a pull-to-refresh, or while the fragment is not resumed, no dialog is shown and the
     * listener is called at once with a null dialog, so the request still starts; the request
     * methods do not use the dialog argument.
     */
    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        if (isListRefreshing() || !isResumed()) {
            listener.onShow(null);
        } else {
            super.showProgress(listener);
        }
    }

    /**
     * The scroll view starts INVISIBLE in setupViews and is shown on the first completed request;
     * whichever indicator is active, the refresh spinner or the base progress, is then stopped.
     */
    @Override
    public void hideProgress() {
        if(!mScrollView.isShown()){
            mScrollView.setVisibility(View.VISIBLE);
        }

        if (isListRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    /**
     * Works on a copy of the adapter's list; the size check rejects positions beyond the fetched
     * items, then the detail screen is opened with the item's sequence number, the event tab and
     * its title.
     */
    @Override
    public void onItemClick(int position) {
        if (adapter != null) {
            ArrayList<News> list = adapter.getList();
            if (list != null && list.size() >= position + 1) {
                News news = list.get(position);
                if (news != null) {
                    Intent intent = new Intent(getActivity(), SubActivity.class);
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_EVENT_DETAIL);
                    intent.putExtra("SEQ", news.newsSeq);
                    intent.putExtra("MAIN", NewsEvent.TAB_EVENT);
                    intent.putExtra("TITLE", news.title);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // Do nothing
    }

    @OnClick(R.id.search_icon_layout)
    void searchIconClick() {
        // The keyboard is hidden first, and a blank or all-space keyword only shows a toast
        // without changing any state.
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mEditText);
        String keyword = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(getActivity(), getString(R.string.torch_news_search_input_message), Toast.LENGTH_SHORT).show();
        } else {
            // Switches to search mode and clears the list, so the page-1 result replaces rather
            // than appends.
            isSearching = true;
            searchKeyword = keyword;
            adapter.resetListAdapter();
            pageNumber = 1;
            requestSearch(keyword);
        }
    }

    /**
     * Delivered on the main thread. A refresh event leaves search mode, hides the search summary,
     * clears the input and reloads page 1 of the plain list; refreshNewsList may drop the reload
     * if another came within 100 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        if (event.getType() == NewsEvent.TYPE_EVENT_VIEW_REFRESH) {
            // 초기화
            isSearching = false;
            searchKeyword = "";
            showSearchOutput(null, null);
            mEditText.setText("");
            pageNumber = 1;

            // 리프레쉬
            refreshNewsList();
        }
    }


    //////////////////////
    //// UI 관련 함수  ////
    //////////////////////

    /**
     * 화면 설정
     */
    private void setupViews() {
        setupListeners();

        // Kept hidden until hideProgress runs after the first response.
        mScrollView.setVisibility(View.INVISIBLE);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True once the view is scrolled to the bottom: content height minus viewport
                // height, e.g. 3000 - 1000 gives scrollY >= 2000.
                if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight())) {
                    // Only downward scrolls can trigger a load, not small upward movements at the
                    // bottom.
                    if (scrollY > oldScrollY) {
                        int totalItemCount;
                        int lastVisibleItem;
                        // The cast must match the layout manager chosen below: linear on phones,
                        // staggered grid on tablets.
                        if (!BuildConst.IS_TABLET) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            totalItemCount = layoutManager.getItemCount();
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        } else {
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                            totalItemCount = layoutManager.getItemCount();
                            int[] positions = layoutManager.findLastVisibleItemPositions(null);
                            lastVisibleItem = getLastVisibleItem(positions);
                        }

                        // totalItemCount is the adapter's displayed count. A count that is not a
                        // multiple of 20 means the last reveal was partial, so nothing more is
                        // loaded: 40 items triggers loadMore, 35 does not.
                        if (totalItemCount <= (lastVisibleItem + prefetchThreshold)) {
                            if (!isLoadingMore && ((totalItemCount % TorchNoticeEventListAdapter.MAX_COUNT_PER_PAGE) == 0)) {
                                isLoadingMore = true;
                                loadMore();
                            }
                        }
                    }
                }
            }
        });

        setupAdapter();

        // Tablets use two columns. Nested scrolling is disabled on both layouts so the outer
        // NestedScrollView does the scrolling and its listener sees every scroll.
        if (BuildConst.IS_TABLET) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
        }
        // Prevents touches being split across several items, so two items cannot be tapped at
        // once.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        mEditText.setOnEditorActionListener(TorchNoticeEventEditorActionListener.create(this));
    }

    /**
     * 키보드의 검색 버튼을 누르면 검색을 실행한다.
     */
    public static boolean onEditorAction(TorchNoticeEventFragment fragment, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchIconClick();
            return true;
        }
        return false;
    }

    /**
     * Returns the largest of the per-column last positions, e.g. [7, 8] gives 8; an empty array
     * gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    /**
     * RecyclerView Adapter 설정하기
     */
    private void setupAdapter() {
        // The adapter is created once per fragment instance and reattached when the view is
        // recreated, so its fetched items are kept.
        if (adapter == null) {
            adapter = new TorchNoticeEventListAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 리스너 설정
     */
    private void setupListeners() {
        // Retry is wired to retryLoad and pull-to-refresh to refreshList; both reload page 1 in
        // the current mode.
        setRetryRequestListener(TorchNoticeEventRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(TorchNoticeEventRefreshListener.create(this));
    }

    /**
     * Reloads page 1 of the active mode, a search for the stored keyword or the plain list; the
     * page-1 handlers then clear the adapter.
     */
    public static void refreshList(TorchNoticeEventFragment fragment) {
        if (fragment.isSearching) {
            fragment.pageNumber = 1;
            fragment.requestSearch(fragment.searchKeyword);
        } else {
            fragment.pageNumber = 1;
            fragment.refreshNewsList();
        }
    }

    public static void retryLoad(TorchNoticeEventFragment fragment) {
        if (fragment.isSearching) {
            fragment.pageNumber = 1;
            fragment.requestSearch(fragment.searchKeyword);
        } else {
            fragment.pageNumber = 1;
            fragment.refreshNewsList();
        }
    }

    /**
     * A null or empty key hides the search summary; otherwise the keyword and result count are
     * shown.
     */
    private void showSearchOutput(String searchKey, String listCount) {
        if (!TextUtils.isEmpty(searchKey)) {
            mSearchOutputLayout.setVisibility(View.VISIBLE);
            setSearchOutputText(searchKey, listCount);
        } else {
            mSearchOutputLayout.setVisibility(View.GONE);
        }
    }

    private void setSearchOutputText(String searchKey, String listCount) {
        // The keyword is wrapped in single quotes and formatted with the count into a resource
        // string rendered as HTML; API 24 and later need the mode flag, earlier versions use the
        // one-argument overload.
        String quotedSearchKey = "'" + searchKey + "'";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchOutputTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), quotedSearchKey, listCount), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchOutputTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), quotedSearchKey, listCount)));
        }
    }

    private boolean isListRefreshing() {
        // Null-checked because the view may already be unbound when a response or progress call
        // arrives.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    /**
     * Before asking the server, it reveals items already fetched. With 100 fetched and 20
     * displayed, pageCount grows and 20 more rows are inserted without a request.
     */
    private void loadMore() {
        LogHelper.d(tag, "doLoadMore()");
        // PrefetchCount 를 고려하여 다음 데이터를 요청할 것이 아니라면 받아온 데이터를 더 노출시켜준다.
        if(adapter!=null){
            ArrayList<News>fetchedNews = adapter.getList();
            if(fetchedNews!=null){
                int displayedCount = adapter.getItemCount();
                if (displayedCount < fetchedNews.size()) {
                    LogHelper.d(tag, "아직 노출할 수 있는 데이터 있음");
                    if (isLoadingMore) {
                        isLoadingMore = false;
                    }
                    adapter.increasePageCount();
                    adapter.notifyItemRangeInserted(displayedCount, adapter.getItemCount() - displayedCount);
                } else { // 안불러와진 데이터 요청
                    LogHelper.d(tag, "서버 데이터 요청 필요함");
                    // Search requests continue only while pageNumber is positive; a 0 from an
                    // empty nextPage ends search paging. List mode increments the page before
                    // requesting, and onNewsListError rolls it back on failure.
                    if (isSearching) {
                        if (pageNumber > 0) {
                            requestSearch(searchKeyword);
                        }
                    }
                    else {
                        pageNumber++;
                        requestNewsList();
                    }
                }
            }
        }
    }


    ////////////////////////////////
    //// API 통신 및 응답처리 함수 ////
    ////////////////////////////////

    private void refreshNewsList() {
        // Drops a call arriving within 100 ms of the last accepted one, e.g. calls at 1000 and
        // 1050 ms send only one request.
        long now = System.currentTimeMillis();
        if (now - lastRequestTime > 100) {
            lastRequestTime = now;
            requestNewsList();
        }
    }

    /**
     * 성화 이벤트 뉴스 리스트 요청
     */
    private void requestNewsList() {
        LogHelper.d(tag, "requestTorchEventNewsList()");
        // The request itself is sent once showProgress invokes the listener, immediately or when
        // the dialog appears.
        showProgress(TorchNoticeEventShowListener.create(this));
    }

    /**
     * Sends company code, app language and the current pageNumber. The response goes through
     * NetworkObservable with this fragment, is mapped, then handed to the result or error
     * consumer; the dialog argument is not used.
     */
    public static void requestNewsListFromNetwork(TorchNoticeEventFragment fragment,
                                                  DialogInterface dialog) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/json/torch/news/eventNews/")
                .torchEventNewsList(curCompCode, lang, String.valueOf(fragment.pageNumber))
                .compose(new NetworkObservable<ResEventNewsListElement>(fragment))
                .map(TorchNoticeEventItemMapper.getInstance())
                .subscribe(TorchNoticeEventResultConsumer.create(fragment),
                        TorchNoticeEventNewsListErrorConsumer.create(fragment));
    }

    /**
     * Unwraps the response body for the result handler.
     */
    public static ResEventNewsListElement.ResponseBody toResponseBody(ResEventNewsListElement element) throws Exception {
        return element.body;
    }

    /**
     * Any result clears isLoadingMore first. On page 1 the adapter is cleared and scrolled to the
     * top before the new items are appended, so a refresh replaces the list; progress is hidden on
     * every path.
     */
    public static void onNewsListLoaded(TorchNoticeEventFragment fragment,
                                        ResEventNewsListElement.ResponseBody responseBody) throws Exception {
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
        }

        if (fragment.pageNumber == 1) {
            fragment.adapter.resetListAdapter();
            fragment.adapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }
        ArrayList<ResEventNewsListElement.News> list = responseBody.newsList;
        // A null list is shown as a network error; an empty first page is shown as the empty state
        // for this endpoint, and an empty later page just ends paging.
        if(list == null){
            fragment.showNetworkErrorView(null);
        }else{
            if (list.isEmpty()) {
                if (fragment.pageNumber == 1) {
                    fragment.showEmptyState("/json/torch/news/eventNews/");
                }
            } else {
                fragment.hideNetworkErrorView();
                fragment.hideEmptyState("/json/torch/news/eventNews/");
                fragment.appendList(list);
            }
        }

        fragment.hideProgress();
    }

    /**
     * If a load-more failed, the pageNumber increment from loadMore is undone so the next scroll
     * retries the same page, e.g. a failed page 3 goes back to 2 and the next loadMore asks for 3
     * again.
     */
    public static void onNewsListError(TorchNoticeEventFragment fragment, Throwable e) throws Exception {
        LogHelper.i(fragment.tag, "++torchEventNewsList API 응답 실패 => /json/torch/news/eventNews/");
        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
            if (fragment.pageNumber > 1) {
                fragment.pageNumber--;
            }
        }
        fragment.showNetworkErrorView(e);
        fragment.hideProgress();
    }

    //// 성화뉴스 search 처리 ////
    private void requestSearch(String searchKey) {
        LogHelper.d(tag, "requestTorchEventNewsSearch(" + searchKey + ")");
        // The keyword goes into the show listener so it reaches the request and the result
        // handler, which shows it in the search summary.
        showProgress(TorchNoticeEventTaggedShowListener.create(this, searchKey));
    }

    /**
     * Like the list request but sends the keyword and pageSize as well; the dialog argument is not
     * used.
     */
    public static void requestSearchFromNetwork(TorchNoticeEventFragment fragment, String searchKey,
                                                DialogInterface dialog) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkManager.INSTANCE.getNetworkService("/torch/news/")
                .torchEventNewsSearch(curCompCode, lang, searchKey, String.valueOf(fragment.pageNumber),
                        String.valueOf(fragment.pageSize))
                .compose(new NetworkObservable<ResEventNewsListElement>(fragment))
                .map(TorchNoticeEventMapper.getInstance())
                .subscribe(TorchNoticeEventTaggedResultConsumer.create(fragment, searchKey),
                        TorchNoticeEventSearchErrorConsumer.create(fragment));
    }

    /**
     * Unwraps the response body for the search result handler.
     */
    public static ResEventNewsListElement.ResponseBody toSearchBody(ResEventNewsListElement element) throws Exception {
        return element.body;
    }


    /**
     * Shows the keyword and the server's contentsCnt, clears the list on page 1 and appends any
     * items. An empty page shows the empty state only on page 1.
     */
    public static void onSearchLoaded(TorchNoticeEventFragment fragment, String searchKey,
                                      ResEventNewsListElement.ResponseBody responseBody)
            throws Exception {

        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false;
        }

        // 받아온 검색리스트 언급관련 처리
        fragment.showSearchOutput(searchKey, responseBody.contentsCnt);

        // 최초 페이지 로딩의 경우
        if (fragment.pageNumber == 1) {
            fragment.adapter.resetListAdapter();
            fragment.adapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }

        if (responseBody.newsList != null && !responseBody.newsList.isEmpty()) {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/torch/news/");
            fragment.appendList(responseBody.newsList);
        } else if (fragment.pageNumber == 1) {
            fragment.showEmptyState("/torch/news/");
        }

        // 페이지 넘버 설정
        if (TextUtils.isEmpty(responseBody.nextPage)) {
            fragment.pageNumber = 0;
        } else {
            fragment.pageNumber = Integer.parseInt(responseBody.nextPage); // 다음 페이지 0을 받으면 pageNumber가 0으로 리셋이 됨으로 페이지 추가 요청을 안함
        }

        fragment.hideProgress();
    }

    /**
     * Shows the error view and hides progress without changing pageNumber.
     */
    public static void onSearchError(TorchNoticeEventFragment fragment, Throwable e)
            throws Exception {
        LogHelper.e(fragment.tag, "Exception e: " + e.getMessage());
        fragment.showNetworkErrorView(e);
        fragment.hideProgress();
    }



    private void showEmptyState(String method) {
        if(TextUtils.equals(method, "/json/torch/news/eventNews/")){
            showEmptyView();
        }else{
            if (mListEmptyView != null) {
                mListEmptyView.setVisibility(View.VISIBLE);
            }

            if (mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.GONE);
            }
        }
    }

    private void hideEmptyState(String method) {
        if(TextUtils.equals(method, "/json/torch/news/eventNews/")) {
            hideEmptyView();
        }else{
            if (mListEmptyView != null) {
                mListEmptyView.setVisibility(View.GONE);
            }

            if (mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.VISIBLE);
            }
        }
    }

    private void scrollToTop() {
        if (mScrollView != null) {
            // Posted so the scroll runs after the layout pass that follows notifyDataSetChanged.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * 통신성공하면 응답받은 데이터의 결과에 따라 리스트를 설정해준다.
     */
    private void appendList(ArrayList<News> list) {
        LogHelper.d(tag, "setList()");
        int preDisplayCount = adapter.getItemCount();
        adapter.addList(list);
        adapter.increasePageCount();
        if(preDisplayCount == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(preDisplayCount, adapter.getItemCount() - preDisplayCount);
        }
    }
}
