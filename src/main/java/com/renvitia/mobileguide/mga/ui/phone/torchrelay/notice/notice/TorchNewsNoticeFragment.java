/*
 * Shows a paged list of notices in one of three modes: the plain list (requestNotices), a tag
 * filter (requestTagList) and a text search (requestSearch). NewsEvent messages from the EventBus
 * switch modes through isFiltered and isTagMode and restart from the first page, while
 * pull-to-refresh and the retry listener rerun whichever mode is current. Reaching the bottom of
 * the NestedScrollView calls loadMore, which first reveals rows the adapter already holds and only
 * then asks the server for the next page. Every request runs inside the showProgress listener, and
 * each response clears the adapter on the first page before appending rows. The isLoading flag
 * keeps scroll events from starting overlapping loads.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice;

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
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TorchNewsNoticeFragment extends BaseFragment {
    /**
     * Used as the log tag for every LogHelper call here.
     */
    private String tag = TorchNewsNoticeFragment.class.getSimpleName();

    @BindView(R.id.torch_news_notice_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.torch_news_notice_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.include_torch_news_search_input_layout)
    RelativeLayout mSearchButtonLayout;
    @BindView(R.id.include_torch_news_search_input_textview)
    TextView mSearchInputTextView;
    @BindView(R.id.search_title_textview)
    TextView mSearchTitleTextView;
    @BindView(R.id.torch_news_notice_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.torch_news_notice_recyclerview_copyright)
    LinearLayout mRecyclerViewCopyright;
    @BindView(R.id.torch_news_notice_emptyview)
    LinearLayout mListEmptyView;

    /**
     * Created only when null in setupAdapter, so a recreated view reuses the same adapter; it is
     * reset and dropped in onDestroy.
     */
    private TorchNewsNoticeListAdapter adapter = null;

    /**
     * Time of the last requestRefresh that actually sent a request, used to drop calls arriving
     * within 100 ms of it.
     */
    private long lastRefreshTime;
    /**
     * Holds the search text in search mode or the tag name in tag mode; requestSearch receives it
     * again on retry, refresh and load-more.
     */
    private String query = "";

    /**
     * Tag id kept so that retry, refresh and load-more can repeat the tag request.
     */
    private String tagSeq = "";
    /**
     * isFiltered is set by a view-update event and cleared by a view-refresh event; isTagMode then
     * picks tag over text search.
     */
    private boolean isFiltered = false;
    private boolean isTagMode = false;

    /**
     * One-based page for the plain and tag lists; loadMore increments it, and a failed later
     * plain-list page steps it back.
     */
    private int page = 1;
    /**
     * Next search page as reported by the server's nextPage; 0 means there are no more pages, and
     * loadMore then sends no search request.
     */
    private int searchPage = 1;
    /**
     * Sent only with search requests.
     */
    private int pageSize = 100;

    /**
     * Set by the scroll listener before loadMore and cleared by responses, so that repeated scroll
     * events at the bottom start only one load.
     */
    private boolean isLoading = false;
    /**
     * With 1, load-more triggers once the last visible position plus 1 reaches the item count,
     * that is, when the final row is visible.
     */
    private int loadMoreThreshold = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_notice;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize must run first so the adapter, listeners and EventBus registration exist
        // before the first response arrives.
        initialize();
        requestRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.resetListAdapter();
        adapter = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // During a swipe refresh, or when the fragment is not resumed, no dialog is shown and
        // onShow is called directly with null, so the request inside the listener still runs.
        if(!isRefreshing() && isResumed()){
            super.showProgress(onShowListener);
        }else{
            onShowListener.onShow(null);
        }
    }

    @Override
    public void hideProgress() {
        // The scroll view starts INVISIBLE in initialize and is first revealed here, after the
        // first request succeeds or fails.
        if(!mScrollView.isShown()){
            mScrollView.setVisibility(View.VISIBLE);
        }

        // Mirrors showProgress: the swipe spinner is stopped when a swipe refresh is active, and
        // otherwise the dialog is hidden.
        if(isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }else{
            super.hideProgress();
        }
    }

    @OnClick(R.id.include_torch_news_search_input_layout)
    protected void onSearchClick(View v){
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_SEARCH_NEW);
        intent.putExtra("SEQ", NewsEvent.TAB_NOTICES);
        intent.putExtra("TYPE", 2); //Tab Type
        getActivity().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event){
        // A search-type update starts a text search from searchPage 1. Any other input type is
        // treated as a tag pick and starts the tag list from page 1.
        if (event.getType() == NewsEvent.TYPE_NOTICES_VIEW_UPDATE) {
            isFiltered = true;
            if (event.getInputType() == NewsEvent.SEARCH_INPUT_TYPE_SEARCH) {
                isTagMode = false;
                query = event.getSearchText();
                searchPage = 1;
                requestSearch(query);
            } else {
                isTagMode = true;
                query = event.getTag();
                tagSeq = event.getTagSeq();
                page = 1;
                requestTagList(event.getTagSeq());
            }
        }else if (event.getType() == NewsEvent.TYPE_NOTICES_VIEW_REFRESH) {
            isFiltered = false;
            query = "";
            // isFiltered is already false here, so this restores the placeholder text and hides
            // the result title.
            updateSearchHeader(null, null);
            page = 1;
            requestRefresh();
        }
    }

    private void initialize(){
        // greenrobot EventBus throws if the same subscriber registers twice, which could happen
        // when the view is recreated for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindListeners();
        // Kept hidden until hideProgress so the empty layout does not flash before data arrives.
        mScrollView.setVisibility(View.INVISIBLE);
        setupRecyclerView();

    }

    private void bindListeners() {
        // Retry and pull-to-refresh share the same logic: repeat the current mode from its first
        // page.
        setRetryRequestListener(() -> {
            if (isFiltered) {
                if (isTagMode) {
                    page = 1;
                    requestTagList(tagSeq);
                } else {
                    searchPage = 1;
                    requestSearch(query);
                }
            } else {
                page = 1;
                requestRefresh();
            }
        });

        mRefreshLayout.setOnRefreshListener(() -> {
            if (isFiltered) {
                if (isTagMode) {
                    page = 1;
                    requestTagList(tagSeq);
                } else {
                    searchPage = 1;
                    requestSearch(query);
                }
            } else {
                page = 1;
                requestRefresh();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the outer NestedScrollView does all the scrolling; that is
        // why load-more watches the scroll view and not the RecyclerView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        setupAdapter();

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int scrollY, int oldX, int oldScrollY) {
                // diff is the maximum scrollY: content height minus viewport height. For example,
                // content 3000 and viewport 1800 give 1200, so the check passes once scrollY
                // reaches 1200 while scrolling down.
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int scrollViewHeight = view.getMeasuredHeight();
                int diff = (scrollViewHeight - (scrollView.getMeasuredHeight()));

                if (diff <= scrollY && scrollY > oldScrollY) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // For example, 20 items with last visible position 19 gives 20 <= 19 + 1, so
                    // the bottom is reached.
                    if (totalItemCount <= (lastVisibleItem + loadMoreThreshold)) {
                        // Top rows are excluded, and a load starts only when the remaining count
                        // is a whole multiple of the adapter's per-page count. With 20 per page
                        // and 3 top rows, 43 items give 40 and load, while 38 give 35 and are
                        // treated as the end. A count of 0 also passes.
                        int count = totalItemCount - adapter.getTopListCount();
                        if (!isLoading && (count % TorchNewsNoticeListAdapter.MAX_COUNT_PER_PAGE == 0)) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void setupAdapter() {
        if (adapter == null) {
            adapter = new TorchNewsNoticeListAdapter();
        }
        mRecyclerView.setAdapter(adapter);
    }

    private void updateSearchHeader(String query, String noticeCnt) {
        // The query is shown only while filtered and non-empty. Otherwise the placeholder is shown
        // in the lighter colour and the result title is hidden.
        if (isFiltered && !TextUtils.isEmpty(query)) {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_000000));
            mSearchInputTextView.setText(query);
            mSearchTitleTextView.setVisibility(View.VISIBLE);
            setSearchTitle(query, noticeCnt);
        } else {
            mSearchInputTextView.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), R.color.color_80000000));
            mSearchInputTextView.setText(getResources().getString(R.string.torch_news_search_text));
            mSearchTitleTextView.setVisibility(View.GONE);
        }
    }

    private void setSearchTitle(String query, String noticeCnt) {
        // The quoted query and the count are formatted into the string resource, and the result is
        // parsed as HTML so the resource can carry markup.
        String quotedQuery = "'" + query +"'";

        // Html.fromHtml with a flags argument exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), quotedQuery, noticeCnt) , Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchTitleTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), quotedQuery, noticeCnt)));
        }
    }

    private boolean isRefreshing() {
        // mRefreshLayout is null once the view bindings are cleared, so this then reports false.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    private void loadMore() {
        // 아직 노출할 수 있는 데이터가 있으면, 없으면 api 요청
        LogHelper.d(tag, "doLoadMore()");
        // After onDestroy the adapter is null, so a late scroll event does nothing.
        if (adapter == null) {
            return;
        }

        ArrayList<ResTorchNewsNoticesListElement.NoticesList> list = adapter.getList();
        if (list != null) {
            int adapterItemCount = adapter.getItemCount();
            // The adapter holds more rows than it shows. increasePageCount reveals the next slice,
            // and only the newly shown range is announced as inserted. No request is made, so
            // isLoading is cleared right away.
            if (adapterItemCount < list.size()) {
                LogHelper.d(tag, "아직 노출할 수 있는 데이터 있음");
                if (isLoading) {
                    isLoading = false;
                }
                adapter.increasePageCount();
                adapter.notifyItemRangeInserted(adapterItemCount, adapter.getItemCount() - adapterItemCount);
            } else {
                LogHelper.d(tag, "서버 데이터 요청 필요함");
                // 검색은 응답의 다음 페이지로, 나머지는 page를 증가시켜서 api 호출
                if (isFiltered) {
                    if (isTagMode) {
                        ++page;
                        requestTagList(tagSeq);
                    } else if (searchPage > 0) {
                        requestSearch(query);
                    }
                } else {
                    ++page;
                    requestNotices();
                }
            }
        }

    }
    //알림 받은 리스트 최신으로 업데이트 할 경우
    private void requestRefresh(){
        long now = System.currentTimeMillis();
        // For example, with the last sent call at t=1000, a call at t=1050 is dropped (50 is not >
        // 100) and one at t=1200 goes out.
        if(now - lastRefreshTime > 100){
            lastRefreshTime = now;
            requestNotices();
        }
    }

    /**
     * Fetches `page` of the plain list. Page 1 clears the adapter and scrolls to the top before
     * new rows are added. A null list shows the error view, and an empty page 1 shows the base
     * empty view. Top notices are supplied only by this endpoint.
     */
    private void requestNotices(){
        // The whole request runs in the OnShowListener, so it starts after the dialog appears, or
        // at once through the direct onShow call in showProgress.
        showProgress(dialog -> {
            PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
            // Company and language codes are read on every call, so a change applies to the next
            // request.
            String compCode = preferenceHelper.getCurCompCode();
            String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            NetworkManager.INSTANCE.getNetworkService("/json/torch/news/notices/")
                    .torchNewsNoticesList(compCode, languageCode, page + "")
                    .compose(new NetworkObservable<>(this))
                    .map(element -> element.body)
                    .subscribe(
                            body -> {
                                if (isLoading) {
                                    isLoading = false;
                                }

                                // The list is cleared before the body is checked, so a null or
                                // empty first page leaves no rows behind.
                                if (page == 1) {
                                    adapter.resetListAdapter();
                                    scrollToTop();
                                }

                                ArrayList<ResTorchNewsNoticesListElement.NoticesList> list = body.noticesList;
                                if (list == null) {
                                    showNetworkErrorView(null);
                                } else {
                                    if (list.isEmpty()) {
                                        // An empty later page keeps the rows already shown and
                                        // adds nothing.
                                        if (page == 1) {
                                            showEmptyState("/json/torch/news/notices/");
                                        }
                                    } else {
                                        hideNetworkErrorView();
                                        hideEmptyState("/json/torch/news/notices/");
                                        // Only this endpoint passes top notices to setListData.
                                        setListData(body.topNoticesList, body.noticesList);
                                    }
                                }
                                hideProgress();
                            },
                            throwable -> {
                                // Failing on a later page keeps the rows already shown instead of
                                // replacing them with the error view, and steps back to the page
                                // shown so the next scroll asks for it again.
                                if (page == 1) {
                                    showNetworkErrorView(throwable);
                                }
                                if (isLoading) {
                                    isLoading = false;
                                    if (page > 1) {
                                        --page;
                                    }
                                }
                                LogHelper.i(tag, "++torchNewsNoticesRequest API 응답 실패 => /json/torch/news/");
                                hideProgress();
                            }
                    );
        });
    }

    private void requestTagList(String id) {
        showProgress(dialog -> {
            PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
            String compCode = preferenceHelper.getCurCompCode();
            String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            NetworkManager.INSTANCE.getNetworkService("/json/torch/news/notices/tag/")
                    .torchNewsTagNoticesList(compCode, languageCode, id, page + "")
                    .compose(new NetworkObservable<>(this))
                    .map(element -> element.body)
                    .subscribe(
                            body -> {
                                if (isLoading) {
                                    isLoading = false;
                                }
                                // The header shows the tag name and count returned by the server,
                                // not the stored query.
                                updateSearchHeader(body.tagName, body.noticeCnt);

                                if (page == 1) {
                                    adapter.resetListAdapter();
                                    scrollToTop();
                                }

                                ArrayList<ResTorchNewsNoticesListElement.NoticesList> list = body.noticesList;
                                // Unlike the plain list, a null tag list is treated as empty
                                // rather than as an error.
                                if (list == null || list.isEmpty()) {
                                    if (page == 1) {
                                        showEmptyState("/json/torch/news/notices/tag/");
                                    }
                                } else {
                                    hideNetworkErrorView();
                                    hideEmptyState("/json/torch/news/notices/tag/");
                                    setListData(null, body.noticesList);
                                }
                                hideProgress();
                            },
                            throwable -> {
                                // Any failure, on any page, shows the error view; page is not
                                // stepped back here.
                                showNetworkErrorView(throwable);
                                LogHelper.i(tag, "++torchTagNoticesList API 응답 실패 => /json/torch/news/notices/tag/");
                                hideProgress();
                            }
                    );
        });
    }

    private void requestSearch(String query) {
        showProgress(dialog -> {
            PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
            String compCode = preferenceHelper.getCurCompCode();
            String languageCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            NetworkManager.INSTANCE.getNetworkService("/torch/notices/")
                    .torchNewsNoticesSearch(compCode, languageCode, query, searchPage + "", pageSize + "")
                    .compose(new NetworkObservable<>(this))
                    .map(element -> element.body)
                    .subscribe(
                            body -> {
                                if (isLoading) {
                                    isLoading = false;
                                }
                                // The header uses the query captured by this call together with
                                // the server's count.
                                updateSearchHeader(query, body.noticeCnt);

                                if (searchPage == 1) {
                                    adapter.resetListAdapter();
                                    scrollToTop();
                                }

                                ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> list = body.noticesList;
                                if (list == null || list.isEmpty()) {
                                    if (searchPage == 1) {
                                        showEmptyState("/torch/notices/");
                                    }
                                } else {
                                    hideNetworkErrorView();
                                    hideEmptyState("/torch/notices/");
                                    appendSearchList(body.noticesList);
                                }

                                // For example, a nextPage of "3" sets searchPage to 3, while an
                                // empty or null nextPage sets 0 and ends search paging.
                                if (TextUtils.isEmpty(body.nextPage)) {
                                    searchPage = 0;
                                } else {
                                    searchPage = Integer.parseInt(body.nextPage);
                                }
                                hideProgress();
                            },
                            throwable -> {
                                showNetworkErrorView(throwable);
                                hideProgress();
                                LogHelper.i(tag, "++requestTorchNewsTagList API 응답 실패 => /json/torch/news/torchNews/tag/");
                            }
                    );
        });
    }

    private void showEmptyState(String url) {
        if (TextUtils.equals(url, "/json/torch/news/notices/")) {
            showEmptyView();
        } else {
            if (mListEmptyView != null) {
                mListEmptyView.setVisibility(View.VISIBLE);
            }
            if (mRecyclerViewCopyright != null) {
                mRecyclerViewCopyright.setVisibility(View.GONE);
            }
        }
    }

    private void hideEmptyState(String url) {
        if (TextUtils.equals(url, "/json/torch/news/notices/")) {
            hideEmptyView();
        } else {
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
            // Posted so the scroll runs after the current message, once the cleared list has been
            // processed by the view.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }

    private void setListData(ArrayList<ResTorchNewsNoticesListElement.NoticesList> top, ArrayList<ResTorchNewsNoticesListElement.NoticesList> list) {
        LogHelper.d(tag, "setListData()");
        // The count is captured before adding rows so that only the new range is notified. For
        // example, if 20 rows showed and 40 show afterwards, rows 20 to 39 are inserted. From an
        // empty adapter the whole set is refreshed.
        int itemCount = adapter.getItemCount();

        if (top != null) {
            for (ResTorchNewsNoticesListElement.NoticesList t : top) {
                // topViewType marks each row as a top notice or a regular notice for the adapter.
                t.topViewType = true;
            }

            adapter.setTopList(top);
        }

        if (list != null) {
            for (ResTorchNewsNoticesListElement.NoticesList l : list) {
                l.topViewType = false;
            }

            adapter.addList(list);
            // Called after addList so the page just added becomes visible.
            adapter.increasePageCount();
        }

        if (itemCount == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(itemCount, adapter.getItemCount() - itemCount);
        }
    }

    // search
    private void appendSearchList(ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> list) {
        LogHelper.d(tag, "setListData()");

        // Search rows use a different model, so they are converted before going into the shared
        // adapter.
        ArrayList<ResTorchNewsNoticesListElement.NoticesList> noticesLists = convertSearchNotices(list);

        int itemCount = adapter.getItemCount();
        adapter.addList(noticesLists);
        adapter.increasePageCount();

        if (itemCount == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(itemCount, adapter.getItemCount() - itemCount);
        }
    }

    /**
     * Builds plain-list rows from search rows, copying only the listed fields and always marking
     * them as regular notices.
     */
    private ArrayList<ResTorchNewsNoticesListElement.NoticesList> convertSearchNotices(ArrayList<ResTorchNewsNoticeSearchListElement.NoticesList> lists) {
        ArrayList<ResTorchNewsNoticesListElement.NoticesList> noticesLists = new ArrayList<>();

        for (ResTorchNewsNoticeSearchListElement.NoticesList n : lists) {
            ResTorchNewsNoticesListElement.NoticesList notices = new ResTorchNewsNoticesListElement.NoticesList();
            notices.topViewType = false;
            notices.noticeSeq = n.noticeSeq;
            notices.title = n.title;
            notices.regDt = n.regDt;
            notices.attachYn = n.attachYn;
            notices.category = n.category;
            notices.thumbnail = n.thumbnail;

            noticesLists.add(notices);
        }

        return noticesLists;
    }
}
