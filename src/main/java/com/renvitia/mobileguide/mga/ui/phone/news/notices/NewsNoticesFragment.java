/*
 * Shows a paged list of notices from one of three sources: the plain notices feed, a keyword
 * search, or a tag filter. NewsEvent messages from the EventBus set isSearchMode and isTagMode and
 * reset the page counters. The scroll listener, pull-to-refresh and retry listener read those
 * flags to pick the matching request. Feed and search requests go through showProgress, which
 * fires the given show listener at once when a refresh spinner is active or the fragment is not
 * resumed. Tag requests go straight to the network. Each success handler clears isLoadingMore,
 * resets the adapter on the first page, toggles the empty and error views and ends the progress
 * indicator. All rows, including converted search rows, land in one adapter as NoticesList items,
 * and the adapter can reveal rows it already holds before a server call is needed.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement.NoticesList;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement.ResponseBody;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.adapter.NewsNoticesNewsListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SearchSuccessConsumer;
import unnamed.SearchBodyMapper;
import unnamed.SearchProgressListener;
import unnamed.SearchErrorConsumer;
import unnamed.TagSuccessConsumer;
import unnamed.TagErrorConsumer;
import unnamed.TagBodyMapper;
import unnamed.NewsBodyMapper;
import unnamed.NewsNoticesRefreshErrorConsumer;
import unnamed.RefreshListener;
import unnamed.NewsSuccessConsumer;
import unnamed.NewsNoticesRetryListener;
import unnamed.ProgressListener;

public class NewsNoticesFragment extends BaseFragment {

    private String TAG = NewsNoticesFragment.class.getSimpleName();

    @BindView(R.id.news_notices_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.news_notices_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.news_notices_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.news_notices_recyclerview_copyright)
    LinearLayout mRecyclerViewCopyright;
    @BindView(R.id.news_notices_emptyview)
    LinearLayout mListEmptyView;

    @BindView(R.id.search_title_textview)
    TextView mSearchTitleTextView;

    @BindView(R.id.include_torch_news_search_input_layout)
    RelativeLayout mSearchButtonLayout;
    @BindView(R.id.include_torch_news_search_input_textview)
    TextView mSearchInputTextView;

    /**
     * Created in setupRecyclerView during onViewCreated and released in onDestroy. It holds the
     * top rows and the regular rows, plus its own page count, which decides how many held rows are
     * shown.
     */
    private NewsNoticesNewsListAdapter listAdapter = null;

    /**
     * Holds the keyword in keyword-search mode and the event's tag text in tag mode. A refresh
     * event empties it.
     */
    private String searchKeyword = "";
    /**
     * Kept so that retry, refresh and load-more can reissue the same tag request.
     */
    private String tagSeq = "";

    /**
     * Set true by every view-update event and set false only by a refresh event. While it is true,
     * isTagMode chooses between the tag request and the keyword search.
     */
    private boolean isSearchMode = false; // 검색 모드
    private boolean isTagMode = false; // Tag 선택

    /**
     * Page number for both feed and tag requests. Page 1 makes the handler replace the list,
     * load-more raises it, and a failed feed page lowers it back.
     */
    private int newsPage = 1;
    /**
     * Set from the response's nextPage. A value of 0 means there are no further pages, so loadMore
     * stops searching.
     */
    private int searchPage = 1;
    private int searchPageSize = 100;
    /**
     * Stops repeated scroll callbacks from starting a second load while one is running. It is
     * cleared when loadMore reveals held rows, and when a feed, search or tag success response or
     * a feed error arrives.
     */
    private boolean isLoadingMore = false;
    /**
     * Load-more triggers once count <= lastVisible + offset. Example: with 25 items and the last
     * visible position at 24, 25 <= 25 triggers.
     */
    private int prefetchOffset = 1;

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_notices;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the first request so that the EventBus registration and the adapter exist
        // when a response arrives.
        initialize();

        refreshWithThrottle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is reset and dropped, and the fragment is unregistered so that no further
        // NewsEvents are delivered to it.
        listAdapter.resetListAdapter();
        listAdapter = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener showListener) {
        // While the swipe spinner is already shown, or the fragment is not resumed, no dialog is
        // shown. The listener is called directly with a null dialog, so the request still runs.
        if (isRefreshingNow() || !isResumed()) {
            showListener.onShow(null);
        } else {
            super.showProgress(showListener);
        }
    }

    @Override
    public void hideProgress() {
        // Reveals the list container on any completion, success or error.
        if(!mScrollView.isShown()) mScrollView.setVisibility(View.VISIBLE);

        // Ends whichever indicator started the load: the swipe spinner or the base progress
        // dialog.
        if (isRefreshingNow()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @OnClick(R.id.include_torch_news_search_input_layout)
    protected void onSearchClick(View view) {
        // Opens the search screen in a SubActivity. The extras select the search fragment type and
        // the notices tab.
        Intent searchIntent = new Intent(getActivity(), SubActivity.class);
        searchIntent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_SEARCH_NEW);
        searchIntent.putExtra("SEQ", NewsEvent.TAB_NOTICES);
        searchIntent.putExtra("TYPE", 2);

        getActivity().startActivity(searchIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        LogHelper.d(TAG, "onMessageEvent()");

        // A view-update event enters search mode, and its input type picks a keyword search or a
        // tag filter. Each path resets its own page counter to 1, so the handler replaces the
        // list.
        if(event.getType() == NewsEvent.TYPE_NOTICES_VIEW_UPDATE) {
            isSearchMode = true;
            if(event.getInputType() == NewsEvent.SEARCH_INPUT_TYPE_SEARCH) {
                isTagMode = false;
                searchKeyword = event.getSearchText();
                searchPage = 1;
                searchNotices(searchKeyword);

                // 파이어베이스 전송
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_NOTICE_SEARCH_KEYWORD,  searchKeyword);
            } else {
                isTagMode = true;
                // In tag mode, tagSeq drives the request. The header later takes its text from the
                // response's tagName.
                searchKeyword = event.getTag();
                tagSeq = event.getTagSeq();
                newsPage = 1;
                requestTagNotices(event.getTagSeq());
            }
        } else if(event.getType() == NewsEvent.TYPE_NOTICES_VIEW_REFRESH) {
            // Leaves search mode and restores the placeholder header (a null title takes the else
            // branch), then reloads the feed from page 1. isTagMode is left as it is, because it
            // is only read while isSearchMode is true.
            isSearchMode = false;
            searchKeyword = "";
            updateSearchHeader(null, null);

            newsPage = 1;
            refreshWithThrottle();
        }
    }

    // 구성
    private void initialize() {
        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when the fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setListeners();
        setupRecyclerView();
    }

    private void setListeners() {
        setRetryRequestListener(NewsNoticesRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(RefreshListener.create(this));
    }

    /**
     * Repeats the current mode's request from its first page: the tag request, the keyword search,
     * or the throttled feed.
     */
    public static void onRetryRequested(NewsNoticesFragment fragment) {
        if(fragment.isSearchMode) {
            if(fragment.isTagMode) { // 태그 클릭
                fragment.newsPage = 1;
                fragment.requestTagNotices(fragment.tagSeq);
            } else { // 일반 검색
                fragment.searchPage = 1;
                fragment.searchNotices(fragment.searchKeyword);
            }
        } else {
            fragment.newsPage = 1;
            fragment.refreshWithThrottle();
        }
    }

    /**
     * Same dispatch as retry. Because the swipe spinner is already active, showProgress skips the
     * dialog.
     */
    public static void onRefreshRequested(NewsNoticesFragment fragment) {
        if(fragment.isSearchMode) {
            if(fragment.isTagMode) { // 태그 클릭
                fragment.newsPage = 1;
                fragment.requestTagNotices(fragment.tagSeq);
            } else { // 일반 검색
                fragment.searchPage = 1;
                fragment.searchNotices(fragment.searchKeyword);
            }
        } else {
            fragment.newsPage = 1;
            fragment.refreshWithThrottle();
        }
    }

    // RecyclerView 설정
    private void setupRecyclerView() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Detects the bottom of the content: scrollY >= child height - viewport height.
                // Example: with 3000 px of content and a 1000 px viewport, it passes at scrollY >=
                // 2000.
                if (scrollY >= (scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                    // Only a downward scroll counts, so settling or scrolling upward at the bottom
                    // does not load more.
                    if(scrollY > oldScrollY) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
                        int totalCount = layoutManager.getItemCount();
                        if(totalCount <= layoutManager.findLastVisibleItemPosition() + prefetchOffset) {
                            // Counts only regular rows, because top rows come from a separate list
                            // and would skew the multiple-of-15 check.
                            int requestCount = totalCount - listAdapter.getTopListCount();
                            // Outside a keyword search, more is requested only while the regular
                            // row count is a whole multiple of 15. Example: 3 top + 30 rows gives
                            // 30 % 15 == 0, so it loads. 3 top + 22 rows gives 7, so it does not.
                            // An empty list (0) also passes. A keyword search pages by nextPage.
                            if(!isLoadingMore && ((isSearchMode && !isTagMode) || requestCount % 15 == 0)) {
                                // Set before loadMore so that the following scroll callbacks are
                                // ignored until the load completes.
                                isLoadingMore = true;
                                loadMore();
                            }
                        }
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the outer NestedScrollView does all the scrolling and the
        // listener above sees every movement.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        listAdapter = new NewsNoticesNewsListAdapter();
        mRecyclerView.setAdapter(listAdapter);
    }

    // 검색 타이틀
    private void updateSearchHeader(String searchTitle, String totalCount) {
        // A non-empty title in search mode shows the text in the normal colour and reveals the
        // result-count line. Any other case shows the hint string in the hint colour and hides the
        // count line.
        if(isSearchMode && !TextUtils.isEmpty(searchTitle)) {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_000000));
            mSearchInputTextView.setText(searchTitle);
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            updateSearchTitle(searchTitle, totalCount);
        } else {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_80000000));
            mSearchInputTextView.setText(getResources().getString(R.string.torch_news_search_text));
            mSearchTitleTextView.setVisibility(View.GONE);
        }
    }

    private void updateSearchTitle(String title, String totalCount) {
        // The title is wrapped in quotes and formatted with the count into the string resource,
        // then parsed as HTML. Example: "bus" with "12" passes 'bus' and 12 to the format.
        title = "'" + title + "'";
        // The Html.fromHtml overload with flags exists only from API 24, so older devices use the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // API 24 이상
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), title, totalCount), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), title, totalCount)));
        }
    }

    private boolean isRefreshingNow() {
        // The null check covers calls made after the view bindings have been cleared.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    // RecyclerView More
    private void loadMore() {
        LogHelper.d(TAG, "doLoadMore()");

        // Rows already held by the adapter are revealed first by raising its page count. The
        // server is asked only once every held row is visible.
        if(listAdapter != null) {
            ArrayList<NoticesList> sourceList = listAdapter.getList();

            if (sourceList != null) {
                int totalItemCount = listAdapter.getItemCount();
                if (totalItemCount < sourceList.size()) {
                    LogHelper.d(TAG, "아직 노출할 수 있는 데이터 있음");

                    if (isLoadingMore) {
                        // Cleared here because no request is made on this path.
                        isLoadingMore = false;
                    }

                    listAdapter.increasePageCount();
                    // Inserts exactly the rows the new page count exposed, measured as the item
                    // count after minus the count before.
                    listAdapter.notifyItemRangeInserted(totalItemCount, listAdapter.getItemCount() - totalItemCount);
                } else {
                    // 서버에 데이터 요청
                    LogHelper.d(TAG, "서버 데이터 요청 필요함");

                    if(isSearchMode) {
                        if(isTagMode) {
                            // Tag and feed both advance newsPage. Since the page is no longer 1,
                            // the handler appends instead of replacing.
                            newsPage++;
                            requestTagNotices(tagSeq);
                        } else {
                            // A searchPage of 0 means the last response had no nextPage, so no
                            // search is sent.
                            if(searchPage > 0)
                                searchNotices(searchKeyword);
                        }
                    } else {
                        newsPage++;
                        requestNewsList();
                    }
                }
            }
        }
    }

    /**
     * Starts at 0, so the first refresh always passes the throttle.
     */
    private long lastRefreshTime;

    private void refreshWithThrottle() {
        long currentTime = System.currentTimeMillis();

        // Drops calls within 100 ms of the last accepted one. Example: if a call was accepted at
        // t=1000, a call at 1080 is ignored and one at 1101 runs.
        if (currentTime - lastRefreshTime > 100) {
            lastRefreshTime = currentTime;
            requestNewsList();
        }
    }

    //**************************************/
    // Notices List API
    //**************************************/
    private void requestNewsList() {
        showProgress(ProgressListener.create(this));
    }

    /**
     * Sends the current company code, the app language and newsPage. The response passes through
     * NetworkObservable bound to the fragment, is mapped to its body, and is then routed to the
     * success or error consumer.
     */
    public static void requestNewsNotices(NewsNoticesFragment fragment, DialogInterface dialogInterface) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkManager.INSTANCE.getNetworkService("/json/news/notices/")
                .newsNoticesList(curCompCode, lang, String.valueOf(fragment.newsPage))
                .compose(new NetworkObservable<>(fragment))
                .map(NewsBodyMapper.getInstance())
                .subscribe(
                        NewsSuccessConsumer.create(fragment),
                        NewsNoticesRefreshErrorConsumer.create(fragment));
    }

    public static ResponseBody getNewsBody(ResTorchNewsNoticesListElement resTorchNewsNoticesListElement) throws Exception {
        return resTorchNewsNoticesListElement.body;
    }

    public static void handleNewsResponse(NewsNoticesFragment fragment, ResponseBody body) throws Exception {
        if(fragment.isLoadingMore)
            fragment.isLoadingMore = false;

        // Page 1 replaces the list and scrolls to the top, while later pages append.
        if(fragment.newsPage == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.scrollToTop();
        }

        ArrayList<NoticesList> noticesList = body.noticesList;
        // A null list is treated as a failure. An empty list shows the empty state only on page 1;
        // on a later page the list is simply left as it is.
        if(noticesList == null) {
            fragment.showNetworkErrorView(null);
        } else if(noticesList.isEmpty()) {
            if (fragment.newsPage == 1)
                fragment.showEmptyState("/json/news/notices/");
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/json/news/notices/");

            // Only the feed response supplies top rows.
            fragment.setNoticeListData(body.topNoticesList, body.noticesList);
        }

        fragment.hideProgress();
    }

    public static void handleNewsError(NewsNoticesFragment fragment, Throwable throwable) throws Exception {
        if(fragment.isLoadingMore)
            fragment.isLoadingMore = false;

        // A failure on page 1 shows the error view. A later page is rolled back instead, so the
        // next scroll retries it. Example: if page 3 fails, newsPage returns to 2, and the next
        // loadMore asks for 3 again.
        if (fragment.newsPage == 1)
            fragment.showNetworkErrorView(throwable);
        else
            fragment.newsPage--;

        LogHelper.i(fragment.TAG, "++requestNewsNoticesList API 응답 실패 => /json/news/");

        fragment.hideProgress();
    }

    //**************************************/
    // Notices Search List API
    //**************************************/
    private void searchNotices(String searchKeyword) {
        showProgress(SearchProgressListener.create(this, searchKeyword));
    }

    public static void requestNoticesSearch(NewsNoticesFragment fragment, final String searchKeyword, DialogInterface dialogInterface) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The page is read when the request is built, before handleSearchResponse overwrites
        // searchPage with nextPage.
        final String page = String.valueOf(fragment.searchPage);


        NetworkManager.INSTANCE.getNetworkService("/notices/")
                .newsNoticesSearch(curCompCode, lang, searchKeyword, page, String.valueOf(fragment.searchPageSize))
                .compose(new NetworkObservable<>(fragment))
                .map(SearchBodyMapper.getInstance())
                .subscribe(
                        SearchSuccessConsumer.create(fragment, searchKeyword),
                        SearchErrorConsumer.create(fragment));
    }

    public static ResTorchNewsNoticeSearchListElement.ResponseBody getSearchBody(ResTorchNewsNoticeSearchListElement resTorchNewsNoticeSearchListElement) throws Exception {
        return resTorchNewsNoticeSearchListElement.body;
    }

    public static void handleSearchResponse(NewsNoticesFragment fragment, String searchKeyword, ResTorchNewsNoticeSearchListElement.ResponseBody body) throws Exception {
        if(fragment.isLoadingMore)
            fragment.isLoadingMore = false;

        // The header is refreshed on every search response with the server's count string.
        fragment.updateSearchHeader(searchKeyword, body.noticeCnt);
        if(fragment.searchPage == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.scrollToTop();
        }

        ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> noticesList = body.noticesList;
        // Unlike the feed, an empty result shows the empty state on any page.
        if(noticesList != null && !noticesList.isEmpty()) {
            // 정상
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/notices/");

            fragment.appendSearchList(noticesList);
        } else {
            // 데이터 없음
            fragment.showEmptyState("/notices/");
        }

        // An empty or null nextPage stops paging with 0. Otherwise the value is parsed; for
        // example, "3" sets searchPage to 3.
        if(TextUtils.isEmpty(body.nextPage)) {
            fragment.searchPage = 0;
        } else {
            fragment.searchPage = Integer.parseInt(body.nextPage);
        }

        fragment.hideProgress();
    }

    public static void handleSearchError(NewsNoticesFragment fragment, Throwable throwable) throws Exception {
        // Shows the error view whatever page was being requested.
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();

        LogHelper.i(fragment.TAG, "++requestNoticesSearchList API 응답 실패 => /notices/");
    }

    //**************************************/
    // Tag Notices List API
    //**************************************/
    @Deprecated
    private void requestTagNotices(String tagSeq) {
        // Called directly rather than through showProgress, so no dialog appears. Only the company
        // code and tagSeq are sent, with newsPage as the page.
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();

        NetworkManager.INSTANCE.getNetworkService("/json/news/")
                .tagNoticesList(curCompCode, tagSeq, String.valueOf(newsPage))
                .compose(new NetworkObservable<>(this))
                .map(TagBodyMapper.getInstance())
                .subscribe(
                        TagSuccessConsumer.create(this),
                        TagErrorConsumer.create(this)
                );
    }

    public static ResponseBody getTagBody(ResTorchNewsNoticesListElement resTorchNewsNoticesListElement) throws Exception {
        return resTorchNewsNoticesListElement.body;
    }

    public static void handleTagResponse(NewsNoticesFragment fragment, ResponseBody body) throws Exception {
        if(fragment.isLoadingMore)
            fragment.isLoadingMore = false;

        // The header shows the tag name and count returned by the server.
        fragment.updateSearchHeader(body.tagName, body.noticeCnt);
        if(fragment.newsPage == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.scrollToTop();
        }

        ArrayList<NoticesList> noticesList = body.noticesList;
        if(noticesList != null && !noticesList.isEmpty()) {
            // 정상
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/json/news/");

            // No top rows are passed, so this call adds only regular rows.
            fragment.setNoticeListData(null,  noticesList);
        } else {
            // 데이터 없음
            fragment.showEmptyState("/json/news/");
        }

        fragment.hideProgress();
    }

    public static void handleTagError(NewsNoticesFragment fragment, Throwable throwable) throws Exception {
        fragment.showNetworkErrorView(throwable);

        LogHelper.i(fragment.TAG, "++tagNoticesRequest API 응답 실패 => /json/news/");

        fragment.hideProgress();
    }

    //**************************************/
    // View
    //**************************************/
    private void showEmptyState(String requestPath) {
        if(TextUtils.equals(requestPath, "/json/torch/news/notices/")) {
            showEmptyView();
        } else {
            if (mListEmptyView != null)
                mListEmptyView.setVisibility(View.VISIBLE);

            if (mRecyclerViewCopyright != null)
                mRecyclerViewCopyright.setVisibility(View.GONE);
        }
    }

    private void hideEmptyState(String requestPath) {
        // Mirrors showEmptyState: the given path uses the base class, and other paths hide the
        // local empty view and show the footer again.
        if(TextUtils.equals(requestPath, "/json/torch/news/notices/")) {
            hideEmptyView();
        } else {
            if (mListEmptyView != null)
                mListEmptyView.setVisibility(View.GONE);

            if (mRecyclerViewCopyright != null)
                mRecyclerViewCopyright.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToTop() {
        if (mScrollView != null) {
            // Posted so that the scroll runs after the reset list has been laid out.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }

    private void setNoticeListData(ArrayList<NoticesList> topNoticeList, ArrayList<NoticesList> newsList) {
        LogHelper.d(TAG, "setListData()");

        // The item count before adding decides between a full refresh and a range insert. Example:
        // going from 20 to 35 items inserts 15 rows at position 20.
        int startPosition = listAdapter.getItemCount();

        if (null != topNoticeList) {
            // Sets topViewType on each row so the adapter can tell top rows from regular rows.
            for(NoticesList notice : topNoticeList)
                notice.topViewType = true;

            listAdapter.setTopList(topNoticeList);
        }

        if (null != newsList) {
            for(NoticesList notice : newsList)
                notice.topViewType = false;

            listAdapter.addList(newsList);
            // Raising the page count is what grows getItemCount, as in loadMore, so the newly
            // added rows become visible.
            listAdapter.increasePageCount();
        }

        if(startPosition == 0)
            listAdapter.notifyDataSetChanged();
        else
            listAdapter.notifyItemRangeInserted(startPosition, listAdapter.getItemCount() - startPosition);
    }

    private void appendSearchList(ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> noticesLists) {
        LogHelper.d(TAG, "setListData()");

        // Search rows have their own type and are copied into NoticesList rows before being added.
        ArrayList<NoticesList> appendList = convertSearchNotices(noticesLists);


        int startPosition = listAdapter.getItemCount();

        listAdapter.addList(appendList);
        listAdapter.increasePageCount();

        if(startPosition == 0)
            listAdapter.notifyDataSetChanged();
        else
            listAdapter.notifyItemRangeInserted(startPosition, listAdapter.getItemCount() - startPosition);
    }

    /**
     * Copies only the fields the list displays and marks every copy as a regular row.
     */
    private ArrayList<NoticesList> convertSearchNotices(ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> searchList) {
        ArrayList<NoticesList> appendList = new ArrayList<>();

        for(ResTorchNewsNoticeSearchListElement.NoticesList search : searchList) {
            NoticesList notice = new NoticesList();

            notice.topViewType = false;
            notice.noticeSeq = search.noticeSeq;
            notice.title = search.title;
            notice.regDt = search.regDt;
            notice.attachYn = search.attachYn;
            notice.category = search.category;
            notice.thumbnail = search.thumbnail;

            appendList.add(notice);
        }

        return appendList;
    }
}
