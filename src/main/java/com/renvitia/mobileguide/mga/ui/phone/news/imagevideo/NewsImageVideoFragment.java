/*
 * Shows the photo or video gallery home, made of four sections (highlight, latest pager, sport, by
 * day) filled from one response; a section becomes visible only when its list has items. A load
 * starts on view creation, on retry, on pull-to-refresh or on a refresh event for the same gallery
 * type, and each of these goes through showProgress. When refreshing or not resumed, showProgress
 * runs the load listener at once instead of showing the base progress UI. showPhotoVideoBody and
 * handleLoadError receive the parsed body or the failure, and both end in hideProgress. The static
 * entry points take the fragment explicitly, and galleryMenuType, read once from the arguments,
 * drives titles, the requested media type and the extras passed to the next screens.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsPhotoVideosElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.ViewPagerItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoCategoryAdapter;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoViewPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsPhotoVideoDetailData;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NewsImageVideoBodyConsumer;
import unnamed.NewsImageVideoErrorConsumer;
import unnamed.NewsImageVideoMapper;
import unnamed.NewsImageVideoRefreshListener;
import unnamed.NewsImageVideoRetryListener;
import unnamed.NewsImageVideoShowListener;

/**
 * Receives two kinds of clicks: pager clicks from the latest adapter, and item clicks carrying a
 * section type from the three category adapters.
 */
public class NewsImageVideoFragment extends BaseFragment implements ViewPagerItemClickListener, NewsImageVideoRecyclerViewItemClickListener {

    private final String tag = NewsImageVideoFragment.class.getSimpleName();

