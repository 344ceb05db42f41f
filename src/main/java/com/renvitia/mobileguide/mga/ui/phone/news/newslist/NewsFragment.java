/*
 * Shows a news screen with a horizontally paged highlight strip above a vertically scrolling news
 * list, both loaded from server endpoints page by page. The list is in one of four modes: the
 * default feed, a tag filter, a free-text search or a topic search by NOC and discipline code.
 * NewsEvent messages arriving over EventBus choose the mode, and isFiltered, inputType and the
 * page counters remember it. Requests are RxJava chains on NetworkService calls, and the public
 * static get...Body, apply..., on...Error and retry methods take the fragment as an argument to
 * update its views and state. Scrolling to the bottom of the NestedScrollView calls loadMore,
 * which first reveals rows the adapter already holds and only then asks the server for the next
 * page of the current mode.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsHighlightListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsHighlightAdapter;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsNewsListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NewsRetryListener;
import unnamed.NewsItemMapper;
import unnamed.NewsResponseConsumer;
import unnamed.NewsErrorConsumer;
import unnamed.NewsShowListener;
import unnamed.NewsElementMapper;
import unnamed.NewsListResponseConsumer;
import unnamed.NewsListErrorConsumer;
import unnamed.NewsListItemMapper;
import unnamed.NewsListResponseTaggedConsumer;
import unnamed.NewsListFailureConsumer;
import unnamed.NewsListRefreshListener;
import unnamed.NewsListShowListener;
import unnamed.NewsHighlightMapper;
import unnamed.NewsHighlightResponseConsumer;
import unnamed.NewsHighlightErrorConsumer;
import unnamed.NewsListElementMapper;
import unnamed.NewsListPageConsumer;
import unnamed.NewsListPageErrorConsumer;

public class NewsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Tag used for every LogHelper call in this class, including the failure logs written by the
     * error methods.
     */
    private String logTag = NewsFragment.class.getSimpleName();

    /**
     * Stored in onViewCreated so that setupRecyclerView can read a Context from it; it stays null
     * until the view exists.
     */
    private View rootView; //모든뷰의 root

    //하이라이트 viewpager 관련
    @BindView(R.id.highlight_layout) LinearLayout mHighlightLayout;         // 하이라이트 리스트 전체 레이아웃
    @BindView(R.id.viewPager_highlight) ZoomViewPager mHighlightViewPager;
    @BindView(R.id.highlight_title) TextView mHighlightTitle;               // 하이라이트 리스트 타이틀 텍스트
    @BindView(R.id.left_arrow_layout) LinearLayout mLeftArrowNextButton;    // 왼쪽 화살표 버튼
    @BindView(R.id.right_arrow_layout) LinearLayout mRightArrowNextButton;  // 오른쪽 화살표 버튼
    //게임뉴스 리스트 관련
    @BindView(R.id.newsListScroll) NestedScrollView mScrollView;            // 공개할 스크롤 뷰
    @BindView(R.id.news_refresh_layout) SwipeRefreshLayout mRefreshLayout;  // 스크롤 리프레시 레이아웃
    @BindView(R.id.category_name_textview) TextView mCategoryNameTextView;  // 카테고리 명 텍스트
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;               // 리사이클러 뷰(게임 뉴스 리스트)
    @BindView(R.id.main_list_empty_view) LinearLayout mListEmptyView;       // 게임 뉴스 없을 때 나타나는 레이아웃
    @BindView(R.id.recyclerView_copyright) LinearLayout mRecyclerViewCopyright; // Copyright 레이아웃
    //검색창 관련
    @BindView(R.id.newsListSearchBoxLayout) RelativeLayout mSearchButtonLayout;
    @BindView(R.id.newsSubText) TextView mSearchTitleTextView;
    @BindView(R.id.news_search_input_textview) TextView mSearchInputTextView;

    private NewsNewsListAdapter newsListAdapter = null;//게임뉴스 리스트 어댑터
    private NewsHighlightAdapter highlightAdapter = null; //하이라이트 리스트 어댑터

    private String searchText = ""; // 검색어
    private String tagSeq = ""; // 태그 시퀀스
    private String disciplineCode = ""; // 종목 코드
    private String nocCode = ""; // NOC 코드
    /**
     * True while a tag, search or topic mode is active. The retry, refresh and loadMore paths read
     * it to choose which request to repeat instead of the default feed.
     */
    private boolean isFiltered = false;
    private boolean isDefaultList = true;

    /**
     * Holds the NewsEvent input type of the last update event. It stays -1 until the first such
     * event arrives, and onSearchClick passes it to the search screen.
     */
    private int inputType = -1; // 뉴스 요청 타입

    /**
     * listPage serves the default feed and tag lists, searchPage serves the text and topic
     * searches, and highlightPage serves the highlight strip. When a counter is 1, the matching
     * apply method clears its adapter before appending, so a first page replaces the list and
     * later pages extend it.
     */
    private int listPage = 1;
    private int highlightPage = 1;
    /**
     * Tracks the pager's current page so the arrow buttons can step from it; onPageSelected
     * overwrites it whenever the selected page changes.
     */
    private int highlightIndex = 0;
    private int searchPage = 1;
    /**
     * Sent as the page size only to the two /news/ search calls; the feed, tag and highlight calls
     * send just the page number.
     */
    private int pageSize = 100;
    /**
     * Set before a load-more starts and cleared by loadMore or by any list apply method. While it
     * is set, further scroll events cannot start a second load.
     */
    private boolean isLoadingMore = false;
    /**
     * Number of rows before the last one that still count as reaching the end. With 1, a last
     * visible row at position 19 of 20 items qualifies, since 19 + 1 >= 20.
     */
    private int prefetchThreshold = 1;
    /**
     * Starts at 0, so the first requestNewsData call always passes the 100 ms gate.
     */
    private long lastRequestTimeMillis;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_gamenews;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        setupViews();
        // The default feed is requested only after setupViews, because the apply methods write
        // into the adapters that setupViews creates.
        requestNewsData();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are cleared and released, and then the fragment stops receiving NewsEvent
        // messages.
        highlightAdapter.resetListAdapter();
        highlightAdapter = null;
        newsListAdapter.resetListAdapter();
        newsListAdapter = null;
        EventBus.getDefault().unregister(this);
    }

    private void setupViews() {
        // setupViews runs on every onViewCreated, and EventBus throws if the same subscriber
        // registers twice. The check keeps a recreated view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindListeners();

        // Kept hidden until the first response reaches hideProgress, which makes it visible again.
        // The user never sees the empty layout before data arrives.
        mScrollView.setVisibility(View.INVISIBLE);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // 목록 끝의 스크롤 위치
                int endOfScrollViewPosition =
                        (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight()) - v.getMeasuredHeight();

                // The threshold is the scroll offset at which the bottom of the last child is
                // shown: a 3000 px child in a 1000 px viewport gives 2000. A load is considered
                // only at or past that offset and only while scrolling downward, so an upward
                // bounce at the end does nothing.
                if ((scrollY >= endOfScrollViewPosition) && (scrollY > oldScrollY)) {
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int totalCount = layoutManager.getItemCount();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();

                    // The list does not scroll on its own (see setupRecyclerView), so the layout
                    // manager's last visible row is compared with the item count to confirm that
                    // the end really shows.
                    boolean endHasBeenReached = (lastVisible + prefetchThreshold) >= totalCount;

                    // 더보기를 요청할 타이밍. 한 페이지 목록 갯수가 20개이므로 맨 아래까지 스크롤을 다 한 시점의
                    // items의 갯수는 20으로 나눠떨어진다.
                    if (!isLoadingMore && (totalCount % NewsNewsListAdapter.MAX_COUNT_PER_PAGE == 0) && endHasBeenReached) {
                        // Before loadMore runs, the flag is set so that later scroll events are
                        // ignored until a response clears it. A total that is not a multiple of
                        // MAX_COUNT_PER_PAGE means the last page came back short, and then no
                        // further load is attempted.
                        isLoadingMore = true;
                        loadMore();
                    }
                }
            }
        });

        // The pager and list are set up after the scroll listener but before any request can
        // return, so the apply methods find both adapters in place.
        setupHighlightPager();
        setupRecyclerView();
    }

    /**
     * Returns false when the layout is not bound, so callers can use it before or after the view
     * exists.
     */
    private boolean isRefreshing() {
        return (mRefreshLayout != null) && mRefreshLayout.isRefreshing();
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // The dialog is skipped during a swipe refresh or when the fragment is not resumed. The
        // listener is still called, with a null dialog, so the request it starts still runs and
        // only the visual indicator differs.
        if (isRefreshing() || !isResumed()) {
            // Refresh를 사용하는 경우는 Swipe Refresh를 이용한 경우이므로 showProgress()를 사용하지
            // 않는다. Refresh View에서 처리.
            onShowListener.onShow(null);
        } else {
            super.showProgress(onShowListener);
        }
    }

    @Override
    public void hideProgress() {
        // The first completed request reveals the scroll view that setupViews hid.
        if (!mScrollView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
        }

        // Stops whichever indicator showProgress started: the swipe spinner during a refresh,
        // otherwise the base class progress.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {//EventBus를 통해서 날라오는 이벤트 타입별 뷰 처리.
        LogHelper.d(logTag, "onMessageEvent(" + event.toString() + ")");

        // An update event switches to filtered mode and resets the page counter of the chosen mode
        // to 1, so the response replaces the list instead of appending to it.
        if (event.getType() == NewsEvent.TYPE_NEWS_VIEW_UPDATE) {
            isFiltered = true;
            isDefaultList = false;
            //업데이트 타입일경우.
            inputType = event.getInputType(); // 입력 타입 초기화
            if (inputType == NewsEvent.SEARCH_INPUT_TYPE_SEARCH) {
                searchText = event.getSearchText();
                searchPage = 1;
                requestNewsSearch(searchText);
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_GAME_NEWS_SEARCH_KEYWORD, searchText);
            } else if (inputType == NewsEvent.SEARCH_INPUT_TYPE_TOPIC) {
                searchText = event.getSearchText();
                disciplineCode = event.getSearchDisciplineCode();
                nocCode = event.getSearchNocCode();
                searchPage = 1;
                requestTopicNewsSearch(nocCode, disciplineCode);
                // The topic analytics event logs the discipline code when one is set, otherwise
                // the NOC code.
                String code = !TextUtils.isEmpty(disciplineCode) ? disciplineCode : nocCode;
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_GAME_NEWS_SEARCH_TOPIC, code);
            } else {
                // In tag mode the tag label becomes searchText so the header can show it, while
                // tagSeq is what the request sends.
                searchText = event.getTag();
                tagSeq = event.getTagSeq();
                listPage = 1;
                requestTagNewsList(tagSeq);
            }
        } else if (event.getType() == NewsEvent.TYPE_NEWS_VIEW_REFRESH) {
            //새로고침 타입일경우
            isFiltered = false;
            // Refresh clears every filter, restores the header placeholder and reloads highlights
            // and feed from page 1. nocCode and disciplineCode keep their old values, but they are
            // read only in topic mode.
            searchText = "";
            tagSeq = "";
            isDefaultList = true;
            updateSearchHeader(null, null);
            listPage = 1;
            highlightPage = 1;
            requestNewsData();
        }
    }


    //검색창을 클릭 시 listener
    @SuppressWarnings("unused")
    @OnClick(R.id.newsListSearchBoxLayout)
    protected void onSearchClick(View view) {
        // Opens the search screen inside SubActivity and passes the current inputType along with
        // fixed SEQ and TYPE extras.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_SEARCH_NEW);
        intent.putExtra("SEQ", "0");
        intent.putExtra("TYPE", 0);
        intent.putExtra("NEWS_SEARCH_INPUT_TYPE", inputType);
        getActivity().startActivity(intent);
    }


    //하이라이트 뷰 좌측으로 스크롤.
    @OnClick(R.id.left_arrow_layout) void leftButtonClick() {
        // The arrow buttons step from highlightIndex. onPageSelected hides the left arrow on page
        // 0 and the right arrow on the last counted page, so neither button shows where stepping
        // would leave the range.
        highlightIndex--;
        mHighlightViewPager.setCurrentItem(highlightIndex);
    }

    //하이라이트 뷰 우측으로 스크롤.
    @OnClick(R.id.right_arrow_layout) void rightButtonClick() {
        highlightIndex++;
        mHighlightViewPager.setCurrentItem(highlightIndex);
    }

    //한번이라도 서버통신 실패 시, 재시도 클릭 시 listener
    private void bindListeners() {
        // Registers the base class retry action for failed requests; swipe refresh gets a separate
        // listener object.
        setRetryRequestListener(NewsRetryListener.create(this));

        /* 스크롤로 새로고침 작업(스크롤로 게임 뉴스 리스트 갱신) */
        mRefreshLayout.setOnRefreshListener(NewsListRefreshListener.create(this));
    }

    /**
     * Re-runs the current mode from its first page. Tag mode resets listPage, topic mode resets
     * searchPage, and any other filtered type is treated as a text search. The unfiltered branch
     * resets both highlight and list pages and reloads through requestNewsData, which is subject
     * to its 100 ms gate.
     */
    public static void retryOnRetryClick(NewsFragment newsFragment) {
        if(newsFragment.isFiltered) { //재시도 클릭 시 연산 중 하나일 경우
            if (newsFragment.inputType == NewsEvent.SEARCH_INPUT_TYPE_TAG) {
                newsFragment.listPage = 1;
                newsFragment.requestTagNewsList(newsFragment.tagSeq);
            } else if(newsFragment.inputType == NewsEvent.SEARCH_INPUT_TYPE_TOPIC) {
                newsFragment.searchPage = 1;
                newsFragment.requestTopicNewsSearch(newsFragment.nocCode, newsFragment.disciplineCode);
            } else {
                newsFragment.searchPage = 1;
                newsFragment.requestNewsSearch(newsFragment.searchText);
            }
        } else {
            newsFragment.highlightPage = 1;
            newsFragment.listPage = 1;
            newsFragment.requestNewsData();
        }
    }

    /**
     * Uses the same decision tree as retryOnRetryClick, so a change to either method has to be
     * repeated in the other to keep retry and swipe refresh consistent.
     */
    public static void retryOnRefresh(NewsFragment newsFragment) { //retryOnRetryClick()와 동일
        if(newsFragment.isFiltered) {
            if (newsFragment.inputType == NewsEvent.SEARCH_INPUT_TYPE_TAG) {
                newsFragment.listPage = 1;
                newsFragment.requestTagNewsList(newsFragment.tagSeq);
            } else if(newsFragment.inputType == NewsEvent.SEARCH_INPUT_TYPE_TOPIC) {
                newsFragment.searchPage = 1;
                newsFragment.requestTopicNewsSearch(newsFragment.nocCode, newsFragment.disciplineCode);
            } else {
                newsFragment.searchPage = 1;
                newsFragment.requestNewsSearch(newsFragment.searchText);
            }
        } else {
            newsFragment.highlightPage = 1;
            newsFragment.listPage = 1;
            newsFragment.requestNewsData();
        }
    }

    // 검색창 header부분의 변경을 해주는 함수
    private void updateSearchHeader(String searchText, String subText) { //subText는 게임뉴스 개수임
        // With a term, the input box shows it in the dark color resource and the subtitle shows
        // the term with the result count. Without one, the placeholder string appears in the other
        // color and the subtitle is hidden.
        if(!TextUtils.isEmpty(searchText)) { //검색어가 있는경우
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(),
                    R.color.color_000000));
            mSearchInputTextView.setText(searchText);
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            updateSearchTitle(searchText, subText);
        } else { //검색어가 없는 경우
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(),
                    R.color.color_80000000));
            mSearchInputTextView.setText(getString(R.string.torch_news_search_text));
            mSearchTitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //ViewPager 처리 부분 Override
    }

    @Override
    public void onPageSelected(int position) {
        //ViewPager Scroll시 선택 시점 확인
        highlightIndex = position;

        // Grows the adapter's page count when the last counted page is selected. On phones,
        // selecting position 9 with a count of 10 raises it to 20. On tablets the comparison uses
        // getTabletCount, and the count grows by 30.
        if (BuildConst.IS_TABLET) {
            if(highlightAdapter.getTabletCount() == position + 1) {
                highlightAdapter.setListCount(highlightAdapter.getListCount() + 30);
            }
        } else {
            if(highlightAdapter.getListCount() == position + 1) {
                highlightAdapter.setListCount(highlightAdapter.getListCount() + 10);
            }
        }

        //화살표 버튼 처리
        if(position == 0) {
            mLeftArrowNextButton.setVisibility(View.GONE);
        } else {
            mLeftArrowNextButton.setVisibility(View.VISIBLE);
        }

        // The right arrow hides when the selected page is at or past the last counted one, for
        // example position 19 with a count of 20. This check runs after any growth above, so a
        // just-extended count keeps the arrow visible.
        if(highlightAdapter.getListCount() <= (position + 1)) {
            mRightArrowNextButton.setVisibility(View.GONE);
        } else {
            mRightArrowNextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //ViewPager 처리 부분 Override
    }

    private void setupHighlightPager() { // 하이라이트 뷰 생성 작업
        mHighlightTitle.setVisibility(View.GONE); // 하이라이트 리스트 타이틀 GONE

        // 하이라이트 레이아웃 높이 재정의
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mHighlightViewPager.getLayoutParams();
        // Tablets and phones take their pager height from different dimension resources. The value
        // is written back through setLayoutParams so it applies.
        if (BuildConst.IS_TABLET) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen._700px);
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen._1200px);
        }
        mHighlightViewPager.setLayoutParams(layoutParams);

        // The fragment itself listens for page changes, so onPageSelected drives both the arrow
        // buttons and the count growth.
        mHighlightViewPager.addOnPageChangeListener(this);
        highlightAdapter = new NewsHighlightAdapter();
        mHighlightViewPager.setAdapter(highlightAdapter);
    }

    private void setupRecyclerView() { //게임뉴스 리스트 뷰 생성
        if (rootView != null) { // 카테고리명 텍스트
            // The category label is set only when the root view is known, since its context
            // supplies the string.
            mCategoryNameTextView.setText(rootView.getContext().getString(R.string.home_game_news));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so the RecyclerView moves with the outer NestedScrollView, and
        // that view's scroll listener detects the end of the list. Focus and split touches are
        // disabled as well.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        newsListAdapter = new NewsNewsListAdapter();
        mRecyclerView.setAdapter(newsListAdapter);
    }

    //게임뉴스 검색창 부제 업데이트
    private void updateSearchTitle(String searchText, String contentCount) {
        // The term is wrapped in single quotes and placed into the format string with the count,
        // then parsed as HTML. For example, "swim" and "12" become "'swim'" and "12" in the
        // formatted text.
        String searchInputText = "'" + searchText + "'";
        // The flags overload of Html.fromHtml exists from API 24; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            mSearchTitleTextView.setText(
                    Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text),
                            searchInputText, contentCount), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text),
                            searchInputText, contentCount)));
        }

        // The input box text is written here as well, even though updateSearchHeader already set
        // it.
        mSearchInputTextView.setText(searchText);
    }

    private void loadMore() { //게임뉴스 리스트 로딩모어 처리함수
        LogHelper.d(logTag, "doLoadMore()");

        // Without an adapter or its backing list there is nothing to page, so the method returns
        // and isLoadingMore stays as the scroll listener left it.
        if (newsListAdapter == null) {
            return;
        }

        ArrayList<ResNewsListElement.NewsList> newsTags = newsListAdapter.getList();
        if (newsTags == null) {
            return;
        }

        int currentCount = newsListAdapter.getItemCount();
        // If the adapter holds more rows than it shows, one more page is revealed and only the
        // newly visible range is announced, with no network call. isLoadingMore is cleared at once
        // because no request is pending.
        if (currentCount < newsTags.size()) {
            // 아직 출력할 수 있는 데이터가 존재하는 경우. 그려주기만 하면 된다..
            LogHelper.d(logTag, "아직 노출할 수 있는 데이터 있음");

            if (isLoadingMore) {
                isLoadingMore = false;
            }

            newsListAdapter.increasePageCount();
            newsListAdapter.notifyItemRangeInserted(currentCount, newsListAdapter.getItemCount() - currentCount);
        } else {
            // 내부에 더 이상 출력할 데이터가 없는 경우 서버에 요청한다.
            LogHelper.d(logTag, "서버 데이터 요청 필요함");

            // Otherwise the page counter of the current mode advances and that mode's request is
            // sent. The apply method for the response appends the rows and clears isLoadingMore.
            if (isFiltered) {
                if (inputType == NewsEvent.SEARCH_INPUT_TYPE_TAG) {
                    listPage++;
                    requestTagNewsList(tagSeq);
                } else if(inputType == NewsEvent.SEARCH_INPUT_TYPE_TOPIC) {
                    // The counter only advances from a positive page.
                    if (searchPage > 0) {
                        searchPage++;
                        requestTopicNewsSearch(nocCode, disciplineCode);
                    }
                } else {
                    if (searchPage > 0) {
                        searchPage++;
                        requestNewsSearch(searchText);
                    }
                }
            } else {
                // The default feed advances listPage only; highlights are not requested again
                // during load-more.
                listPage++;
                requestGameNewsList();
            }
        }
    }

    private void requestNewsData() {//처음 뉴스 리스트 조회 시
        LogHelper.d(logTag, "requestNewsData()");
        long currentTime = System.currentTimeMillis();
        // Calls that arrive within 100 ms of the last accepted one are dropped. For example, calls
        // at 1000 and 1050 ms trigger only one load.
        if (currentTime - lastRequestTimeMillis > 100) {
            lastRequestTimeMillis = currentTime;
            // The requests start from the listener handed to showProgress, which showProgress
            // either calls after showing its dialog or calls directly when no dialog is used.
            showProgress(NewsListShowListener.create(this));
        }
    }

    /**
     * Starts the highlight and feed requests side by side without waiting for either. The dialog
     * argument is not used, and each response later calls hideProgress on its own.
     */
    public static void loadNewsAfterProgress(NewsFragment newsFragment, DialogInterface dialog) {
        newsFragment.requestHighlightList();
        newsFragment.requestGameNewsList();
    }

    private void requestHighlightList() {//하이라이트 리스트 불러오는 부분.
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // This is the only chain that passes a completion action. Its apply method does not hide
        // the progress, so the completion action does, and the error method also hides it.
        NetworkManager.INSTANCE.getNetworkService("/json/news/highlight/")
                .newsHighlightList(
                        compCode,
                        language,
                        String.valueOf(highlightPage))
                .compose(new NetworkObservable<>(this))
                .map(NewsHighlightMapper.getInstance())
                .subscribe(NewsHighlightResponseConsumer.create(this),
                        NewsHighlightErrorConsumer.create(this),
                () -> this.hideProgress());
    }

    /**
     * Mapper step that unwraps the response body before the consumer sees it. The other get...Body
     * methods do the same for their endpoints.
     */
    public static ResNewsHighlightListElement.ResponseBody getHighlightBody(
            ResNewsHighlightListElement element) throws Exception {
        return element.body;
    }

    public static void applyHighlightBody(NewsFragment newsFragment, ResNewsHighlightListElement.ResponseBody response)
            throws Exception {
        // A first page clears old highlights before the new ones are added.
        if(newsFragment.highlightPage == 1) {
            newsFragment.highlightAdapter.resetListAdapter();
            newsFragment.highlightAdapter.notifyDataSetChanged();
        }

        ArrayList<ResNewsHighlightListElement.Highlight> highlights = response.highlightList;

        // A missing or empty highlight list hides the whole highlight section, title and arrows
        // included.
        if (highlights == null || highlights.isEmpty()) {
            newsFragment.mHighlightLayout.setVisibility(View.GONE);
        } else {
            newsFragment.mHighlightLayout.setVisibility(View.VISIBLE);
            ArrayList<NewsHighlightData> highlightDataList = newsFragment.toHighlightData(highlights);
            newsFragment.highlightAdapter.addItem(highlightDataList);
            newsFragment.highlightAdapter.notifyDataSetChanged();
        }

        if(newsFragment.highlightAdapter == null) {
            newsFragment.highlightAdapter = new NewsHighlightAdapter();
            newsFragment.mHighlightViewPager.setAdapter(newsFragment.highlightAdapter);
        }
    }

    public static void onHighlightError(NewsFragment newsFragment, Throwable throwable)
            throws Exception {
        // Shows the base class error view and hides progress, so a failed highlight call does not
        // leave the dialog open.
        newsFragment.showNetworkErrorView(throwable);
        LogHelper.i(newsFragment.logTag, "++requestNewsHighlightList API 응답 실패 => /json/news/highlight/");
        newsFragment.hideProgress();
    }

    // 게임 뉴스 리스트 조회
    private void requestGameNewsList() {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/json/news/gameNews/")
                .gameNewsList(
                        compCode,
                        language,
                        String.valueOf(listPage))
                .compose(new NetworkObservable<>(this))
                .map(NewsListElementMapper.getInstance())
                .subscribe(NewsListPageConsumer.create(this),
                        NewsListPageErrorConsumer.create(this));
    }

    public static ResNewsListElement.ResponseBody getNewsListBody(ResNewsListElement element)
            throws Exception {
        return element.body;
    }

    public static void applyGameNewsList(NewsFragment newsFragment, ResNewsListElement.ResponseBody response) throws Exception {
        // Clears the load-more flag first, so that a further scroll can request the next page even
        // if this response is empty.
        if (newsFragment.isLoadingMore) {
            newsFragment.isLoadingMore = false;
        }

        // On page 1 the list is cleared and the view scrolls to the top, which keeps a refresh
        // from appending to stale rows.
        if (newsFragment.listPage == 1) {
            newsFragment.newsListAdapter.resetListAdapter();
            newsFragment.newsListAdapter.notifyDataSetChanged();
            newsFragment.scrollToTop();
        }

        ArrayList<ResNewsListElement.NewsList> news = response.newsList;

        // A missing list is treated like a failure and shows the network error view. An empty list
        // shows the base class empty view through showEmptyState.
        if (news == null) {
            newsFragment.showNetworkErrorView(null);
        } else if (news.isEmpty()) {
            newsFragment.showEmptyState("/json/news/gameNews/");
        } else {
            newsFragment.hideNetworkErrorView();
            newsFragment.hideEmptyState("/json/news/gameNews/");
            newsFragment.appendNewsList(news);
        }
        newsFragment.hideProgress();
    }

    private void appendNewsList(ArrayList<ResNewsListElement.NewsList> newsList) {
        LogHelper.d(logTag, "setListData()");
        // The item count from before the append decides how the change is announced.
        int pos = newsListAdapter.getItemCount();

        newsListAdapter.addList(newsList);
        newsListAdapter.increasePageCount();

        // A list that was empty gets a full refresh. Otherwise only the added range is announced:
        // a count going from 20 to 40 inserts 20 rows at position 20, which keeps existing rows in
        // place.
        if (pos == 0) {
            newsListAdapter.notifyDataSetChanged();
        } else {
            newsListAdapter.notifyItemRangeInserted(pos, newsListAdapter.getItemCount() - pos);
        }
    }

    public static void onGameNewsListError(NewsFragment newsFragment, Throwable throwable)
            throws Exception {
        // Failures on the feed show the error view, which offers the retry action registered in
        // bindListeners.
        newsFragment.showNetworkErrorView(throwable);
        newsFragment.hideProgress();
        LogHelper.i(newsFragment.logTag, "++requestGameNewsList API 응답 실패 => /json/news/gameNews/");
    }

    // 뉴스 태그 검색시 뉴스 리스트 조회
    private void requestTagNewsList(String tagSeq) { //게임뉴스 태그를 통한 리스트 조회(일반,하이라이트)
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The last two characters of tagSeq are sent as the tag type, so "ABC12" sends "12". An
        // empty tagSeq sends an empty type.
        String tagType = !TextUtils.isEmpty(tagSeq) ? tagSeq.substring(tagSeq.length() - 2, tagSeq.length()) : "";

        NetworkManager.INSTANCE.getNetworkService("/json/news/gameNews/tag/")
                .gameNewsTagNewsList(
                        compCode,
                        language,
                        tagType,
                        tagSeq,
                        String.valueOf(listPage))
                .compose(new NetworkObservable<>(this))
                .map(NewsItemMapper.getInstance())
                .subscribe(NewsResponseConsumer.create(this),
                        NewsErrorConsumer.create(this));
    }

    public static ResNewsListElement.ResponseBody getTagNewsBody(ResNewsListElement element)
            throws Exception {
        return element.body;
    }

    public static void applyTagNewsList(NewsFragment newsFragment, ResNewsListElement.ResponseBody response) throws Exception {
        if (newsFragment.isLoadingMore) {
            newsFragment.isLoadingMore = false;
        }

        // Filtered lists hide the highlight section and show the term with the server's content
        // count in the header.
        newsFragment.mHighlightLayout.setVisibility(View.GONE);
        newsFragment.updateSearchHeader(newsFragment.searchText, response.contentsCnt);

        if (newsFragment.listPage == 1) {
            newsFragment.newsListAdapter.resetListAdapter();
            newsFragment.newsListAdapter.notifyDataSetChanged();
            newsFragment.scrollToTop();
        }

        ArrayList<ResNewsListElement.NewsList> news = response.newsList;

        // In tag mode a missing or empty list shows the empty layout on any page, not only the
        // first.
        if (news == null || news.isEmpty()) {
            newsFragment.showEmptyState("/json/news/gameNews/tag/");
        } else {
            newsFragment.hideNetworkErrorView();
            newsFragment.hideEmptyState("/json/news/gameNews/tag/");
            newsFragment.appendNewsList(news);
        }
        newsFragment.hideProgress();
    }

    public static void onTagNewsListError(NewsFragment newsFragment, Throwable throwable) throws Exception {
        newsFragment.showNetworkErrorView(throwable);
        newsFragment.hideProgress();
        LogHelper.i(newsFragment.logTag, "++requestTagGameNewsList API 응답 실패 => /json/news/gameNews/tag/");
    }

    private void requestNewsSearch(String text) {//뉴스 내용 검색 시 뉴스 리스트 조회
        // The search runs only after progress is shown; the show listener carries the text so the
        // request uses the term from this call.
        showProgress(NewsShowListener.create(this, text));
    }

    public static void performNewsSearch(NewsFragment newsFragment, String text, DialogInterface dialog) {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // Both searches go to the /news/ service and send searchPage and pageSize.
        NetworkManager.INSTANCE.getNetworkService("/news/")
                .gameNewsSearch(
                        compCode,
                        language,
                        text,
                        String.valueOf(newsFragment.searchPage),
                        String.valueOf(newsFragment.pageSize))
                .compose(new NetworkObservable<>(newsFragment))
                .map(NewsListItemMapper.getInstance())
                .subscribe(NewsListResponseTaggedConsumer.create(newsFragment, text),
                        NewsListFailureConsumer.create(newsFragment));
    }

    public static ResNewsListElement.ResponseBody getSearchNewsBody(ResNewsListElement element)
            throws Exception {
        return element.body;
    }

    public static void applySearchNewsList(NewsFragment newsFragment, String text,
                                           ResNewsListElement.ResponseBody response) throws Exception {
        if (newsFragment.isLoadingMore) {
            newsFragment.isLoadingMore = false;
        }

        newsFragment.mHighlightLayout.setVisibility(View.GONE);
        newsFragment.updateSearchHeader(text, response.contentsCnt);

        if (newsFragment.searchPage == 1) {
            newsFragment.newsListAdapter.resetListAdapter();
            newsFragment.newsListAdapter.notifyDataSetChanged();
            newsFragment.scrollToTop();
        }

        ArrayList<ResNewsListElement.NewsList> news = response.newsList;

        // An empty later page leaves the rows already shown; only an empty first page shows the
        // empty layout.
        if (news == null || news.isEmpty()) {
            if (newsFragment.searchPage == 1) {
                newsFragment.showEmptyState("/news/");
            }
        } else {
            newsFragment.hideNetworkErrorView();
            newsFragment.hideEmptyState("/news/");
            newsFragment.appendNewsList(news);
        }
        newsFragment.hideProgress();
    }

    public static void onSearchNewsError(NewsFragment newsFragment, Throwable throwable)
            throws Exception {
        newsFragment.showNetworkErrorView(throwable);
        newsFragment.hideProgress();
        LogHelper.i(newsFragment.logTag, "++requestGameNewsSearch API 응답 실패 => /news/");
    }

    // 주제별(종목,국가) 뉴스 리스트 조회
    private void requestTopicNewsSearch(String topic, String title) { //국가코드,종목코드를 이용하여 게임뉴스 리스트 조회.
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.getNetworkService("/news/")
                .gameNewsTopicNewsSearch(
                        compCode,
                        language,
                        String.valueOf(searchPage),
                        String.valueOf(pageSize),
                        topic,
                        title)
                .compose(new NetworkObservable<>(this))
                .map(NewsElementMapper.getInstance())
                .subscribe(NewsListResponseConsumer.create(this),
                        NewsListErrorConsumer.create(this));

    }

    public static ResNewsListElement.ResponseBody getTopicNewsBody(ResNewsListElement element)
            throws Exception {
        return element.body;
    }

    public static void applyTopicNewsBody(NewsFragment newsFragment, ResNewsListElement.ResponseBody response) throws Exception {
        if (newsFragment.isLoadingMore) {
            newsFragment.isLoadingMore = false;
        }

        newsFragment.mHighlightLayout.setVisibility(View.GONE);
        // Topic results show searchText from the event in the header, together with the server's
        // count.
        newsFragment.updateSearchHeader(newsFragment.searchText, response.contentsCnt);

        if (newsFragment.searchPage == 1) {
            newsFragment.newsListAdapter.resetListAdapter();
            newsFragment.newsListAdapter.notifyDataSetChanged();
            newsFragment.scrollToTop();
        }

        ArrayList<ResNewsListElement.NewsList> news = response.newsList;

        if (news == null || news.isEmpty()) {
            if (newsFragment.searchPage == 1) {
                newsFragment.showEmptyState("/news/");
            }
        } else {
            newsFragment.hideNetworkErrorView();
            newsFragment.hideEmptyState("/news/");
            newsFragment.appendNewsList(news);
        }
        newsFragment.hideProgress();
    }

    public static void onTopicNewsError(NewsFragment newsFragment, Throwable throwable)
            throws Exception {
        // Failures are handled as in the other error methods: error view first, then progress
        // hidden, then a log line.
        newsFragment.showNetworkErrorView(throwable);
        newsFragment.hideProgress();
        LogHelper.i(newsFragment.logTag, "++requestGameNewsTopicSearch API 응답 실패 => /news/");

    }

    private void showEmptyState(String url) {//API 호출 성공했지만 데이터가 없는 경우(게임뉴스 API통신)
        if (TextUtils.equals(url, "/json/news/gameNews/")) {
            showEmptyView();
        } else {
            if (mListEmptyView != null) {mListEmptyView.setVisibility(View.VISIBLE);}
            if (mRecyclerViewCopyright != null) {mRecyclerViewCopyright.setVisibility(View.GONE);}
        }
    }

    private void hideEmptyState(String url) {
        if (TextUtils.equals(url, "/json/news/gameNews/")) {
            hideEmptyView();
        } else {
            // Null checks let this run after the view is gone.
            if (mListEmptyView != null) {mListEmptyView.setVisibility(View.GONE);}
            if (mRecyclerViewCopyright != null) {mRecyclerViewCopyright.setVisibility(View.VISIBLE);}
        }
    }

    private ArrayList<NewsHighlightData> toHighlightData(ArrayList<ResNewsHighlightListElement.Highlight> highlights) {//하이라이트 데이터 객체로 변환
        ArrayList<NewsHighlightData> result = new ArrayList<>();
        for (ResNewsHighlightListElement.Highlight item : highlights) {
            // Each highlight is mapped field by field, with null as the fifth argument.
            result.add(new NewsHighlightData(item.newsSeq, item.title, item.regDt, item.thumbnail, null));
        }

        return result;
    }

    private void scrollToTop() { //맨위로 스크롤
        if (mScrollView != null) {
            // The scroll is posted so that it runs after the layout pass triggered by the
            // preceding notifyDataSetChanged, and so it lands at the top of the new content.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }
}
