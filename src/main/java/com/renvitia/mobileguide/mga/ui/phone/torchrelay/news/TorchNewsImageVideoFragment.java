/*
 * Shows one media category of torch relay news, either photos or videos depending on the menu type
 * argument, as a highlight pager above a paged grid of news items, and switches to tag search
 * results when a matching EventBus event arrives. Each request goes through showProgress with a
 * listener built by one of the create factories. The public static callbacks have the shapes of
 * those listener, mapper and consumer hooks: a progress-shown callback starts the network call, a
 * get…Body method unwraps the response, and a loaded or error method updates the adapters and
 * views. Paging state is shared by the scroll listener, loadMore, the callbacks and the search
 * event handler, and that state is listPage, highlightPage, isLoadingMore and the search fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter.TorchNewsImageVideoHighlightAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter.TorchNewsImageVideoNewsListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImageVideoDialogOpenListener;
import unnamed.ImageVideoDialogShowListener;
import unnamed.ImageVideoErrorConsumer;
import unnamed.ImageVideoHighlightBodyConsumer;
import unnamed.ImageVideoHighlightErrorConsumer;
import unnamed.ImageVideoHighlightMapper;
import unnamed.ImageVideoPhotoListBodyConsumer;
import unnamed.ImageVideoTagNewsListBodyConsumer;
import unnamed.ImageVideoPhotoListErrorConsumer;
import unnamed.ImageVideoPhotoListItemMapper;
import unnamed.ImageVideoPhotoListMapper;
import unnamed.ImageVideoRefreshListener;
import unnamed.ImageVideoTaggedDialogShowListener;
import unnamed.TorchNewsRetryListener;

public class TorchNewsImageVideoFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        RecyclerViewItemClickListener {

    /**
     * Log tag used by this fragment and by the static callbacks through the fragment reference.
     */
    private String TAG = TorchNewsImageVideoFragment.class.getSimpleName();

    /**
     * 데이터의 구분(Photo or Video)
     */
    private String menuType;

    /**
     * Number of items the server returns per list page; loadMore asks for another page only when
     * the loaded count is a multiple of this, so a short last page ends paging.
     */
    private final int pageSize = 100;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.tvCategoryName)
    TextView mCategoryNameTextView;

    @BindView(R.id.tvSearchTitle)
    TextView mSearchTitleTextView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.llRecyclerViewCopyRight)
    LinearLayout mRecyclerViewCopyright;

    @BindView(R.id.llListEmptyView)
    LinearLayout mListEmptyView;

    private TorchNewsImageVideoNewsListAdapter newsListAdapter = null;

    private TorchNewsImageVideoHighlightAdapter highlightAdapter = null;

    @BindView(R.id.llHighlight)
    LinearLayout mHighlightLayout;

    @BindView(R.id.tvHighlightTitle)
    TextView mHighlightTitle;

    @BindView(R.id.highlightViewPager)
    ZoomViewPager mHighlightViewPager;

    @BindView(R.id.llLeftArrowButton)
    LinearLayout mLeftArrowNextButton;

    @BindView(R.id.llRightArrowButton)
    LinearLayout mRightArrowNextButton;

    /**
     * Time of the last accepted requestData call; starts at 0 so the first call always passes the
     * 100 ms throttle.
     */
    private long lastRequestTime;

    /**
     * Search 상태
     */
    private boolean isSearching = false;
    /**
     * Tag label and tag sequence of the active search; retry, refresh and load-more resend
     * searchTagSeq while isSearching is true.
     */
    private String searchTag = "";
    private String searchTagSeq = "";

    /**
     * One-based page numbers sent to the server for the grid and for the highlights; a value of 1
     * makes the loaded callbacks reset their adapter before adding.
     */
    private int listPage = 1;
    private int highlightPage = 1;
    /**
     * Mirrors the pager's selected item so the arrow buttons can step from it; onPageSelected
     * keeps it in sync.
     */
    private int highlightPosition = 0;

    /**
     * Set by the scroll listener before loadMore and cleared by the loaded and error callbacks, so
     * one bottom-of-scroll gesture cannot start a second load while one is pending.
     */
    private boolean isLoadingMore = false;
    // 더보기가 호출되는 시점을 지정
    private int loadMoreThreshold = 1;

    /**
     * Reads the media type from the arguments, defaulting to "I" (photo) when the key is missing;
     * with no arguments at all menuType stays null, so getMediaTypeParam sends "" and initUI shows
     * the video title.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to setEnableInflateView before anything else in setup.
        setEnableInflateView(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            //GALLERY_MENU_TYPE : Photo, Video의 구분자
            menuType = bundle.getString("GALLERY_MENU_TYPE", "I");
        }
    }

    /**
     * Views are bound by the time this runs, so initUI can configure them before requestData
     * starts the first highlight and list requests.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initUI();
        requestData();
    }

    /**
     * Releases both adapters and unregisters from EventBus, undoing the registration made in
     * initUI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        newsListAdapter.resetListAdapter();
        newsListAdapter = null;

        highlightAdapter.resetListAdapter();
        highlightAdapter = null;
        highlightPosition = 0;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_photo_video;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * Skips the dialog when the swipe spinner already shows progress or the fragment is not
     * resumed, calling the listener at once with a null dialog so the request still starts;
     * otherwise the base implementation shows the dialog and notifies the listener.
     */
    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        if (isRefreshing() || !isResumed()) {
            onShowListener.onShow(null);
        } else {
            super.showProgress(onShowListener);
        }
    }

    /**
     * The scroll view starts INVISIBLE in initUI and is revealed on the first finished request,
     * success or failure; then either the swipe spinner or the base dialog is dismissed, matching
     * how showProgress displayed it.
     */
    @Override
    public void hideProgress() {
        if(!mScrollView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
        }
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    // ViewPager listener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * On tablets the arrows act as pager navigation and hide at the ends; with 5 highlights,
     * position 0 shows only the right arrow, position 4 (count - 1) only the left, and 1 to 3
     * both. With a single highlight the first branch wins, so the right arrow stays visible.
     * Phones never show arrows.
     */
    @Override
    public void onPageSelected(int position) {
        highlightPosition = position;
        if (BuildConst.IS_TABLET) {
            if (position == 0) {
                mLeftArrowNextButton.setVisibility(View.GONE);
                mRightArrowNextButton.setVisibility(View.VISIBLE);
            } else if (position >= highlightAdapter.getCount() - 1) {
                mLeftArrowNextButton.setVisibility(View.VISIBLE);
                mRightArrowNextButton.setVisibility(View.GONE);
            } else {
                mLeftArrowNextButton.setVisibility(View.VISIBLE);
                mRightArrowNextButton.setVisibility(View.VISIBLE);
            }
        } else {
            mLeftArrowNextButton.setVisibility(View.GONE);
            mRightArrowNextButton.setVisibility(View.GONE);
        }
    }

    /**
     * On phones the pager is re-padded while it settles so neighbouring cards peek in: the first
     * page gets a small left and large right padding, the last page the reverse, and middle pages
     * equal padding on both sides. Tablets keep their padding unchanged.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            int currentItem = mHighlightViewPager.getCurrentItem();
            if (currentItem == 0) {
                if (!BuildConst.IS_TABLET) {
                    mHighlightViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._64px), 0, getResources().getDimensionPixelOffset(R.dimen._280px), 0);
                }

            } else if (currentItem == mHighlightViewPager.getAdapter().getCount() - 1) {
                if (!BuildConst.IS_TABLET) {
                    mHighlightViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._280px), 0, getResources().getDimensionPixelOffset(R.dimen._64px), 0);
                }
            } else {
                if (!BuildConst.IS_TABLET) {
                    mHighlightViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._172px), 0, getResources().getDimensionPixelOffset(R.dimen._172px), 0);
                }
            }
        }
    }

    // 리스트 Click Event
    @Override
    public void onItemClick(int position) {
        LogHelper.d(TAG, "onItemClick(" + position + ")");
        if (newsListAdapter == null) {
            return;
        }
        ArrayList<ResTorchPhotoVideoListElement.NewsList> data = newsListAdapter.getList();
        if (data == null || data.isEmpty() || data.size() <= position) {
            return;
        }
        ResTorchPhotoVideoListElement.NewsList info = data.get(position);
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL);
        // 정보 전달
        intent.putExtra("GALLERY_PHOTO_VIDEO_LIST", toDetailDataList(data));

        if (info != null && !TextUtils.isEmpty(info.newsSeq)) {
            //click item seq 포함
            intent.putExtra("SEQ", info.newsSeq);
        }
        intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
        intent.putExtra("GALLERY_MENU_TYPE", menuType);

        getActivity().startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Steps the pager one page back from the tracked position; onPageSelected then resyncs
     * highlightPosition and the arrow visibility.
     */
    @OnClick(R.id.llLeftArrowButton)
    protected void onLeftArrowButtonClick(View view) {
        highlightPosition--;
        mHighlightViewPager.setCurrentItem(highlightPosition);
    }

    /**
     * Steps the pager one page forward from the tracked position.
     */
    @OnClick(R.id.llRightArrowButton)
    protected void onRightArrowButtonClick(View view) {
        highlightPosition++;
        mHighlightViewPager.setCurrentItem(highlightPosition);
    }

    // EventBus Receiver
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        // Events for the other media type share the bus, so only events whose data type equals
        // this fragment's menuType are handled.
        if (event == null) {
            return;
        }
        // 받아 온 데이터가 해당 프래그먼트의 데이터가 아니면 return
        if (!TextUtils.equals(menuType, event.getDataType())) {
            return;
        }

        int eventType = event.getType();
        // A tag selection enters search mode and reloads the grid from page 1 for that tag;
        // highlights are not requested, and onTagNewsListLoaded hides their section.
        if (eventType == NewsEvent.TYPE_IMAGE_VIDEO_VIEW_UPDATE) {
            // 드로어에서 태그를 선택 시
            if (event.getInputType() == NewsEvent.SEARCH_INPUT_TYPE_TAG) {
                isSearching = true;
                searchTag = event.getTag();
                searchTagSeq = event.getTagSeq();
                listPage = 1;
                requestTagNewsList(event.getTagSeq());
            }
        } else if (eventType == NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH) {
            // 검색 상태 초기화 후 전체 목록 다시 요청
            isSearching = false;
            searchTag = "";
            searchTagSeq = "";
            showSearchTitle((String) null, (String) null);
            highlightPage = 1;
            listPage = 1;
            requestData();
        }
    }

    /**
     * Registers for events only once, since initUI may run again when the view is recreated while
     * the fragment instance lives on.
     */
    private void initUI() {
        LogHelper.d(TAG, "initUI()");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Retry & Refresh Listener
        initListeners();

        // Hidden until hideProgress runs after the first response, so empty layout is not shown
        // while loading.
        mScrollView.setVisibility(View.INVISIBLE);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the bottom of the scroll view, where scrollY reaches the last
                // child's height minus the viewport height, and only while scrolling down.
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (scrollY > oldScrollY) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        int totalCount = layoutManager.getItemCount();

                        // Loads more when the last visible cell is within loadMoreThreshold of the
                        // end, no load is pending, and the shown count fills whole adapter pages;
                        // with threshold 1 and 20 items, last visible index 19 gives 20 <= 20.
                        if (totalCount <= (layoutManager.findLastVisibleItemPosition() + loadMoreThreshold)
                                && !isLoadingMore && totalCount % TorchNewsImageVideoNewsListAdapter.MAX_COUNT_PER_PAGE == 0) {
                            isLoadingMore = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        // The highlight section stays hidden until onHighlightListLoaded receives a non-empty
        // list.
        mHighlightLayout.setVisibility(View.GONE);
        initHighlightAdapter();
        mHighlightViewPager.addOnPageChangeListener(this);

        if (BuildConst.IS_TABLET) {
            mLeftArrowNextButton.setVisibility(View.GONE);
            mRightArrowNextButton.setVisibility(View.VISIBLE);
        } else {
            // On phones the margin and asymmetric padding let the next card peek in from the
            // start; these values match the first-page case of onPageScrollStateChanged.
            mHighlightViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._60px));
            mHighlightViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._64px), 0, getResources().getDimensionPixelOffset(R.dimen._280px), 0);
            mLeftArrowNextButton.setVisibility(View.GONE);
            mRightArrowNextButton.setVisibility(View.GONE);
        }
        //menutype:Photo,Video에 따른 title 설정
        if (TextUtils.equals(menuType, "I")) {
            mCategoryNameTextView.setText(getString(R.string.torch_drawer_highlights_photo));
        } else {
            mCategoryNameTextView.setText(getString(R.string.torch_drawer_highlights_video));
        }
        // Three columns on tablets, two on phones; GridLayoutManager extends LinearLayoutManager,
        // so the cast in the scroll listener holds.
        int spanCount = BuildConst.IS_TABLET ? 3 : 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so the outer NestedScrollView handles scrolling; paging
        // is therefore detected from the scroll view, not from the RecyclerView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        initListAdapter();
    }

    private void initListeners() {
        setRetryRequestListener(TorchNewsRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(ImageVideoRefreshListener.create(this));
    }

    /**
     * Reloads from page 1, repeating the tag search while searching, or else both the highlights
     * and the full list.
     */
    public static void onRetryRequest(TorchNewsImageVideoFragment fragment) {
        if (fragment.isSearching) {
            fragment.listPage = 1;
            fragment.requestTagNewsList(fragment.searchTagSeq);
        } else {
            fragment.listPage = 1;
            fragment.highlightPage = 1;
            fragment.requestData();
        }
    }

    /**
     * Swipe-to-refresh keeps the current mode: a tag search reloads page 1 of that tag, otherwise
     * highlights and list both restart at page 1.
     */
    public static void onRefreshRequest(TorchNewsImageVideoFragment fragment) {
        if (fragment.isSearching) {
            fragment.listPage = 1;
            fragment.requestTagNewsList(fragment.searchTagSeq);
        } else {
            fragment.listPage = 1;
            fragment.highlightPage = 1;
            fragment.requestData();
        }
    }

    /**
     * The search title shows only while searching with a non-empty tag; the refresh event passes
     * nulls to hide it.
     */
    private void showSearchTitle(String tag, String searchCnt) {
        if (isSearching && !TextUtils.isEmpty(tag)) {
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            setSearchTitleText(tag, searchCnt);
        } else {
            mSearchTitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the existing adapter when present, so the highlights kept in it are rebound to the
     * pager.
     */
    private void initHighlightAdapter() {
        if (highlightAdapter == null) {
            highlightAdapter = new TorchNewsImageVideoHighlightAdapter(menuType);
        }
        mHighlightViewPager.setAdapter(highlightAdapter);
    }

    //newslistAdapter 초기화
    private void initListAdapter() {
        if (newsListAdapter == null) {
            newsListAdapter = new TorchNewsImageVideoNewsListAdapter(this);
        }
        mRecyclerView.setAdapter(newsListAdapter);
    }

    /**
     * The tag is wrapped in single quotes and placed with the count into the format string, which
     * is parsed as HTML; the mode argument is used where the API level offers it.
     */
    private void setSearchTitleText(String label, String totalCount) {
        String title = "'" + label + "'";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), title, totalCount), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), title, totalCount)));
        }
    }

    private boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    /**
     * Reveals the next adapter page from data already held when the adapter shows fewer items than
     * it holds; for example, 100 held and 20 shown calls increasePageCount and inserts the new
     * range at 20. When all held items are shown, another server page is requested only if the
     * held count is a multiple of pageSize: 100 or 200 items ask for the next page, 137 do not.
     */
    private void loadMore() {
        LogHelper.d(TAG, "doLoadMore()");
        if (newsListAdapter == null) {
            return;
        }
        ArrayList<ResTorchPhotoVideoListElement.NewsList> list = newsListAdapter.getList();
        if(list == null){
            return;
        }
        int totalCnt = newsListAdapter.getItemCount();
        // 아직 노출할 게 더 있을 경우
        if (totalCnt < list.size()) {
            LogHelper.d(TAG, "아직 노출할 수 있는 데이터 있음");
            if (isLoadingMore) {
                isLoadingMore = false;
            }
            newsListAdapter.increasePageCount();
            newsListAdapter.notifyItemRangeInserted(totalCnt, newsListAdapter.getItemCount() - totalCnt);

        } else {
            // 서버에 새로운 데이터 요청을 해야하는 상황
            if(list.size() % pageSize == 0){
                LogHelper.d(TAG, "서버 데이터 요청 필요함");
                if (isSearching) {
                    listPage++;
                    requestTagNewsList(searchTagSeq);
                } else {
                    listPage++;
                    requestPhotoVideoList();
                }
            }
        }
    }

    /**
     * Drops a call that comes within 100 ms of the last accepted one, so a refresh event arriving
     * right after a swipe refresh does not send duplicate requests.
     */
    private void requestData() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRequestTime > 100) {
            lastRequestTime = currentTimeMillis;
            requestHighlightList();
            requestPhotoVideoList();
        }
    }

    /**
     * 최신 PhotoVideo 하이라이트 리스트 요청
     */
    private void requestHighlightList() {
        LogHelper.d(TAG, "requestTorchNewsHighlightList()");

        showProgress(ImageVideoDialogShowListener.create(TorchNewsImageVideoFragment.this));
    }

    /**
     * Runs once the progress is showing; the media type is sent lowercased ("photo" or "video"),
     * together with the current company code, app language and highlight page.
     */
    public static void onHighlightProgressShown(TorchNewsImageVideoFragment fragment, DialogInterface dialogInterface){
        String mediaType = fragment.getMediaTypeParam(fragment.menuType);
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.
                getNetworkService("/json/torch/news/highlight/").
                torchNewsHighlightList(mediaType.toLowerCase(),compCode,languageCode,String.valueOf(fragment.highlightPage))
                .compose(new NetworkObservable<>(fragment))
                .map(ImageVideoHighlightMapper.getInstance())
                .subscribe(ImageVideoHighlightBodyConsumer.create(fragment),ImageVideoHighlightErrorConsumer.create(fragment));
    }

    public static ResTorchNewsHighlightListElement.ResponseBody getHighlightBody(ResTorchNewsHighlightListElement element) throws Exception {
        return element.body;
    }

    /**
     * Page 1 clears the old highlights before the new ones are appended; an empty or missing list
     * hides the section instead of reporting an error.
     */
    public static void onHighlightListLoaded(TorchNewsImageVideoFragment fragment, ResTorchNewsHighlightListElement.ResponseBody body) throws Exception {
        if(fragment.isLoadingMore){
            fragment.isLoadingMore = false;
        }
        if(fragment.highlightPage == 1){
            fragment.highlightAdapter.resetListAdapter();
        }
        ArrayList<ResTorchNewsHighlightListElement.HighlightList>
                highlightList = body.highlightList;
        if(highlightList == null||highlightList.isEmpty()){
            fragment.mHighlightLayout.setVisibility(View.GONE);
        }else{
            fragment.mHighlightLayout.setVisibility(View.VISIBLE);
            fragment.bindHighlightList(body);
        }
        fragment.hideProgress();
    }

    /**
     * A highlight failure shows the network error view but does not change highlightPage.
     */
    public static void onHighlightListError(TorchNewsImageVideoFragment fragment, Throwable t) throws Exception {
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
        LogHelper.e(fragment.TAG,"Exception e: "+t.getMessage());
    }

    /**
     * 최신 PhotoVideo 리스트 요청
     */
    private void requestPhotoVideoList() {
        LogHelper.d(TAG, "requestTorchNewsPhotoVideosList()");

        showProgress(ImageVideoDialogOpenListener.create(TorchNewsImageVideoFragment.this));
    }

    /**
     * Requests a page of the full photo or video list with the lowercased media type, company
     * code, language and current listPage.
     */
    public static void onPhotoVideoProgressShown(TorchNewsImageVideoFragment fragment, DialogInterface dialogInterface){

        String mediaType = fragment.getMediaTypeParam(fragment.menuType);
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.
                getNetworkService("/json/torch/news/photoVideo/").
                torchNewsPhotoVideosList(mediaType.toLowerCase(),compCode,languageCode,String.valueOf(fragment.listPage))
                .compose(new NetworkObservable<>(fragment))
                .map(ImageVideoPhotoListItemMapper.getInstance())
                .subscribe(ImageVideoPhotoListBodyConsumer.create(fragment),ImageVideoErrorConsumer.create(fragment));
    }

    public static ResTorchPhotoVideoListElement.ResponseBody getPhotoVideoBody(ResTorchPhotoVideoListElement element) throws Exception {
        return element.body;
    }

    /**
     * A first page clears the grid, refreshes the adapter and scrolls back to the top before the
     * new items are bound.
     */
    public static void onPhotoVideoListLoaded(TorchNewsImageVideoFragment fragment, ResTorchPhotoVideoListElement.ResponseBody body) throws Exception {
        if(fragment.isLoadingMore){
            fragment.isLoadingMore = false;
        }
        if(fragment.listPage == 1){
            fragment.newsListAdapter.resetListAdapter();
            fragment.newsListAdapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }
        ArrayList<ResTorchPhotoVideoListElement.NewsList>
                newsList = body.newsList;

        // In the full list, a missing newsList is shown as a network error, while an empty first
        // page shows the base empty view and an empty later page just ends paging. The tag path
        // treats both cases as empty.
        if(newsList == null){
            // A null view passes false, which in setListVisible and setEmptyViewVisible selects
            // the base fragment's shared empty view, not the local tag-search one.
            fragment.showNetworkErrorView(null);
        }else if(newsList.isEmpty()){
            if(fragment.listPage == 1) fragment.setEmptyViewVisible(false);
        }else{
            fragment.hideNetworkErrorView();
            fragment.setListVisible(false);
            fragment.bindNewsList(body);
        }
        fragment.hideProgress();
    }

    /**
     * When a load-more request fails, listPage is stepped back, so from page 3 it returns to 2 and
     * the next scroll asks for page 3 again.
     */
    public static void onPhotoVideoListError(TorchNewsImageVideoFragment fragment, Throwable t) throws Exception {
        if(fragment.isLoadingMore){
            fragment.isLoadingMore = false;
            if(fragment.listPage > 1) fragment.listPage--;
        }
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
        LogHelper.e(fragment.TAG,"Exception e: "+t.getMessage());
    }

    /**
     * 최신 PhotoVideo 리스트 요청(tag select 시 )
     */
    private void requestTagNewsList(String tagId) {
        LogHelper.d(TAG, "requestTorchNewsTagPhotoVideoNewsList(" + tagId + ")");

        showProgress(ImageVideoTaggedDialogShowListener.create(TorchNewsImageVideoFragment.this, tagId));
    }

    /**
     * Unlike the other two requests, the service receives the language code before the company
     * code here, followed by the tag id and listPage.
     */
    public static void onTagProgressShown(TorchNewsImageVideoFragment fragment, String tagId, DialogInterface dialogInterface){
        String mediaType = fragment.getMediaTypeParam(fragment.menuType);
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        NetworkManager.INSTANCE.
                getNetworkService("/json/torch/news/photoVideo/").
                torchNewsPhotoVideoTagNewsList(mediaType.toLowerCase(),languageCode,compCode,tagId,String.valueOf(fragment.listPage))
                .compose(new NetworkObservable<>(fragment))
                .map(ImageVideoPhotoListMapper.getInstance())
                .subscribe(ImageVideoTagNewsListBodyConsumer.create(fragment),ImageVideoPhotoListErrorConsumer.create(fragment));
    }

    public static ResTorchPhotoVideoListElement.ResponseBody getTagBody(ResTorchPhotoVideoListElement element) throws Exception {
        return element.body;
    }

    /**
     * Search results hide the highlight section and update the search title with the tag name and
     * count sent by the server, then reset and scroll to the top on page 1.
     */
    public static void onTagNewsListLoaded(TorchNewsImageVideoFragment fragment, ResTorchPhotoVideoListElement.ResponseBody body) throws Exception {
        if(fragment.isLoadingMore){
            fragment.isLoadingMore = false;
        }
        fragment.mHighlightLayout.setVisibility(View.GONE);
        fragment.showSearchTitle(body.tagName, body.contentsCnt);
        if(fragment.listPage == 1){
            fragment.newsListAdapter.resetListAdapter();
            fragment.newsListAdapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }
        ArrayList<ResTorchPhotoVideoListElement.NewsList>
                newsList = body.newsList;
        if(newsList == null ||newsList.isEmpty()){
            if(fragment.listPage == 1) fragment.setEmptyViewVisible(true);
        }else{
            fragment.hideNetworkErrorView();
            fragment.setListVisible(true);
            fragment.bindNewsList(body);
        }
        fragment.hideProgress();
    }

    /**
     * A failed tag request leaves listPage and isLoadingMore as they are.
     */
    public static void onTagNewsListError(TorchNewsImageVideoFragment fragment, Throwable t) throws Exception {
        LogHelper.e(fragment.TAG,"Exception e: "+t.getMessage());
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
    }

    private void setEmptyViewVisible(boolean isTagSearch) {
        if (!isTagSearch) {
            showEmptyView();
        } else {
            if (mListEmptyView != null) {
                mListEmptyView.setVisibility(View.VISIBLE);
            }
            if(mRecyclerView != null){
                mRecyclerView.setVisibility(View.GONE);
            }
            if (mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reverses setEmptyViewVisible for the same flag, showing the grid again.
     */
    private void setListVisible(boolean isTagSearch){
        if(!isTagSearch){
            hideEmptyView();
        }else{
            if(mListEmptyView != null){
                mListEmptyView.setVisibility(View.GONE);
            }
            if(mRecyclerView != null){
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            if(mRecyclerViewCopyright != null){
                mRecyclerViewCopyright.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isPhotoType(String type) {
        return TextUtils.equals(type, "I");
    }

    @NonNull
    private String getMediaTypeParam(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        } else {
            return isPhotoType(type) ? "Photo" : "Video";
        }
    }

    /**
     * Posted so the scroll runs after the layout pass that follows the adapter reset; scrolling at
     * once could be undone by the pending layout.
     */
    private void scrollToTop() {
        if(mScrollView != null){
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0,0);
                }
            });
        }
    }

    /**
     * For videos, each thumbnail is replaced by one derived from the item's media URL through
     * YoutubeHelper before the items are appended to the pager adapter.
     */
    private void bindHighlightList(ResTorchNewsHighlightListElement.ResponseBody response) {
        LogHelper.d(TAG,"setHighlightList()");
        if(response.highlightList != null && !response.highlightList.isEmpty()){
            mHighlightLayout.setVisibility(View.VISIBLE);
            if(TextUtils.equals(menuType,"V")){
                for(ResTorchNewsHighlightListElement.HighlightList data:response.highlightList){
                    if(data != null) data.thumbnail = YoutubeHelper.INSTANCE.getThumbnailUrl(data.mediaUrl);
                }
            }
            highlightAdapter.addList(response.highlightList);
            highlightAdapter.notifyDataSetChanged();
        }else{
            mHighlightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Video items get thumbnails derived from their media URLs, and increasePageCount exposes
     * another adapter page after the items are appended. An empty adapter gets a full refresh;
     * otherwise only the new range is inserted, so 40 items growing to 60 insert 20 at position
     * 40.
     */
    private void bindNewsList(ResTorchPhotoVideoListElement.ResponseBody response) {
        LogHelper.d(TAG, "setList()");
        ArrayList<ResTorchPhotoVideoListElement.NewsList>
                newsList = response.newsList;
        if(TextUtils.equals(menuType,"V")){
            for(ResTorchPhotoVideoListElement.NewsList data:newsList){
                data.thumbnail = YoutubeHelper.INSTANCE.getThumbnailUrl(data.mediaUrl);
            }
        }
        int originCount = newsListAdapter.getItemCount();
        newsListAdapter.addList(newsList);
        newsListAdapter.increasePageCount();
        if(originCount ==0){
            newsListAdapter.notifyDataSetChanged();
        }else{
            newsListAdapter.notifyItemRangeInserted(originCount,newsListAdapter.getItemCount() - originCount);
        }
    }

    /**
     * Copies the fields the detail screen uses from each list item into a detail object, keeping
     * the list order.
     */
    private ArrayList<TorchNewsPhotoVideoDetailData> toDetailDataList(ArrayList<ResTorchPhotoVideoListElement.NewsList> list) {
        ArrayList<TorchNewsPhotoVideoDetailData> resultList = new ArrayList<>();
        for(ResTorchPhotoVideoListElement.NewsList info:list){
            TorchNewsPhotoVideoDetailData item = new TorchNewsPhotoVideoDetailData(info.newsSeq,info.title,info.regDt,info.thumbnail,info.mediaUrl,
                    info.country,info.sports,info.type,"");
            resultList.add(item);
        }
        return resultList;
    }

}
