/*
 * Shows torch relay news: a highlight pager above a vertical article list, both inside a
 * NestedScrollView that has swipe-to-refresh. On view creation it requests the default newsroom
 * list and the highlight list together. NewsEvent messages from EventBus switch the list to search
 * results or a tag list, or back to the default list. The isViewUpdated and isTagList flags, with
 * the page counters, decide which of the three list requests refresh, retry and load-more send.
 * Each request is sent from a showProgress callback, and its result goes to a static handler that
 * resets the list on the first page, appends items, toggles empty or error views and hides
 * progress.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news;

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
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsHighlightData;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsHighlightAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter.TorchNewsNewsroomListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens to the highlight pager's page changes, but only onPageSelected does any work.
 */
public class TorchNewsNewsroomFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.search_layout) RelativeLayout mSearchLayout;
    @BindView(R.id.highlight_layout) LinearLayout mHighlightLayout;
    @BindView(R.id.search_button_layout) RelativeLayout mSearchButtonLayout;
    @BindView(R.id.search_title_text_view) TextView mSearchTitleTextView;
    @BindView(R.id.search_input_text_view) TextView mSearchInputTextView;
    @BindView(R.id.category_name_text_view) TextView mCategoryNameTextView;
    @BindView(R.id.highlight_title) TextView mHighlightTitle;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout; // 화면 스 & 리스트 갱신
    @BindView(R.id.scroll_view) NestedScrollView mScrollView; // 화면 스크롤
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView; // 기사 리스트
    @BindView(R.id.news_list_empty_view) LinearLayout mListEmptyView; // 대체 리스트 UI
    @BindView(R.id.recycler_view_copyright) LinearLayout mRecyclerViewCopyright;
    /**
     * Its height is set in setupViews, with one value for tablets and another for phones, and it
     * reports page changes to this fragment.
     */
    @BindView(R.id.highlight_view_pager) ZoomViewPager mHighlightViewPager;
    @BindView(R.id.left_arrow_next_button) LinearLayout mLeftArrowNextButton;
    @BindView(R.id.right_arrow_next_button) LinearLayout mRightArrowNextButton;

    private String logTag = TorchNewsNewsroomFragment.class.getSimpleName();

    private TorchNewsNewsroomListAdapter listAdapter = null;

    private NewsHighlightAdapter highlightAdapter = null;

    /**
     * Starts at 0, so the first requestNewsroomData call always passes the 100 ms gap check.
     */
    private long lastRequestTime; // 마지막으로 API 요청한 시간 time

    /**
     * Holds the search text in search mode or the tag name in tag mode; the search header shows it
     * in both modes.
     */
    private String keyword = "";
    /**
     * Tag sequence sent with tag-list requests; the refresh event clears it to empty.
     */
    private String tagSeq = "";
    private boolean isViewUpdated = false; // 리스트 화면 갱신 여부
    private boolean isTagList = false; // 태그 리스트 : true, 검색 결과 리스트 : false

    /**
     * Shared by the default newsroom list and the tag list; search paging uses searchPage instead.
     */
    private int page = 1; // 요청 페이지 번호
    /**
     * This class only ever assigns 1 to it, so each highlight response first clears the pager's
     * items.
     */
    private int highlightPage = 1; // 하이라이트 페이지 번호
    /**
     * Set from the response's nextPage after each search; 0 means there is no further page, and
     * loadMore then sends no search request.
     */
    private int searchPage = 1; // 검색 페이지 번호
    /**
     * Sent only with search requests, as the page size parameter.
     */
    private int pageSize = 100;
    /**
     * Page the highlight pager shows; the arrow buttons step from it.
     */
    private int highlightIndex = 0;
      /**
       * Set by the scroll listener just before loadMore. It is cleared when buffered items are
       * revealed, and by the list response handlers and the news-list error handler. While it is
       * true, further scroll events at the bottom start no new load.
       */
      private boolean isLoading = false; // 무한스크롤 로딩 체크
    /**
     * With 1, loading starts only when the last item is visible: for 20 items, last visible
     * position 19 gives 20 <= 20 and triggers, while 18 gives 20 <= 19 and does not.
     */
    private int loadMoreThreshold = 1;

    /**
     * Called when the fragment is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false); // view 를 null 로 만들 지 여부 설정
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and adapters must exist before the request, because the response handlers write
        // straight into both adapters and views.
        setupViews();

        requestNewsroomData(); // 데이터 요청
    }

    @Override
    public void onResume() {
    	super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are created in setupViews; here they are cleared and dropped. The fragment
        // is also removed from EventBus, so no NewsEvent reaches it afterwards.
        listAdapter.resetListAdapter();
        listAdapter = null;

        highlightAdapter.resetListAdapter();
        highlightAdapter = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_newsroom;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // During a swipe refresh, or when the fragment is not resumed, no dialog is shown and the
        // listener runs at once with null. Every request method sends its network call from this
        // listener, so the request still goes out in those cases.
        if(!isRefreshingNow() && isResumed()) {
            super.showProgress(onShowListener);
        } else {
            onShowListener.onShow(null);
        }
    }

    @Override
    public void hideProgress() {
    	// api 호출이 끝나고 view 보여지도록 구현
        if(!mScrollView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
        }
        // A swipe refresh has its own spinner in place of the base dialog (see showProgress), so
        // that spinner is stopped here; otherwise the base dialog is hidden.
        if(isRefreshingNow()) {
            mRefreshLayout.setRefreshing(false); // 로딩 프로그래스 바 종료
        } else {
            super.hideProgress();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 콘텐츠 리스트 데이터가 부족 할 때만 추가
    @Override
    public void onPageSelected(int position) {
        // Stored so that the arrow buttons step from the page actually shown, including after a
        // swipe.
        highlightIndex = position;

        // Grows the adapter's count once the last counted page is selected. On a phone with a list
        // count of 10, selecting position 9 gives 10 == 10, so the count becomes 20. Tablets
        // compare getTabletCount instead and grow by 30.
        if(BuildConst.IS_TABLET) {
            if(highlightAdapter.getTabletCount() == (position + 1)) {
                highlightAdapter.setListCount(highlightAdapter.getListCount() + 30);
            }
        } else {
            if(highlightAdapter.getListCount() == (position + 1)) {
                highlightAdapter.setListCount(highlightAdapter.getListCount() + 10);
            }
        }

        // The left arrow hides on the first page. The right arrow hides once the list count is no
        // more than position + 1. After the growth above, 20 <= 10 is false, so the right arrow
        // stays visible.
        if(position == 0) {
            mLeftArrowNextButton.setVisibility(View.GONE);
        } else {
            mLeftArrowNextButton.setVisibility(View.VISIBLE);
        }
        if(highlightAdapter.getListCount() <= position + 1) {
            mRightArrowNextButton.setVisibility(View.GONE);
        } else {
            mRightArrowNextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 검색 버튼 클릭 이벤트
     *
     * @param view
     */
    @OnClick(R.id.search_button_layout)
    protected void onSearchClick(View view) {
        // Opens the search screen in SubActivity, passing the search fragment type with SEQ "0"
        // and TYPE 0 as extras.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_SEARCH_NEW);
        intent.putExtra("SEQ", "0");
        intent.putExtra("TYPE", 0);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.left_arrow_next_button)
    void leftButtonClick() {
        // The pre-decrement updates highlightIndex before paging. onPageSelected then sets it
        // again to the position the pager lands on.
        mHighlightViewPager.setCurrentItem(--highlightIndex);
    }

    @OnClick(R.id.right_arrow_next_button)
    void rightButtonClick() {
        // Same as the left arrow, one page forward.
        mHighlightViewPager.setCurrentItem(++highlightIndex);
    }

    private void bindListeners() {
        // Retry and swipe refresh both restart the current mode from its first page.
        setRetryRequestListener(this::onRetryRequest); // 재시도 요청 처리

        // 화면 스와이프하여 리스트 갱신
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * View 들 초기화를 수행한다.
     */
    private void setupViews() {
        // EventBus rejects a second registration of the same subscriber, and setupViews runs each
        // time a view is created, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindListeners();

        // Kept invisible until the first hideProgress call, which reveals it after a response or
        // an error.
        mScrollView.setVisibility(View.INVISIBLE);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True when the scroll has reached the bottom of the content: with content 3000 px
                // tall in a 1000 px viewport, it holds from scrollY 2000 on. Only downward scrolls
                // go on to the load-more check.
                if(scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    if ( scrollY > oldScrollY ) { // 아래로 내려가고 있는 경우
                        LinearLayoutManager layoutManager = ((LinearLayoutManager)mRecyclerView.getLayoutManager());
                        int totalItemCount = layoutManager.getItemCount(); // 전체 아이템 개수

                        if(totalItemCount <= (layoutManager.findLastVisibleItemPosition() + loadMoreThreshold) && !isLoading) {
                            // Loads more only when the item count is a whole multiple of the
                            // per-page count. If that count were 10, 30 items would go on to load
                            // more, while 35 would stop here because the last page was short.
                            if(totalItemCount % TorchNewsNewsroomListAdapter.MAX_COUNT_PER_PAGE > 0) return;
                            isLoading = true;
                            loadMore();
                        }

                    }
                }

            }
        });

        // Starts hidden; onHighlightListResponse shows it only when the response contains items.
        mHighlightLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHighlightViewPager.getLayoutParams();
        if(BuildConst.IS_TABLET) {
            params.height = getResources().getDimensionPixelSize(R.dimen._700px);
        } else {
            params.height = getResources().getDimensionPixelSize(R.dimen._1200px);
        }

        mHighlightViewPager.setLayoutParams(params);
        mHighlightViewPager.addOnPageChangeListener(this);

        // Both adapters must be attached before any response arrives, because the handlers use
        // them without null checks.
        setupHighlightAdapter(); // 하이라이트 어댑터 설정
        setupRecyclerView(); // 리스트 어댑터 설정
    }

    /**
     * In search or tag mode, restarts that list from its first page. Otherwise it resets both page
     * counters and requests the newsroom and highlight data again.
     */
    private void onRetryRequest() {
        if(isViewUpdated) {
            if(isTagList) {
                page = 1;
                requestTagList(tagSeq);
            } else {
                searchPage = 1;
                requestSearchList(keyword);
            }
        } else {
            highlightPage = 1;
            page = 1;
            requestNewsroomData();
        }
    }

    /**
     * Bound to the swipe gesture in bindListeners; it follows the same route as onRetryRequest.
     */
    public void onRefresh() {
        if(isViewUpdated) {
            if(isTagList) {
                page = 1;
                requestTagList(tagSeq);
            } else {
                searchPage = 1;
                requestSearchList(keyword);
            }
        } else {
            highlightPage = 1;
            page = 1;
            requestNewsroomData();
        }
    }

    private void setupRecyclerView() {
        // The list header always shows the torch relay news title, in every mode.
        mCategoryNameTextView.setText(getString(R.string.torch_drawer_torch_relay_news));

        // ListView 생성 및 설정
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // LinearLayout 수직방향 설정
        mRecyclerView.setLayoutManager(layoutManager); // 레이아웃매니저 설정
        // The list sits inside the NestedScrollView, which does the scrolling, so nested scrolling
        // is turned off. Paging is driven by the scroll view's listener, not by the RecyclerView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        setupListAdapter();
    }

    /**
     * With a keyword, shows it in black, along with the count line. Without one (null or empty),
     * shows the placeholder hint in translucent black and hides the count line.
     */
    private void updateSearchHeader(String keyword, String newsId) {
        if(!TextUtils.isEmpty(keyword)) {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_000000)); // 검색어 텍스트 색상 처리

            mSearchInputTextView.setText(keyword);
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            updateSearchTitle(keyword, newsId);
        } else {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_80000000)); // 검색어 텍스트 색상 처리

            mSearchInputTextView.setText(getString(R.string.torch_news_search_text));
            mSearchTitleTextView.setVisibility(View.GONE);
        }
    }

    private void setupHighlightAdapter() {
        // Created only when missing, so an adapter that survives a view recreation keeps its items
        // and is attached to the new pager.
        if(highlightAdapter == null) {
            highlightAdapter = new NewsHighlightAdapter();
        }
        mHighlightViewPager.setAdapter(highlightAdapter);
    }

    private void setupListAdapter() {
        if(listAdapter == null) {
            listAdapter = new TorchNewsNewsroomListAdapter();
        }
        mRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Wraps the keyword in single quotes and formats it, with the count, into the string resource,
     * then parses the result as HTML. Android N and later take the legacy mode flag; older
     * versions use the one-argument form.
     */
    private void updateSearchTitle(String keyword, String newsId) {
        String searchKeyword = "'" + keyword + "'";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), searchKeyword, newsId), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), searchKeyword, newsId)));
        }
    }

    /**
     * 로딩 프로그레스 중인지 여부 체크
     *
     * @return boolean
     */
    private boolean isRefreshingNow() {
        // Checks for null so the progress overrides can run even when the layout is not bound;
        // they then take the dialog path.
        return mRefreshLayout != null &&	mRefreshLayout.isRefreshing();
    }

    // 남은 데이터를 노출하거나 서버에 다음 페이지를 요청하여 리스트 항목 추가
    private void loadMore() {
        LogHelper.d(logTag, "doLoadMore()");
        
        // Without an adapter or its backing list there is nothing to page, so nothing is done.
        if(listAdapter == null) return;

        ArrayList<ResNewsListElement.NewsList> listData = listAdapter.getList();

        if(listData == null) return;

        // count is what the adapter currently shows and totalCount is what it holds. For example,
        // showing 10 of 25 held items reveals more locally; showing 25 of 25 asks the server for
        // the next page.
        int count = listAdapter.getItemCount();
        int totalCount = listData.size();

        if(count < totalCount) { // 서버에서 불러온 데이터가 아직 유효할 때
            LogHelper.d(logTag, "아직 노출할 수 있는 데이터 있음");
            if(isLoading) isLoading = false;

            listAdapter.increasePageCount();
            listAdapter.notifyItemRangeInserted(count, listAdapter.getItemCount() - count);
        } else { // 서버 데이터 요청이 필요함
            LogHelper.d(logTag, "서버 데이터 요청 필요함");

            if(isViewUpdated) {
                // 실행 후 무슨 API 호출할껀지 체크
                if(isTagList) {
                    page++;
                    requestTagList(tagSeq);
                } else {
                    // searchPage is 0 once a search response has no nextPage, so no request goes
                    // out past the last page.
                    if(searchPage > 0)
                        requestSearchList(keyword);
                }
            } else {
                // Default mode: the next newsroom page is requested. onNewsListError rolls this
                // increment back if the request fails.
                page++;
                requestNewsListWithProgress();
            }
        }
    }

    private void requestNewsroomData() {
        LogHelper.d(logTag, "requestNewsroomData()");
        long currentTime = System.currentTimeMillis();
        // Drops a call made within 100 ms of the last accepted one: accepted at t=1000, a call at
        // t=1050 differs by 50 and is skipped. This gap guards both requests below together.
        if((currentTime - lastRequestTime) > 100) { // duplicate request API calling restriction
            lastRequestTime = currentTime;

            requestNewsListWithProgress();
            requestHighlightList();
        }
    }

    private void requestHighlightList() {
        LogHelper.d(logTag, "requestTorchNewsHighlightList()");
        // The comp code and language code come from shared helpers; the page sent is
        // highlightPage.
        final String torchCode = PreferenceHelper.INSTANCE.getCurCompCode();
        final String appLanguageType = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        final String basePath = "/json/torch/news/highlight/";

        NetworkManager.INSTANCE.getNetworkService(basePath).torchNewsHighlightList("torch", torchCode, appLanguageType, String.valueOf(highlightPage))
                .compose(new NetworkObservable<>(this))
                .map(response -> response.body)
                .subscribe(responseBody -> onHighlightListResponse(this, responseBody), throwable -> onHighlightListError(this, throwable));
    }

    /**
     * 하이라이트 리스트 데이터 처리
     *
     * @param responseBody 하이라이트 리스트 response 결과 값
     */
    public static void onHighlightListResponse(TorchNewsNewsroomFragment fragment, ResTorchNewsHighlightListElement.ResponseBody responseBody) throws Exception {
        // On page 1 the pager is cleared before new items go in, so a refresh does not keep old
        // highlights.
        if(fragment.highlightPage == 1) {
            fragment.highlightAdapter.resetListAdapter();
            fragment.highlightAdapter.notifyDataSetChanged();
        }

        ArrayList<ResTorchNewsHighlightListElement.HighlightList> highlightList = responseBody.highlightList;
        // A null or empty list hides the whole highlight block rather than showing an empty pager.
        if(highlightList == null || highlightList.isEmpty()) { // 하이라이트 표출 않도록 설정
            fragment.mHighlightLayout.setVisibility(View.GONE);
        } else {
            fragment.mHighlightLayout.setVisibility(View.VISIBLE);
            fragment.highlightAdapter.addItem(fragment.toHighlightData(highlightList));
            fragment.highlightAdapter.notifyDataSetChanged();
        }

        fragment.hideProgress();
    }

    /**
     * 하이라이트 리스트 네트워크 에러 처리
     *
     * @param throwable 네트워크 에러 결과 값
     */
    public static void onHighlightListError(TorchNewsNewsroomFragment fragment, Throwable throwable) throws Exception {
        // Shows the shared network error view and stops progress, so the scroll view is revealed
        // even on failure.
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();
        LogHelper.e(fragment.logTag, "Exception e: " + throwable.getMessage());
    }

    private void requestNewsListWithProgress() {
        LogHelper.d(logTag, "requestTorchNewsList()");
        // The request is built inside the callback, so it runs only after the dialog is shown, or
        // at once when showProgress skips the dialog.
        showProgress(dialogInterface -> {
            final String torchCode = PreferenceHelper.INSTANCE.getCurCompCode();
            final String appLanguageType = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            final String basePath = "/json/torch/news/torchNews/";

            NetworkManager.INSTANCE.getNetworkService(basePath).torchNewsList(torchCode, appLanguageType, String.valueOf(page))
                    .compose(new NetworkObservable<>(this))
                    .map(response -> response.body)
                    .subscribe(responseBody -> onNewsListResponse(this, responseBody), throwable -> onNewsListError(this, throwable));
        });
    }

    /**
     * 콘텐츠 리스트 데이터 처리
     *
     * @param responseBody 콘텐츠 리스트 response 결과 값
     */
    public static void onNewsListResponse(TorchNewsNewsroomFragment fragment, ResNewsListElement.ResponseBody responseBody) throws Exception {
        // Clears the flag first, so the next bottom scroll can load again whatever the response
        // holds.
        if(fragment.isLoading) fragment.isLoading = false; // 로딩 활성 상태 종료

        // On the first page the adapter is emptied and the scroll view moved to the top before new
        // items are added. Later pages append to what is already there.
        if(fragment.page == 1) { // 1 페이지일 때만 전체 삭제
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
            fragment.scrollToTop(); // 최상단 스크롤 이동
        }

        ArrayList<ResNewsListElement.NewsList> listData = responseBody.newsList;
        // A null list is treated as a failed response. An empty first page is treated as having no
        // articles, and an empty later page just ends paging. The tag and search handlers treat
        // null and empty the same way.
        if(listData == null) {
            fragment.showNetworkErrorView(null);
        } else if(listData.isEmpty()) {
            if(fragment.page == 1) fragment.showEmptyState("/json/torch/news/torchNews/");
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/json/torch/news/torchNews/");

            fragment.setListData(listData);
        }

        fragment.hideProgress(); // progress dismiss
    }

    /**
     * 콘텐츠 리스트 네트워크 에러 처리
     *
     * @param throwable 네트워크 에러 결과 값
     */
    public static void onNewsListError(TorchNewsNewsroomFragment fragment, Throwable throwable) throws Exception {
        // Only a failed load-more rolls the page back: if page 3 fails, page returns to 2, so the
        // next loadMore asks for page 3 again.
        if(fragment.isLoading) {
            fragment.isLoading = false;
            if(fragment.page > 1) fragment.page--;
        }
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();
        LogHelper.i(fragment.logTag, "++requestTorchNewsList API 응답 실패 => /json/torch/news/torchNews/");
    }

    private void requestTagList(String tagSeq) {
        showProgress(dialogInterface -> {
            final String torchCode = PreferenceHelper.INSTANCE.getCurCompCode();
            final String appLanguageType = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            final String basePath = "/json/torch/news/torchNews/tag/";

            NetworkManager.INSTANCE.getNetworkService(basePath).torchNewsTagNewsList(appLanguageType, torchCode, tagSeq, String.valueOf(page))
                    .compose(new NetworkObservable<>(this))
                    .map(response -> response.body)
                    .subscribe(responseBody -> onTagListResponse(this, responseBody), throwable -> onTagListError(this, throwable));
        });
    }

    public static void onTagListResponse(TorchNewsNewsroomFragment fragment, ResNewsListElement.ResponseBody responseBody) throws Exception {
        if(fragment.isLoading) fragment.isLoading = false; // 로딩 활성 상태 종료
        // Tag and search results never show highlights, so that block is hidden on every response.
        fragment.mHighlightLayout.setVisibility(View.GONE); // 하이라이트 리스트 picture 영역 hide 처리
        // The header shows the stored tag name with the response's contentsCnt as the count.
        fragment.updateSearchHeader(fragment.keyword, responseBody.contentsCnt);

        if(fragment.page == 1) { // 1 페이지일 때만 전체 삭제
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
            fragment.scrollToTop(); // 최상단 스크롤 이동
        }

        ArrayList<ResNewsListElement.NewsList> listData = responseBody.newsList;
        // Null and empty are treated alike here; the empty view appears only on the first page.
        if(listData == null || listData.isEmpty()) {
            if(fragment.page == 1) fragment.showEmptyState("/json/torch/news/torchNews/tag/");
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/json/torch/news/torchNews/tag/");

            fragment.setListData(listData);
        }

        fragment.hideProgress(); // progress dismiss
    }

    public static void onTagListError(TorchNewsNewsroomFragment fragment, Throwable throwable) throws Exception {
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();
        LogHelper.i(fragment.logTag, "++requestTorchNewsTagList API 응답 실패 => /json/torch/news/torchNews/tag/");
    }

    /**
     * Pages with searchPage and sends pageSize, using its own base path.
     */
    private void requestSearchList(String keyword) {
        showProgress(dialogInterface -> {
            final String torchCode = PreferenceHelper.INSTANCE.getCurCompCode();
            final String appLanguageType = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            final String basePath = "/torch/news/";

            NetworkManager.INSTANCE.getNetworkService(basePath).torchNewsSearch(torchCode, appLanguageType, keyword, String.valueOf(searchPage), String.valueOf(pageSize))
                    .compose(new NetworkObservable<>(this))
                    .map(response -> response.body)
                    .subscribe(responseBody -> onSearchListResponse(this, keyword, responseBody), throwable -> onSearchListError(this, throwable));
        });
    }

    /**
     * 검색 리스트 데이터 처리
     *
     * @param responseBody 검색 리스트 response 결과 값
     */
    public static void onSearchListResponse(TorchNewsNewsroomFragment fragment, String isKeyword, ResNewsListElement.ResponseBody responseBody) throws Exception {
        if(fragment.isLoading) fragment.isLoading = false; // 로딩 활성 상태 종료

        fragment.mHighlightLayout.setVisibility(View.GONE); // 하이라이트 리스트 picture 영역 hide 처리
        // The keyword comes from the request this response belongs to, not from the keyword field.
        fragment.updateSearchHeader(isKeyword, responseBody.contentsCnt);

        if(fragment.searchPage == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }

        ArrayList<ResNewsListElement.NewsList> listData = responseBody.newsList;
        if(listData == null || listData.isEmpty()) {
            if(fragment.searchPage == 1) fragment.showEmptyState("/torch/news/");
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyState("/torch/news/");

            fragment.setListData(listData);
        }

        // An empty or null nextPage ends search paging by setting searchPage to 0. Otherwise its
        // number becomes the next page to request, and a non-numeric value makes parseInt throw.
        if(TextUtils.isEmpty(responseBody.nextPage)) {
            fragment.searchPage = 0; // 존재하지 않을 경우 초과한 페이지 호출하지 않도록 0 페이지로 변경
        } else {
            fragment.searchPage = Integer.parseInt(responseBody.nextPage);
        }

        fragment.hideProgress();
    }

    public static void onSearchListError(TorchNewsNewsroomFragment fragment, Throwable throwable) throws Exception {
        fragment.showNetworkErrorView(throwable);
        fragment.hideProgress();
        LogHelper.i(fragment.logTag, "++requestTorchNewsTagList API 응답 실패 => /json/torch/news/torchNews/tag/");
    }

    /**
     * 리스트 비어있는 상태 View 보여지도록 처리
     *
     * @param basePath 호출한 API
     */
    private void showEmptyState(final String basePath) {
        if(TextUtils.equals(basePath, "/json/torch/news/torchNews/")) {
            showEmptyView();
        } else {
            if(mListEmptyView != null) {
                mListEmptyView.setVisibility(View.VISIBLE);
            }
            if(mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 리스트 비어있는 상태 View 숨겨지도록 처리
     *
     * @param basePath 호출한 API
     */
    private void hideEmptyState(final String basePath) {
        if(TextUtils.equals(basePath, "/json/torch/news/torchNews/")) {
            hideEmptyView();
        } else {
            if(mListEmptyView != null) {
                mListEmptyView.setVisibility(View.GONE);
            }
            if(mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.VISIBLE);
            }
        }
    }

    private void scrollToTop() {
        if(mScrollView != null) {
            // Posted so that the scroll runs after the pending layout pass from the adapter reset.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0,0);
                }
            });
        }
    }

    /**
     * 서버에서 응답된 리스트 데이터를 리스트 아이템 목록에 추가한다.
     *
     * @param listData
     */
    private void setListData(ArrayList<ResNewsListElement.NewsList> listData) {
        LogHelper.d(logTag, "setListData()");
        // The adapter's shown count before the append, used as the start of the inserted range.
        int fromIdx = listAdapter.getItemCount(); // 추가 적용될 인덱스 정보

        // 아이템 목록에 기존 데이터 처리
        listAdapter.addList(listData);
        listAdapter.increasePageCount();

        // An empty list gets a full refresh; otherwise only the appended range is announced, so
        // rows already shown are not rebound.
        if(fromIdx == 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyItemRangeInserted(fromIdx, listAdapter.getItemCount() - fromIdx);
        }
    }

    /**
     * 서버에서 응답된 하이라이트 리스트 데이터를 로컬 모델에 저장한다.
     *
     * @param listData
     */
    private ArrayList<NewsHighlightData> toHighlightData(ArrayList<ResTorchNewsHighlightListElement.HighlightList> listData) {
        ArrayList<NewsHighlightData> itemList = new ArrayList<>();

        // 응답 데이터를 저장할 로컬 모델 생성
        for(ResTorchNewsHighlightListElement.HighlightList item : listData) {
            // Null entries are skipped, so the result can be shorter than the input.
            if(item == null) continue;
            itemList.add(new NewsHighlightData(item.newsSeq
                    , item.title
                    , item.regDt
                    , item.thumbnail
                    , item.mediaUrl));
        }

        return itemList;
    }

    /**
     * 검색, 태그 선택, 화면 갱신 이벤트를 받아 리스트를 다시 요청한다.
     *
     * @param newsEvent : 검색어 또는 태그 정보를 포함한 이벤트
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent newsEvent) {
        // Runs on the main thread, as the subscription requests. An update event switches to
        // search mode or tag mode, depending on the input type, and restarts that list at page 1.
        if(newsEvent.getType() == NewsEvent.TYPE_NEWS_VIEW_UPDATE) {
            isViewUpdated = true; // 리스트 화면 데이터 갱신 활성화

            if(newsEvent.getInputType() == NewsEvent.SEARCH_INPUT_TYPE_SEARCH) { // 검색인 경우
                isTagList = false; // 검색으로 왔으므로 태그 검색 처리 분기 비활성화
                keyword = newsEvent.getSearchText(); // 검색어 저장

                searchPage = 1;

                requestSearchList(keyword);
            } else { // 태그 리스트인 경우
                isTagList = true; // 태그 리스트로 진입했으므로 태그 검색 처리 분기 활성화
                keyword = newsEvent.getTag(); // 태그 이름 저장
                tagSeq = newsEvent.getTagSeq(); // 태그 SEQ 저장

                page = 1; // 페이지 초기화 처리 후 API 요청

                requestTagList(tagSeq);
            }
        } else if(newsEvent.getType() == NewsEvent.TYPE_NEWS_VIEW_REFRESH) { // 헤드라인 화면 갱신
            // A refresh event leaves search and tag mode, clears the header, and reloads the
            // default newsroom and highlight data from page 1.
            isViewUpdated = false; // 리스트 화면 갱신 상태 false (초기 상태)
            keyword = ""; // 검색어 정보 초기화
            tagSeq = ""; // 태그 SEQ 정보 초기화
            updateSearchHeader(null, null); // 검색어 정보 초기화

            page = 1; // 페이지 초기화
            highlightPage = 1;

            requestNewsroomData(); // 데이터 요청
        }
    }
}
