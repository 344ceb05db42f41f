/*
 * Shows a grid of news photos or videos filtered either by a tag sequence or by a date, loading
 * pages from the photoVideo JSON service and revealing them as the user scrolls. onCreate reads
 * the arguments and logs a screen event, then onViewCreated builds the UI and makes the first
 * request: date mode when the data type is 2, tag mode otherwise. Each request starts inside
 * showProgress's show callback and sends the shared pageNumber; the static loaded and error
 * handlers update titles, reset the adapter on page 1, append items and hide progress. Scroll
 * paging, pull-to-refresh, retry and EventBus tag events all lead back into the same two request
 * paths, sharing pageNumber, isLoading, tag and tagSeq.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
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

public class NewsImageVideoTagFragment extends BaseFragment implements RecyclerViewItemClickListener {
    private String logTag = NewsImageVideoTagFragment.class.getSimpleName();
    /**
     * Page size the paging logic assumes for the server; a cached list whose size is a multiple of
     * it is taken to mean another server page may exist, e.g. 200 items leads loadMore to request
     * the next page.
     */
    private final int pageSize = 100;
    /**
     * Created once in initAdapter; cleared and set to null in onDestroy.
     */
    private TorchNewsImageVideoNewsListAdapter listAdapter = null;

    /**
     * Tag text set only by a NewsEvent; while it is empty, refresh, retry and load-more use the
     * seq argument, otherwise tagSeq.
     */
    private String tag = "";
    private String tagSeq = "";
    /**
     * One-based server page sent with every request; reset to 1 by refresh, retry and tag events,
     * incremented only in loadMore, and a page-1 response clears the adapter first.
     */
    private int pageNumber = 1;
    /**
     * 2 selects the date listing; any other value, including the 0 returned when the argument is
     * absent, selects the tag listing.
     */
    private int listDataType;
    /**
     * Set by the scroll listener before loadMore so repeated scroll callbacks don't page again;
     * cleared when cached items are revealed or a response is handled.
     */
    private boolean isLoading = false;
    /**
     * "I" means photos; getTypeName treats any other non-empty value as video, and only "V"
     * triggers thumbnail derivation in appendList.
     */
    private String galleryMenuType;
    private String seq;

    @BindView(R.id.news_photo_videos_tag_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.news_photo_videos_tag_scrollview) NestedScrollView mScrollView;
    @BindView(R.id.category_name_textview) TextView mCategoryNameTextView;
    @BindView(R.id.category_count_textview) TextView mCategoryCountTextView;
    @BindView(R.id.search_title_textview) TextView mSearchTitleTextView;
    @BindView(R.id.news_photo_videos_tag_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.news_photo_videos_tag_recyclerview_copyright) LinearLayout mRecyclerViewCopyright;
    @BindView(R.id.news_photo_videos_tag_emptyview) LinearLayout mListEmptyView;

    /**
     * How many items short of the end the last visible position may be before paging starts; with
     * 20 items and a threshold of 1, last visible position 19 triggers it because 20 <= 19 + 1.
     */
    private int prefetchThreshold = 1;
    private String date;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "I" default applies only when the key is absent; with no arguments bundle at all
            // the field stays null and the video event below is logged.
            galleryMenuType = bundle.getString("GALLERY_MENU_TYPE", "I");
            listDataType = bundle.getInt("NEWS_PHOTO_VIDEO_LIST_DATA_TYPE");
            seq = bundle.getString("SEQ");
            date = bundle.getString("DATE");
        }

        if (TextUtils.equals(galleryMenuType, "I")) {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_PHOTO_LIST);
        } else {
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_VIDEO_LIST);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_photo_videos_tag;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUi();
        // The first load follows the same date-or-tag choice as refresh and retry, but always uses
        // the seq argument because no tag event has arrived yet.
        if (listDataType == 2) {
            requestDayNews(date);
        } else {
            requestTagNews(seq);
        }
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, view -> finish())
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter.resetListAdapter();
        listAdapter = null;
        // Balances the registration made in initUi.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener mOnShowListener) {
        // While the swipe spinner is already showing, or the fragment isn't resumed, no dialog is
        // shown and the listener is called directly with a null dialog so the request still
        // starts.
        if (isListRefreshing() || !isResumed()) {
            mOnShowListener.onShow(null);
        } else {
            super.showProgress(mOnShowListener);
        }
    }

    @Override
    public void hideProgress() {
        // The scroll view starts INVISIBLE in initUi and is first revealed here, after a response
        // or an error.
        if (!mScrollView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
        }

        // A swipe refresh stops its own spinner instead of dismissing the base progress dialog.
        if (isListRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    public void onItemClick(int position) {
        LogHelper.d(logTag, "onItemClick(" + position + ")");
        if (listAdapter != null) {
            ArrayList<ResTorchPhotoVideoListElement.NewsList> itemList = listAdapter.getList();
            if ((itemList != null && !itemList.isEmpty()) && (itemList.size() > position)) {
                ResTorchPhotoVideoListElement.NewsList selectedItem = itemList.get(position);
                Intent intent = new Intent(getActivity(), SubActivity.class);
                intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL);
                intent.putExtra("GALLERY_PHOTO_VIDEO_LIST", toDetailDataList(itemList));
                if (selectedItem != null && !TextUtils.isEmpty(selectedItem.newsSeq)) {
                    intent.putExtra("SEQ", selectedItem.newsSeq);
                }
                intent.putExtra("MAIN", NewsEvent.TAB_NEWS);
                intent.putExtra("GALLERY_MENU_TYPE", galleryMenuType);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    protected void showEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.VISIBLE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mRecyclerViewCopyright != null) {
            mRecyclerViewCopyright.setVisibility(View.GONE);
        }
    }

    @Override
    protected void hideEmptyView() {
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mRecyclerViewCopyright != null) {
            mRecyclerViewCopyright.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread. Acts only when the event's data type equals this fragment's
     * gallery type and it is a view update from tag input; it then stores tag and tagSeq and
     * reloads from page 1, and later refreshes use tagSeq whenever the stored tag is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(galleryMenuType, event.getDataType())) {
            if (((event.getType() == NewsEvent.TYPE_IMAGE_VIDEO_VIEW_UPDATE) && (event.getInputType() == NewsEvent.SEARCH_INPUT_TYPE_TAG))) {
                tag = event.getTag();
                tagSeq = event.getTagSeq();
                pageNumber = 1;
                requestTagNews(tagSeq);
            }
        }
    }

    private void initUi() {
        LogHelper.d(logTag, "initUI()");
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the view is rebuilt for a fragment already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setListeners();
        mScrollView.setVisibility(View.INVISIBLE);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView nestedScrollView, int scrollX, final int scrollY, int oldScrollX, final int oldScrollY) {
                // Scroll offset at which the bottom of the last child meets the bottom of the
                // viewport, e.g. content 3000 px in an 1800 px view gives 1200.
                int target = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
                // Only a downward scroll that has reached the bottom can start paging.
                if ((scrollY >= target) && (scrollY > oldScrollY)) {
                    // The cast holds because the GridLayoutManager set below extends
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    final int totalItemCount = layoutManager.getItemCount();
                    if ((totalItemCount <= (layoutManager.findLastVisibleItemPosition() + prefetchThreshold)) && !isLoading) {
                        // Paging runs only while the item count is a multiple of the adapter's
                        // page size; any other count is treated as the end of the data.
                        if (totalItemCount % TorchNewsImageVideoNewsListAdapter.MAX_COUNT_PER_PAGE == 0) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        // Three columns on tablets, two on phones.
        final int spanCount = BuildConst.IS_TABLET ? 3 : 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Scrolling is left to the enclosing NestedScrollView, whose listener above drives paging.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        initAdapter();
    }

    private void setListeners() {
        setRetryRequestListener(() -> retryRequest());
        mRefreshLayout.setOnRefreshListener(() -> refreshList());
    }

    /**
     * Restarts at page 1; in tag mode it queries tagSeq once a tag event has set tag, otherwise
     * the seq argument. retryRequest below follows the same rules.
     */
    public void refreshList() {
        if (listDataType == 2) {
            pageNumber = 1;
            requestDayNews(date);
        } else {
            pageNumber = 1;
            requestTagNews(TextUtils.isEmpty(tag) ? seq : tagSeq);
        }
    }

    public void retryRequest() {
        if (listDataType == 2) {
            pageNumber = 1;
            requestDayNews(date);
        } else {
            pageNumber = 1;
            requestTagNews(TextUtils.isEmpty(tag) ? seq : tagSeq);
        }
    }

    private void initAdapter() {
        if (listAdapter == null) {
            listAdapter = new TorchNewsImageVideoNewsListAdapter(this);
            mRecyclerView.setAdapter(listAdapter);
        }
    }

    private void updateSearchTitle(String tage, String count) {
        // Hidden when the tag is empty; it is only called after checking that a tag was chosen.
        if (TextUtils.isEmpty(tage) && TextUtils.isEmpty(tage)) {
            mSearchTitleTextView.setVisibility(View.GONE);
        } else {
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            setSearchTitleHtml(tage, count);
        }
    }

    private void updateCategoryTitle(String categoryName, String categoryCount) {
        mCategoryNameTextView.setText(categoryName);
        // The count caption resource depends on the gallery type, and categoryCount is inserted
        // into it with String.format.
        int titleId = TextUtils.equals(galleryMenuType, "I") ? R.string.news_image_tag_title_count_text : R.string.news_video_tag_title_count_text;
        mCategoryCountTextView.setText(String.format(getResources().getString(titleId), categoryCount));
    }

    private void setSearchTitleHtml(String keyword, String count) {
        // The keyword is wrapped in single quotes before it goes into the HTML format string; API
        // 24 and above use the FROM_HTML_MODE_LEGACY overload, older versions the single-argument
        // one.
        keyword = "'" + keyword + "'";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), keyword, count), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), keyword, count)));
        }
    }

    private boolean isListRefreshing() {
        // Returns false once the views are unbound.
        return (mRefreshLayout != null) && (mRefreshLayout.isRefreshing());
    }

    /**
     * Two-level paging: the adapter can hold more items than it shows. Cached but hidden items are
     * revealed locally first; only when all are shown and the list size is a multiple of pageSize
     * is the next server page requested. E.g. 100 cached and 100 shown gives 100 % 100 == 0, so
     * pageNumber goes to 2; with 87 cached and all shown nothing is requested.
     */
    private void loadMore() {
        LogHelper.d(logTag, "doLoadMore()");
        if (listAdapter != null) {
            ArrayList<ResTorchPhotoVideoListElement.NewsList> itemList = listAdapter.getList();
            if (itemList != null) {
                int addStartIndex = listAdapter.getItemCount();
                if (addStartIndex < itemList.size()) {
                    LogHelper.d(logTag, "아직 노출할 수 있는 데이터 있음");
                    if (isLoading) {
                        // No network round trip follows this branch, so the flag is cleared here.
                        isLoading = false;
                    }
                    listAdapter.increasePageCount();
                    // Only the newly exposed range is announced: the count after increasePageCount
                    // minus the count before it.
                    listAdapter.notifyItemRangeInserted(addStartIndex, listAdapter.getItemCount() - addStartIndex);
                } else if ((itemList.size() % pageSize) == 0) {
                    LogHelper.d(logTag, "서버 데이터 요청 필요함");
                    if (listDataType == 2) {
                        pageNumber++;
                        requestDayNews(date);
                    } else {
                        pageNumber++;
                        requestTagNews(TextUtils.isEmpty(tag) ? seq : tagSeq);
                    }
                }
            }
        }
    }

    private void requestTagNews(String seq) {
        LogHelper.d(logTag, "requestPhotoVideoTagNewsList(" + seq + ")");
        // The fetch runs in the show callback, so the dialog is up, or skipped, before the call is
        // made.
        showProgress(dialog -> fetchTagNews(this, seq, dialog));
    }

    /**
     * Static and handed the fragment explicitly. The type name plus "s", lowercased, gives the
     * path segment, e.g. "Photo" becomes "photos". The sports code is the last two characters of
     * tagSeq, so tagSeq must be empty or at least two characters long.
     */
    public static void fetchTagNews(NewsImageVideoTagFragment fragment, final String tagSeq, final DialogInterface dialog) {
        final String galleryType = fragment.getTypeName(fragment.galleryMenuType) + "s";
        final String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        final String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        final String sportsCode = !TextUtils.isEmpty(tagSeq) ? tagSeq.substring(tagSeq.length() - 2, tagSeq.length()) : "";
        // A video listing requested in the Chinese app language asks for English content instead.
        final String newLangCode = (TextUtils.equals(fragment.getTypeName(fragment.galleryMenuType), "Video") && TextUtils.equals(langCode, LanguageHelper.Language.CHI.getCode()))
                ? LanguageHelper.Language.ENG.getCode() : langCode;
        NetworkManager.INSTANCE.getNetworkService("/json/news/photoVideo/")
                .photoVideoTagNewsList(
                        galleryType.toLowerCase(),
                        newLangCode,
                        compCode,
                        sportsCode,
                        tagSeq,
                        String.valueOf(fragment.pageNumber))
                .compose(new NetworkObservable<>(fragment))
                .map(NewsImageVideoTagFragment::extractTagBody)
                .subscribe(body -> onTagNewsLoaded(fragment, body),
                        throwable -> onTagNewsError(fragment, throwable));
    }

    public static ResTorchPhotoVideoListElement.ResponseBody extractTagBody(ResTorchPhotoVideoListElement element) throws Exception {
        return element.body;
    }

    /**
     * Clears isLoading and sets the category title from tagName; the search title is shown only
     * when a tag came from an event. Page 1 clears the adapter and scrolls to the top before
     * appending. An empty list shows the empty view only on page 1, so a later empty page keeps
     * existing items, and progress is hidden in every case.
     */
    public static void onTagNewsLoaded(NewsImageVideoTagFragment fragment, ResTorchPhotoVideoListElement.ResponseBody body) throws Exception {
        if (fragment.isLoading) {
            fragment.isLoading = false;
        }
        fragment.updateCategoryTitle(body.tagName, body.contentsCnt);
        if (!TextUtils.isEmpty(fragment.tag)) {
            fragment.updateSearchTitle(body.tagName, body.contentsCnt);
        }
        if (fragment.pageNumber == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }

        ArrayList<ResTorchPhotoVideoListElement.NewsList> newsList = body.newsList;

        if ((newsList == null) || newsList.isEmpty()) {
            if (fragment.pageNumber == 1) {
                fragment.showEmptyView();
            }
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyView();
            fragment.appendList(body);
        }
        fragment.hideProgress();
    }

    /**
     * Shows the network error view and hides progress; the list content is left unchanged.
     */
    public static void onTagNewsError(NewsImageVideoTagFragment fragment, Throwable t) throws Exception {
        LogHelper.e(fragment.logTag, "Exception e: " + t.getMessage());
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
    }

    private void requestDayNews(String date) {
        LogHelper.d(logTag, "requestPhotoVideoByDayNewsList(" + date + ")");
        showProgress(dialog -> fetchDayNews(this, date, dialog));
    }

    /**
     * Same request as fetchTagNews, including the video language fallback, but filtered by date
     * with no sports code.
     */
    public static void fetchDayNews(final NewsImageVideoTagFragment fragment, String date, DialogInterface dialog) {
        final String galleryType = fragment.getTypeName(fragment.galleryMenuType) + "s";
        final String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        final String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        final String newLangCode = (TextUtils.equals(fragment.getTypeName(fragment.galleryMenuType), "Video") && TextUtils.equals(langCode, LanguageHelper.Language.CHI.getCode()))
                ? LanguageHelper.Language.ENG.getCode() : langCode;
        NetworkManager.INSTANCE.getNetworkService("/json/news/photoVideo/")
                .photoVideoByDayNewsList(
                        galleryType.toLowerCase(),
                        newLangCode,
                        compCode,
                        date,
                        String.valueOf(fragment.pageNumber))
                .compose(new NetworkObservable<>(fragment))
                .map(NewsImageVideoTagFragment::extractDayBody)
                .subscribe(body -> onDayNewsLoaded(fragment, body),
                        throwable -> onDayNewsError(fragment, throwable));
    }

    public static ResTorchPhotoVideoListElement.ResponseBody extractDayBody(ResTorchPhotoVideoListElement element) throws Exception {
        return element.body;
    }

    /**
     * Mirrors onTagNewsLoaded, but the title comes from categoryName and no search title is shown.
     */
    public static void onDayNewsLoaded(NewsImageVideoTagFragment fragment, ResTorchPhotoVideoListElement.ResponseBody body) throws Exception {
        if (fragment.isLoading) {
            fragment.isLoading = false;
        }
        fragment.updateCategoryTitle(body.categoryName, body.contentsCnt);
        if (fragment.pageNumber == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
            fragment.scrollToTop();
        }

        ArrayList<ResTorchPhotoVideoListElement.NewsList> newsList = body.newsList;

        if (((newsList == null) || newsList.isEmpty())) {
            if (fragment.pageNumber == 1) {
                fragment.showEmptyView();
            }
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyView();
            fragment.appendList(body);
        }
        fragment.hideProgress();
    }

    public static void onDayNewsError(NewsImageVideoTagFragment fragment, Throwable t) throws Exception {
        LogHelper.e(fragment.logTag, "Exception e: " + t.getMessage());
        fragment.showNetworkErrorView(t);
        fragment.hideProgress();
    }

    private boolean isPhotoType(String type) {
        return TextUtils.equals(type, "I");
    }

    @NonNull
    private String getTypeName(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        } else {
            return isPhotoType(type) ? "Photo" : "Video";
        }
    }

    private void scrollToTop() {
        if (mScrollView != null) {
            // Posted to the view's queue, so the scroll runs after the current call, which has
            // just reset the adapter.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * For "V" each item's thumbnail is derived from its mediaUrl before the items are added.
     * Adding also advances the adapter's shown page count, so a list that was empty gets a full
     * refresh and otherwise only the new range is announced, e.g. 20 shown becoming 40 gives
     * notifyItemRangeInserted(20, 20).
     */
    private void appendList(ResTorchPhotoVideoListElement.ResponseBody body) {
        LogHelper.d(logTag, "setList()");
        ArrayList<ResTorchPhotoVideoListElement.NewsList> newsList = body.newsList;

        if (TextUtils.equals(galleryMenuType, "V")) {
            for (ResTorchPhotoVideoListElement.NewsList item : newsList) {
                item.thumbnail = YoutubeHelper.INSTANCE.getThumbnailUrl(item.mediaUrl);
            }
        }

        final int itemCount = listAdapter.getItemCount();
        listAdapter.addList(newsList);
        listAdapter.increasePageCount();
        if (itemCount == 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyItemRangeInserted(itemCount, listAdapter.getItemCount() - itemCount);
        }
    }

    /**
     * One detail object per item in list order, with an empty string as the last constructor
     * argument.
     */
    private ArrayList<TorchNewsPhotoVideoDetailData> toDetailDataList(ArrayList<ResTorchPhotoVideoListElement.NewsList> itemList) {
        ArrayList<TorchNewsPhotoVideoDetailData> newList = new ArrayList<>();
        for (ResTorchPhotoVideoListElement.NewsList data : itemList) {
            TorchNewsPhotoVideoDetailData detailData = new TorchNewsPhotoVideoDetailData(data.newsSeq, data.title, data.regDt, data.thumbnail, data.mediaUrl, data.country, data.sports, data.type, "");
            newList.add(detailData);
        }
        return newList;
    }
}