    /**
     * Gallery kind taken from the arguments. "I" selects the photo strings and the "Photo" media
     * type; any other non-empty value selects the video ones.
     */
    private String galleryMenuType;

    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_highlight) LinearLayout mHighlightLayout;
    @BindView(R.id.layout_highlight_title) TextView mHighlightTitle;
    @BindView(R.id.recycler_view_highlight) RecyclerView mHighlightRecyclerView;
    /**
     * Each adapter is created in setUpViews and reset and set to null in onDestroy; the response
     * setters write into it directly.
     */
    private NewsImageVideoCategoryAdapter highlightAdapter = null;

    @BindView(R.id.layout_latest) LinearLayout mLatestLayout;
    @BindView(R.id.layout_latest_title) TextView mLatestTitle;
    @BindView(R.id.view_pager_latest) ZoomViewPager mLatestViewPager;
    private NewsImageVideoViewPagerAdapter latestAdapter = null;

    @BindView(R.id.layout_sport) LinearLayout mSportLayout;
    @BindView(R.id.layout_sport_title) TextView mSportTitle;
    @BindView(R.id.recycler_view_sport) RecyclerView mSportRecyclerView;
    /**
     * Shown only while the sport adapter's getCount exceeds its getItemCount, i.e. while more rows
     * remain to reveal.
     */
    @BindView(R.id.layout_btn_sport_load_more) LinearLayout mSportLoadMoreButton;
    private NewsImageVideoCategoryAdapter sportAdapter = null;

    @BindView(R.id.layout_by_day) LinearLayout mByDayLayout;
    @BindView(R.id.layout_by_day_title) TextView mByDayTitle;
    @BindView(R.id.recycler_view_by_day) RecyclerView mByDayRecyclerView;
    @BindView(R.id.layout_btn_by_day_load_more) LinearLayout mByDayLoadMoreButton;
    private NewsImageVideoCategoryAdapter byDayAdapter = null;


    /*
    ====================================================================================================================================
    Initialize
    ====================================================================================================================================
    */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // GalleryMenuType값
        Bundle arguments = getArguments();
        if(arguments != null) {
            // A missing key falls back to "I" (photos). With no arguments at all, galleryMenuType
            // stays null and getMediaTypeLabel then yields an empty label.
            galleryMenuType = arguments.getString("GALLERY_MENU_TYPE", "I");
        }
    }

    @Override
    protected int getLayoutResId() { return R.layout.fragment_news_photo_videos; }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters must exist before the first request, because the response setters
        // write straight into the section layouts and adapters.
        setUpViews();
        requestPhotoVideoList();
    }

    @Override
    protected CustomToolbar getToolbar() { return null; }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the guarded register in setUpViews; after this, refresh events no longer
        // trigger reloads.
        EventBus.getDefault().unregister(this);

        // Each adapter is reset and dropped so later calls see null and skip their work.
        if (highlightAdapter != null) {
            highlightAdapter.resetListAdapter();
            highlightAdapter = null;
        }
        if (latestAdapter != null) {
            latestAdapter.resetListAdapter();
            latestAdapter = null;
        }
        if (sportAdapter != null) {
            sportAdapter.resetListAdapter();
            sportAdapter = null;
        }
        if (byDayAdapter != null) {
            byDayAdapter.resetListAdapter();
            byDayAdapter = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tablets recompute the pager padding on rotation, since only the tablet branch of
        // updatePagerPadding depends on orientation. Notifying the adapter first lets the pages
        // rebind for the new configuration.
        if (BuildConst.IS_TABLET) {
            latestAdapter.notifyDataSetChanged();
            updatePagerPadding();
        }
    }

    /*
    ====================================================================================================================================
    Interface
    ====================================================================================================================================
    */
    @Override
    public void onItemClick(int dataType, int position) {
        LogHelper.d(tag, "onItemClick(" + dataType + ", " + position + ")");

        NewsImageVideoCategoryData data = null;
        // The section type picks the adapter; any other value leaves data null and nothing is
        // opened.
        if (dataType == NewsImageVideoCategoryData.TYPE_HIGHLIGHT) { data = highlightAdapter.get(position); }
        else if (dataType == NewsImageVideoCategoryData.TYPE_SPORT) { data = sportAdapter.get(position); }
        else if (dataType == NewsImageVideoCategoryData.TYPE_BYDAY) { data = byDayAdapter.get(position); }

        if (data != null) {
            // Opens the tag list screen. SEQ comes from tagSeq for every section, while DATE is
            // set only for by-day items and is null otherwise.
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_PHOTO_VIDEOS_TAG);
            intent.putExtra("GALLERY_MENU_TYPE", galleryMenuType);
            intent.putExtra("NEWS_PHOTO_VIDEO_LIST_DATA_TYPE", dataType);
            intent.putExtra("SEQ", data.getSeq());
            intent.putExtra("DATE", data.getDate());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onPagerItemClick(int position) {
        LogHelper.d(tag, "onPagerItemClick(" + position + ")");

        // Latest ViewPager Item Click Event => Detail 페이지로 이동
        if (latestAdapter != null) {
            ArrayList<ResNewsPhotoVideosElement.Latest> list = latestAdapter.getList();
            // Guards against a stale position. For example, with 3 items a click at position 3
            // fails size() > position and is ignored.
            if (list != null && !list.isEmpty() && list.size() > position) {
                ResNewsPhotoVideosElement.Latest data = list.get(position);
                if (data != null) {
                    Intent intent = new Intent(getActivity(), SubActivity.class);
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL);
                    // The whole latest list is converted and passed along, not just the tapped
                    // item, so the detail screen gets every item; SEQ carries the newsSeq of the
                    // one that was tapped.
                    intent.putExtra("GALLERY_PHOTO_VIDEO_LIST", toDetailDataList(list));
                    intent.putExtra("SEQ", data.newsSeq);
                    intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
                    intent.putExtra("GALLERY_MENU_TYPE", galleryMenuType);
                    getActivity().startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // During pull-to-refresh, or when the fragment is not resumed, no progress UI is shown and
        // the listener is invoked immediately with a null dialog. The load therefore still runs,
        // using the refresh spinner or no indicator at all.
        if (!isRefreshing() && isResumed()) { super.showProgress(listener); }
        else { listener.onShow(null); }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: a running refresh only stops its spinner, otherwise the base
        // progress UI is hidden.
        if (isRefreshing()) { mRefreshLayout.setRefreshing(false); }
        else { super.hideProgress(); }
    }


    /*
    ====================================================================================================================================
    Event
    ====================================================================================================================================
    */
    @OnClick(R.id.layout_btn_sport_load_more)
    protected void onSportLoadMoreClick(View v) {
        if (sportAdapter != null) {
            ArrayList<NewsImageVideoCategoryData> dataList = sportAdapter.getList();
            if (dataList != null) {
                // getItemCount is treated as the number of rows currently revealed and is compared
                // against the full list size.
                int currentListSize = sportAdapter.getItemCount();
                if (currentListSize < dataList.size()) {
                    LogHelper.d(tag, "아직 노출할 수 있는 데이터 있음");
                    // For example, if 4 of 10 rows show and getItemCount reads 8 after the page
                    // increase, rows starting at 4 with count 4 are announced as inserted.
                    sportAdapter.increasePageCount();
                    sportAdapter.notifyItemRangeInserted(currentListSize, sportAdapter.getItemCount() - currentListSize);
                    // The button hides once the revealed count reaches the adapter's total.
                    if (sportAdapter.getCount() > sportAdapter.getItemCount()) { mSportLoadMoreButton.setVisibility(View.VISIBLE); }
                    else { mSportLoadMoreButton.setVisibility(View.GONE); }
                }
            }
        }
    }

    @OnClick(R.id.layout_btn_by_day_load_more)
    protected void onByDayLoadMoreClick(View v) {
        // Same steps as onSportLoadMoreClick, applied to the by-day adapter and its button.
        if (byDayAdapter != null) {
            ArrayList<NewsImageVideoCategoryData> dataList = byDayAdapter.getList();
            if (dataList != null) {
                int currentListSize = byDayAdapter.getItemCount();
                if (currentListSize < dataList.size()) {
                    LogHelper.d(tag, "아직 노출할 수 있는 데이터 있음");
                    byDayAdapter.increasePageCount();
                    byDayAdapter.notifyItemRangeInserted(currentListSize, byDayAdapter.getItemCount() - currentListSize);
                    if (byDayAdapter.getCount() > byDayAdapter.getItemCount()) { mByDayLoadMoreButton.setVisibility(View.VISIBLE); }
                    else { mByDayLoadMoreButton.setVisibility(View.GONE); }
                }
            }
        }
    }

    /**
     * UI갱신 이벤트 수신
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        // The event must carry this fragment's gallery type and the refresh type, so a refresh
        // aimed at the other gallery kind does not reload this one.
        if (event != null && TextUtils.equals(galleryMenuType, event.getDataType())
                && event.getType() == NewsEvent.TYPE_IMAGE_VIDEO_VIEW_REFRESH) {
            requestPhotoVideoList();
        }
    }


    /*
    ====================================================================================================================================
    Sub Function
    ====================================================================================================================================
    */
    private void setUpViews() {
        // Guarded because onViewCreated can run again for a new view while unregistering happens
        // only in onDestroy, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this); }
        setListeners(); // Listener 설정
        setUpHighlightList();   // Highlight 리스트 초기화
        setUpLatestPager(); // Lastest ViewPager 초기화
        setUpSportList();   // Sport 리스트 초기화
        setUpByDayList();   // ByDay 리스트 초기화
    }

    /**
     * Null-safe so showProgress and hideProgress can be called before views are bound.
     */
    private boolean isRefreshing() { return mRefreshLayout != null && mRefreshLayout.isRefreshing(); }


    /*
    ====================================================================================================================================
    Listener
    ====================================================================================================================================
    */
    private void setListeners() {
        setRetryRequestListener(NewsImageVideoRetryListener.create(this));
        // Pull-to-refresh starts a new load; while it spins, isRefreshing makes showProgress and
        // hideProgress use the spinner instead of the base progress UI.
        mRefreshLayout.setOnRefreshListener(NewsImageVideoRefreshListener.create(this));
    }

    /**
     * Both static forwarders just start a new request, so retry and refresh follow the same path
     * as the first load.
     */
    public static void retryRequest(NewsImageVideoFragment instance) { instance.requestPhotoVideoList(); }

    public static void refreshData(NewsImageVideoFragment instance) { instance.requestPhotoVideoList(); }


    /*
    ====================================================================================================================================
    Highlight List
    ====================================================================================================================================
    */
    private void setUpHighlightList() {
        // Each section starts hidden and is shown only by its setter once data arrives.
        mHighlightLayout.setVisibility(View.GONE);

        // "I" picks the image title, and any other value, including null, picks the video title.
        int title = TextUtils.equals(galleryMenuType, "I") ? R.string.news_image_highlight_title : R.string.news_video_highlight_title;
        mHighlightTitle.setText(getResources().getString(title));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHighlightRecyclerView.setLayoutManager(linearLayoutManager);
        // The list does not take part in nested scrolling, take focus or split touches between its
        // children.
        mHighlightRecyclerView.setNestedScrollingEnabled(false);
        mHighlightRecyclerView.setFocusable(false);
        mHighlightRecyclerView.setMotionEventSplittingEnabled(false);

        highlightAdapter = new NewsImageVideoCategoryAdapter(this);
        mHighlightRecyclerView.setAdapter(highlightAdapter);
    }


    /*
    ====================================================================================================================================
    Latest ViewPager
    ====================================================================================================================================
    */
    private void setUpLatestPager() {
        mLatestLayout.setVisibility(View.GONE);

        int title = TextUtils.equals(galleryMenuType, "I") ? R.string.news_image_latest_title : R.string.news_video_latest_title;
        mLatestTitle.setText(getResources().getString(title));

        latestAdapter = new NewsImageVideoViewPagerAdapter(this);
        mLatestViewPager.setAdapter(latestAdapter);
        // The gap between latest pages; the side padding is set separately by updatePagerPadding.
        mLatestViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._60px));

        mLatestViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {
                // Padding is recomputed each time a swipe starts settling, so it follows the page
                // the pager settles on.
                if (state == ViewPager.SCROLL_STATE_SETTLING) { updatePagerPadding(); }
            }
        });
        // Initial padding for item 0, before any swipe.
        updatePagerPadding();
    }

    private void updatePagerPadding() {
        // Padding depends on where the current page sits. The first page and the last page get
        // opposite uneven padding, and middle pages get equal padding on both sides. A one-item
        // list matches currentItem == 0 first, so it is padded as the first item.
        int currentItem = mLatestViewPager.getCurrentItem();

        // Tablet
        if (BuildConst.IS_TABLET) {
            // On tablets the amounts differ by orientation. Landscape uses the _80px and _0px
            // dimensions for the edge pages and _40px on both sides for middle pages; portrait
            // uses _80px and _40px for the edges and _60px for the middle.
            if (DeviceUtils.isOrientationLandscape()) {
                // 맨 처음 아이템
                if (currentItem == 0) {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._80px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._0px), 0);
                    // 맨 마지막 아이템
                } else if (currentItem == (mLatestViewPager.getAdapter().getCount() - 1) ) {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._0px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._80px), 0);
                    // 중간 아이템
                } else {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._40px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._40px), 0);
                }
            } else {
                // 맨 처음 아이템
                if (currentItem == 0) {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._80px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._40px), 0);
                    // 맨 마지막 아이템
                } else if (currentItem == (mLatestViewPager.getAdapter().getCount() - 1) ) {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._40px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._80px), 0);
                    // 중간 아이템
                } else {
                    mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._60px), 0,
                            getResources().getDimensionPixelOffset(R.dimen._60px), 0);
                }
            }
        }
        // Phone
        else {
            // 맨 처음 아이템
            if (currentItem == 0) {
                // Phones use one set for both orientations. The first page gets _64px on the left
                // and _280px on the right, the last page is mirrored, and middle pages get _172px
                // on both sides.
                mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._64px), 0,
                        getResources().getDimensionPixelOffset(R.dimen._280px), 0);
                // 맨 마지막 아이템
            } else if (currentItem == (mLatestViewPager.getAdapter().getCount() - 1) ) {
                mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._280px), 0,
                        getResources().getDimensionPixelOffset(R.dimen._64px), 0);
                // 중간 아이템
            } else {
                mLatestViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen._172px), 0,
                        getResources().getDimensionPixelOffset(R.dimen._172px), 0);
            }
        }
    }


    /*
    ====================================================================================================================================
    Sport List
    ====================================================================================================================================
    */
    private void setUpSportList() {
        mSportLayout.setVisibility(View.GONE);

        int title = TextUtils.equals(galleryMenuType, "I") ? R.string.news_image_sport_title : R.string.news_video_sport_title;
        mSportTitle.setText(getResources().getString(title));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSportRecyclerView.setLayoutManager(linearLayoutManager);
        mSportRecyclerView.setNestedScrollingEnabled(false);
        mSportRecyclerView.setFocusable(false);
        mSportRecyclerView.setMotionEventSplittingEnabled(false);

        // Unlike the highlight adapter, the sport and by-day adapters are built with the extra
        // true argument, and only these two use the page count and load-more buttons.
        sportAdapter = new NewsImageVideoCategoryAdapter(this, true);
        mSportRecyclerView.setAdapter(sportAdapter);
    }


    /*
    ====================================================================================================================================
    ByDay List
    ====================================================================================================================================
    */
    private void setUpByDayList() {
        // No title is set here, so the by-day title keeps whatever the layout provides.
        mByDayLayout.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mByDayRecyclerView.setLayoutManager(linearLayoutManager);
        mByDayRecyclerView.setNestedScrollingEnabled(false);
        mByDayRecyclerView.setFocusable(false);
        mByDayRecyclerView.setMotionEventSplittingEnabled(false);

        byDayAdapter = new NewsImageVideoCategoryAdapter(this, true);
        mByDayRecyclerView.setAdapter(byDayAdapter);
    }


    /*
    ====================================================================================================================================
    Request PhotoVideo API
    ====================================================================================================================================
    */
    private void requestPhotoVideoList() {
        // Loading is driven through the progress callback: the listener runs when showProgress
        // lets it, either after the base progress UI or at once while refreshing.
        showProgress(NewsImageVideoShowListener.create(this));
    }

    public static void loadPhotoVideos(NewsImageVideoFragment instance, DialogInterface dialog) {
        // The label is lowercased for the request, so "Photo" is sent as "photo" and "Video" as
        // "video".
        String mediaType = instance.getMediaTypeLabel(instance.galleryMenuType); // mediaType
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode(); // language
        // 중국어 영상은 영어로 요청
        if (TextUtils.equals(mediaType, "Video")
                && TextUtils.equals(language, LanguageHelper.Language.CHI.getCode())) {
            language = LanguageHelper.Language.ENG.getCode();
        }
        // The result is mapped to the response body, then handed to the body consumer or, on
        // failure, to the error consumer, both created with this fragment.
        NetworkManager.INSTANCE.getNetworkService("/json/news/photoVideo/")
                .photoVideoList(mediaType.toLowerCase(), compCode, language)
                .compose(new NetworkObservable<>(instance))
                .map(NewsImageVideoMapper.getInstance())
                .subscribe(NewsImageVideoBodyConsumer.create(instance), NewsImageVideoErrorConsumer.create(instance));
    }

    // 응답에서 body 추출
    public static ResNewsPhotoVideosElement.ResponseBody toResponseBody(ResNewsPhotoVideosElement element) throws Exception {
        // Only the body is kept; any other part of the response element is dropped here.
        return element.body;
    }


    /*
    ====================================================================================================================================
    MediaType
    ====================================================================================================================================
    */
    @NonNull
    private String getMediaTypeLabel(String type) {
        // Null or empty gives an empty label; "I" gives "Photo", and any other value gives
        // "Video".
        if (TextUtils.isEmpty(type)) { return ""; }
        else { return TextUtils.equals(type, "I") ? "Photo" : "Video"; }
    }


    /*
    ====================================================================================================================================
    List Set
    ====================================================================================================================================
    */
    public static void showPhotoVideoBody(NewsImageVideoFragment instance, ResNewsPhotoVideosElement.ResponseBody body) throws Exception {
        // 가져온 데이터를 각 리스트에 노출
        ArrayList<ResNewsPhotoVideosElement.Category> highlightList = body.categoryList;
        // The four lists map to the highlight, latest, sport and by-day sections.
        ArrayList<ResNewsPhotoVideosElement.Latest> latestList = body.latestList;
        ArrayList<ResNewsPhotoVideosElement.Category> sportList = body.sportsList;
        ArrayList<ResNewsPhotoVideosElement.Category> byDayList = body.byDayList;

        // data 가 null 경우
        if (highlightList == null && latestList == null && sportList == null && byDayList == null) {
            instance.showNetworkErrorView(null);
        }
        // data가 비어있을 경우
        else if ((highlightList == null || highlightList.isEmpty()) && (latestList == null || latestList.isEmpty())
                && (sportList == null || sportList.isEmpty()) && (byDayList == null || byDayList.isEmpty())) {
            instance.showEmptyView();
        }
        // data가 있을 경우
        else {
            // At least one list has items, so both state views are hidden; each setter then shows
            // or hides its own section.
            instance.hideNetworkErrorView();
            instance.hideEmptyView();

            instance.setHighlightList(highlightList);  // Highlight 리스트 설정
            instance.setLatestList(latestList);// Latest List 설정
            instance.setSportsList(sportList);	// Sports List 설정
            instance.setByDayList(byDayList);	// By Day List 설정
        }
        // Runs in all three branches, ending either the progress UI or the refresh spinner.
        instance.hideProgress();
    }

    public static void handleLoadError(NewsImageVideoFragment instance, Throwable throwable) throws Exception {
        // The error view gets the failure, and progress is hidden afterwards so the spinner or
        // dialog does not stay up.
        instance.showNetworkErrorView(throwable);
        instance.hideProgress();
        LogHelper.i(instance.tag, "++" + "requestPhotoVideoList" + " API 응답 실패" + " => " + "/json/news/photoVideo/");
    }

    /**
     * Highlight 리스트 설정
     * @param list
     */
    private void setHighlightList(ArrayList<ResNewsPhotoVideosElement.Category> list) {
        LogHelper.d(tag, "setHighlightList()");
        // convertCategories never returns null; an empty result hides the section.
        ArrayList<NewsImageVideoCategoryData> dataList = convertCategories(NewsImageVideoCategoryData.TYPE_HIGHLIGHT, list);

        if (dataList == null || dataList.isEmpty()) { mHighlightLayout.setVisibility(View.GONE); }
        else {
            mHighlightLayout.setVisibility(View.VISIBLE);
            // The list is replaced whole and fully redrawn, with no paging.
            highlightAdapter.setList(dataList);
            highlightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Latest 리스트 설정
     * @param list
     */
    private void setLatestList(ArrayList<ResNewsPhotoVideosElement.Latest> list) {
        LogHelper.d(tag, "setLatestList()");

        // Latest items go to the pager as-is, without conversion.
        if (list == null || list.isEmpty()) { mLatestLayout.setVisibility(View.GONE); }
        else {
            mLatestLayout.setVisibility(View.VISIBLE);
            latestAdapter.setList(list);
            latestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sport 리스트 설정
     * @param list
     */
    private void setSportsList(ArrayList<ResNewsPhotoVideosElement.Category> list) {
        LogHelper.d(tag, "setSportsList()");
        ArrayList<NewsImageVideoCategoryData> dataList = convertCategories(NewsImageVideoCategoryData.TYPE_SPORT, list);

        if (dataList == null || dataList.isEmpty()) { mSportLayout.setVisibility(View.GONE); }
        else {
            mSportLayout.setVisibility(View.VISIBLE);
            // The revealed count is read before setList, so it reflects the previous fill; it is 0
            // on the first response.
            int currentListSize = sportAdapter.getItemCount();
            sportAdapter.setList(dataList);
            // A new list advances the page once, making its first page visible.
            sportAdapter.increasePageCount();
            // First fill redraws everything; on a later refresh the rows from the old count onward
            // are marked changed.
            if (currentListSize == 0) { sportAdapter.notifyDataSetChanged(); }
            else { sportAdapter.notifyItemRangeChanged(currentListSize, sportAdapter.getItemCount()); }
            // For example, if getCount reads 10 and getItemCount reads 5, the button shows; once
            // they are equal it hides.
            if (sportAdapter.getCount() > sportAdapter.getItemCount()) { mSportLoadMoreButton.setVisibility(View.VISIBLE); }
            else { mSportLoadMoreButton.setVisibility(View.GONE); }
        }
    }

    /**
     * By Day 리스트 설정
     * @param list
     */
    private void setByDayList(ArrayList<ResNewsPhotoVideosElement.Category> list) {
        LogHelper.d(tag, "setByDayList()");
        ArrayList<NewsImageVideoCategoryData> dataList = convertCategories(NewsImageVideoCategoryData.TYPE_BYDAY, list);

        if (dataList == null || dataList.isEmpty()) { mByDayLayout.setVisibility(View.GONE); }
        else {
            mByDayLayout.setVisibility(View.VISIBLE);
            // Same flow as setSportsList: visible count taken before the new list, full redraw
            // only on the first fill.
            int currentListSize = byDayAdapter.getItemCount();
            byDayAdapter.setList(dataList);
            byDayAdapter.increasePageCount();
            if (currentListSize == 0) { byDayAdapter.notifyDataSetChanged(); }
            else { byDayAdapter.notifyItemRangeChanged(currentListSize, byDayAdapter.getItemCount()); }
            // Same visibility rule as for sport: shown only while hidden rows remain.
            if (byDayAdapter.getCount() > byDayAdapter.getItemCount()) { mByDayLoadMoreButton.setVisibility(View.VISIBLE); }
            else { mByDayLoadMoreButton.setVisibility(View.GONE); }
        }
    }

    /**
     * Category 데이터 Converting
     * @param list
     * @return
     */
    private ArrayList<NewsImageVideoCategoryData> convertCategories(int dataType, ArrayList<ResNewsPhotoVideosElement.Category> list) {
        // A null input gives an empty list rather than null, so callers only need to check for
        // empty.
        ArrayList<NewsImageVideoCategoryData> newList = new ArrayList<>();
        if (list == null) { return newList; }

        for (ResNewsPhotoVideosElement.Category categoryData : list) {
            NewsImageVideoCategoryData dataItem = new NewsImageVideoCategoryData();

            dataItem.setType(dataType);
            // seq always comes from tagSeq, whatever the section, and is what onItemClick sends as
            // SEQ.
            dataItem.setSeq(categoryData.tagSeq);
            dataItem.setContentsCnt(categoryData.contentsCnt);
            dataItem.setThumbnail(categoryData.thumbnail);
            dataItem.setMediaUrl(categoryData.mediaUrl);
            dataItem.setDisciplineCode(categoryData.disciplineCode);

            // Title source depends on the section: highlight uses tagName, by-day uses
            // categoryName and also takes gameDate, and sport items get neither title nor date.
            if (dataType == NewsImageVideoCategoryData.TYPE_HIGHLIGHT) { dataItem.setTitle(categoryData.tagName); }
            else if (dataType == NewsImageVideoCategoryData.TYPE_BYDAY) {
                dataItem.setTitle(categoryData.categoryName);
                dataItem.setDate(categoryData.gameDate);
            }

            newList.add(dataItem);
        }

        return newList;
    }


    /*
    ====================================================================================================================================
    Model Convert
    ====================================================================================================================================
    */
    private ArrayList<TorchNewsPhotoVideoDetailData> toDetailDataList(ArrayList<ResNewsPhotoVideosElement.Latest> list) {
        // Builds one detail entry per latest item in list order, so positions match the pager.
        ArrayList<TorchNewsPhotoVideoDetailData> newList = new ArrayList<>();

        for (ResNewsPhotoVideosElement.Latest latestData : list) {
            TorchNewsPhotoVideoDetailData dataItem = new TorchNewsPhotoVideoDetailData();
            dataItem.setNewsSeq(latestData.newsSeq);
            dataItem.setMediaUrl(latestData.mediaUrl);
            dataItem.setThumbnail(latestData.thumbnail);
            // Every entry is tagged with the gallery kind, so the detail screen knows whether it
            // holds photos or videos.
            dataItem.setType(galleryMenuType);
            newList.add(dataItem);
        }

        return newList;
    }
}
