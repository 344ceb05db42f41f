/*
 * Shows the event news list with paging, pull-to-refresh and a title keyword search. onViewCreated
 * sets up the views and issues the first list request, which goes through a 100 ms throttle. Every
 * request is started by passing a listener to showProgress rather than by calling the network
 * directly. The static send and handle methods take the fragment as a parameter and work on its
 * fields. page drives the full list, while searchPage and searchKeyword drive the search;
 * searching decides which of the two paths refresh, retry and paging take. loading keeps the
 * scroll trigger from starting overlapping page loads, and the response handlers empty the adapter
 * on a first page and append on later ones.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event;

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
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement.News;
import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement.ResponseBody;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.event.adapter.NewsEventListAdapter;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NewsEventEditorActionListener;
import unnamed.NewsEventListResponseConsumer;
import unnamed.NewsEventListErrorConsumer;
import unnamed.NewsEventRetryListener;
import unnamed.NewsEventRefreshListener;
import unnamed.NewsEventShowDialogListener;
import unnamed.NewsEventTitleDialogListener;
import unnamed.NewsEventListMapper;
import unnamed.NewsEventListBodyConsumer;
import unnamed.NewsEventSearchErrorConsumer;
import unnamed.NewsEventItemMapper;

public class NewsEventFragment extends BaseFragment implements RecyclerViewItemClickListener {
    /**
     * Used as the log tag for each LogHelper call here, including those in the static handlers.
     */
    private String tag = NewsEventFragment.class.getSimpleName();

    @BindView(R.id.refresh_layout)      SwipeRefreshLayout  mRefreshLayout;
    @BindView(R.id.scrollview)          NestedScrollView    mScrollView;
    @BindView(R.id.edit_text)           EditText            mEditText;
    @BindView(R.id.recycler_view)       RecyclerView        mRecyclerView;
    @BindView(R.id.search_output_layout) LinearLayout       mSearchOutputLayout;
    @BindView(R.id.search_output_textview) TextView         mSearchOutputTextView;
    @BindView(R.id.recycler_view_copyright) LinearLayout    mRecyclerViewCopyright;
    @BindView(R.id.list_empty_view)     LinearLayout        mListEmptyView;

    /**
     * Created in setupViews and set to null in onDestroy. Its list can hold more items than
     * getItemCount reports, and increasePageCount shows more of them, which loadMore relies on.
     */
    private NewsEventListAdapter adapter = null;

    /** 전체 데이터를 검색하기 위해 사용되는 페이지 변수 */
    private int page = 1;
    /** 제목으로 검색하기 위해 사용되는 페이지 변수 */
    private int searchPage = 1;
    /** 제목으로 검색하기 위해 사용되는 출력 데이터 변수 */
    private int pageSize = 100;

    // 제목을 이용한 검색을 하고 있는지를 나타내는 변수
    private boolean searching = false;
    // 제목 검색을 하기 위해 사용된 키워드 data
    private String searchKeyword = "";

    // 데이터를 추가적으로 서버에서 더 가져오고 있는 상태인지를 나타내기 위한 변수
    private boolean loading = false;
    // 화면 스크롤 threshold
    private int prefetchThreshold = 1;

    /**
     * Time in milliseconds of the last list request that requestListIfDue let through. Because it
     * starts at 0, the first call is never held back.
     */
    private long lastRequestTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_event;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // The first list request goes out as soon as the views exist.
        requestListIfDue();
    }

    /**
     * 해당 프라그먼트에서는 툴바를 사용하지 않음 (null)
     */
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.resetListAdapter();
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in setupViews, so no events reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener onShowListener) {
        // While the swipe spinner is showing, or the fragment is not resumed, no dialog is shown.
        // The listener is called at once with a null dialog, so whatever it does still happens.
        if (!isRefreshing() && isResumed()) {
            super.showProgress(onShowListener);
        } else {
            onShowListener.onShow(null);
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: a pull-to-refresh stops the swipe spinner, and any other request
        // closes the progress that the base class showed.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (adapter != null) {
            ArrayList<News> list = adapter.getList();

            // The size test means position < size, so a position from an older, shorter list is
            // ignored instead of throwing.
            if (list != null && list.size() >= position + 1) {
                News item = list.get(position);

                if (item != null) {
                    Intent intent = null;
                    intent = new Intent(getActivity(), SubActivity.class);
                    // The detail screen opens in SubActivity with the fragment type, the news
                    // sequence, the event tab and the title as extras.
                    intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_EVENT_DETAIL);
                    intent.putExtra("SEQ", item.newsSeq);
                    intent.putExtra("MAIN", NewsEvent.TAB_EVENT);
                    intent.putExtra("TITLE", item.title);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }

    /**
     * Method: search icon click
     */
    @OnClick(R.id.search_iconview)
    /* default */void searchIconClick() {
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mEditText);
        String title = mEditText.getText().toString().trim();

        // The keyword is trimmed first, so input of only spaces counts as empty and only shows a
        // toast.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(getActivity(), getString(R.string.torch_news_search_input_message), Toast.LENGTH_SHORT).show();
        } else {
            this.searching = true;
            this.searchKeyword = title;

            // 검색때문에 새로 요청하기 위해서 초기화해야 할 것들이 있음
            adapter.resetListAdapter();
            // The adapter was just emptied, so the search restarts at page 1, and
            // handleEventNewsSearch treats the reply as a first page.
            this.searchPage = 1;

            this.requestEventNewsSearch(title);
            // The keyword is logged to Firebase analytics only when a non-empty search has been
            // started.
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_NEWS_EVENT_SEARCH_KEYWORD, title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event){
        // Only the view refresh type is handled. It drops the search state and result line, clears
        // the field and reloads page 1 of the full list. The 100 ms throttle can skip that reload
        // if a request went out just before.
        if (event.getType() == NewsEvent.TYPE_EVENT_VIEW_REFRESH) {
            searching = false;
            searchKeyword = "";
            updateSearchOutput((String) null, (String) null);
            mEditText.setText("");
            page = 1;
            requestListIfDue();
        }
    }

    private void setupViews() {
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the views do.
        EventBus.getDefault().register(this);

        setupListeners();

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrolling down at the bottom, where the offset reaches the
                // content height minus the viewport height. For example, with 3000 px of content
                // in a 1000 px viewport, scrollY must be at least 2000.
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                    int lastVisibleItem;
                    int visibleItemCount;
                    int totalItemCount;
                    // These casts depend on the layout manager that setupViews sets below for the
                    // same IS_TABLET value.
                    if(!BuildConst.IS_TABLET) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Despite its name, visibleItemCount holds the last visible position too. With
                        // 20 items, last index 19 and threshold 1, the test 20 <= 20 passes, while
                        // index 18 gives 20 <= 19 and does not.
                        visibleItemCount = lastVisibleItem;
                    } else {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                        totalItemCount = staggeredGridLayoutManager.getItemCount();
                        int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null); // 각 span 에서 마지막으로 보이는 item 위치
                        // With two spans the larger last position counts; for example, [17, 18]
                        // gives 18.
                        lastVisibleItem = getLastVisibleItem(lastVisiblePositions);
                        visibleItemCount = lastVisibleItem;
                    }

                    if (totalItemCount <= (visibleItemCount + prefetchThreshold)) {
                        // A total that is not a whole multiple of MAX_COUNT_PER_PAGE starts no
                        // load. loading is set before loadMore, so further scroll events start
                        // nothing until a response or a local reveal clears it.
                        if (!loading && totalItemCount % NewsEventListAdapter.MAX_COUNT_PER_PAGE == 0) {
                            loading = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        adapter = new NewsEventListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        if(BuildConst.IS_TABLET) {
            // Tablets show two staggered columns and phones a single vertical list. In both cases
            // nested scrolling is off, so the outer NestedScrollView scrolls and its listener
            // drives paging.
            final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setMotionEventSplittingEnabled(false);
            mRecyclerView.setFocusable(false);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setMotionEventSplittingEnabled(false);
            mRecyclerView.setFocusable(false);
        }

        mEditText.setOnEditorActionListener(NewsEventEditorActionListener.create(this));
    }

    /**
     * Runs the same search as the icon when the keyboard's search action arrives and reports it as
     * handled. For any other action it returns false, leaving the event to default handling.
     */
    public static boolean handleEditorAction(NewsEventFragment instance, TextView view, int actionId, KeyEvent event) {
        boolean handled;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                instance.searchIconClick();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    private void setupListeners() {
        // The base class's retry hook and the swipe refresh each get a listener built for this
        // fragment.
        setRetryRequestListener(NewsEventRetryListener.create(this));
        mRefreshLayout.setOnRefreshListener(NewsEventRefreshListener.create(this));
    }

    public static void refreshPage(NewsEventFragment instance) {
        // Restarts page 1 of whichever mode is active: the stored keyword in search mode,
        // otherwise the full list through the throttle.
        if (instance.searching) {
            instance.searchPage = 1;
            instance.requestEventNewsSearch(instance.searchKeyword);
        } else {
            instance.page = 1;
            instance.requestListIfDue();
        }
    }

    public static void reloadPage(NewsEventFragment instance) {
        // Makes the same choice as refreshPage: search mode repeats the last keyword from its
        // first page, otherwise the full list restarts at page 1.
        if (instance.searching) {
            instance.searchPage = 1;
            instance.requestEventNewsSearch(instance.searchKeyword);
        } else {
            instance.page = 1;
            instance.requestListIfDue();
        }
    }

    private boolean isRefreshing() {
        // Returns false while the views are not bound, so progress handling falls back to the base
        // class.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Returns the largest entry, and 0 for an empty array. For example, [5, 9, 7] returns 9.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    private void loadMore() {
        LogHelper.d(tag, "doLoadMore()");
        if (adapter != null) {
            ArrayList<News> list = adapter.getList();

            if (list != null) {
                // getItemCount is what the adapter shows and list.size() is what it holds. For
                // example, holding 40 while showing 20 means more can be shown without a request.
                int oldSize = adapter.getItemCount();
                int newSize = list.size();

                // 아직 노출할 수 있는 데이터가 있기 때문에 새로 요청할 필요가 없음
                if (oldSize < newSize) {
                    LogHelper.d(tag, "아직 노출할 수 있는 데이터 있음");
                    if (loading) {
                        // No response will arrive for a local reveal, so loading must be cleared
                        // here.
                        loading = false;
                    }

                    adapter.increasePageCount();
                    adapter.notifyItemRangeInserted(oldSize, adapter.getItemCount() - oldSize);
                } else {
                    LogHelper.d(tag, "서버 데이터 요청 필요함");
                    if (searching) {
                        // A searchPage of 0 means the last search reply had no next page, so no
                        // request is made.
                        if (searchPage > 0) {
                            requestEventNewsSearch(searchKeyword);
                        }
                    } else {
                        // The counter is advanced before the request, so sendEventNewsListRequest
                        // sends the next page number.
                        page++;
                        requestEventNewsList();
                    }
                }
            }
        }
    }

    private void updateSearchOutput(String title, String count) {
        // An empty or null title hides the result line, as the EventBus refresh does.
        if (!TextUtils.isEmpty(title)) {
            mSearchOutputLayout.setVisibility(View.VISIBLE);
            setSearchOutputText(title, count);
        } else {
            mSearchOutputLayout.setVisibility(View.GONE);
        }
    }

    private void setSearchOutputText(String title, String count) {
        // The keyword is HTML-escaped and quoted before it goes into the format string, so
        // characters such as < are shown as text, not parsed as markup.
        String temp = "'" + TextUtils.htmlEncode(title) + "'";
        // From API 24 the flagged fromHtml overload is used; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            mSearchOutputTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), temp, count), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mSearchOutputTextView.setText(Html.fromHtml(String.format(getString(R.string.torch_news_search_sub_text), temp, count)));
        }
    }

    private void requestListIfDue() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifferenceMillis = currentTimeMillis - lastRequestTime;
        if (timeDifferenceMillis > 100) { // 0.1초 동안은 재요청 하지 않도록
            // The time is saved only for requests that pass, so a burst of calls within 100 ms
            // produces one request.
            lastRequestTime = currentTimeMillis;
            requestEventNewsList();
        }
    }

    private void requestEventNewsList() {
        LogHelper.d(tag, "requestEventNewsList()");
        showProgress(NewsEventShowDialogListener.create(this));
    }

    public static void sendEventNewsListRequest(NewsEventFragment instance, DialogInterface dialogInterface) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String curEngCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Sends the company code from preferences, the app language code and the page counter as a
        // string. The reply goes through NetworkObservable bound to this fragment and is mapped
        // before it reaches the response or error consumer.
        NetworkManager.INSTANCE.getNetworkService("/json/news/eventNews/").eventNewsList(curCompCode, curEngCode, String.valueOf(instance.page))
                .compose(new NetworkObservable<>(instance)).map(NewsEventItemMapper.getInstance())
                .subscribe(NewsEventListResponseConsumer.create(instance),
                        NewsEventListErrorConsumer.create(instance));
    }

    public static ResponseBody extractEventNewsBody(ResEventNewsListElement response) throws Exception {
        return response.body;
    }

    public static void handleEventNewsList(NewsEventFragment instance, ResponseBody body) throws Exception {
        // A reply to a loadMore request ends the loading state, so scrolling can trigger the next
        // page.
        if (instance.loading) {
            instance.loading = false;
        }

        // 첫 페이지 응답일 경우에는 기존 데이터를 날려버려야 한다.
        if (instance.page == 1) {
            instance.adapter.resetListAdapter();
            instance.adapter.notifyDataSetChanged();
            instance.scrollToTop();
        }

        // List 정상 응답임
        ArrayList<News> newsList = body.newsList;

        // A missing list is shown as a network error and an empty one as the empty state. Only a
        // non-empty list clears both and is appended.
        if (newsList == null) {
            instance.showNetworkErrorView(null);
        } else if (newsList.isEmpty()) {
            instance.showEmptyState("/json/news/eventNews/");
        } else {
            instance.hideNetworkErrorView();
            instance.hideEmptyState("/json/news/eventNews/");
            instance.appendNewsList(newsList);
        }

        // Progress is closed in all three cases.
        instance.hideProgress();
    }

    public static void handleEventNewsListError(NewsEventFragment instance, Throwable throwable) throws Exception {
        // loading is reset so that a later scroll can try the failed page again.
        instance.loading = false;
        instance.showNetworkErrorView(throwable);
        instance.hideProgress();
        LogHelper.i(instance.tag, "++newsListRequest API 응답 실패 => /json/news/eventNews/");
    }

    private void requestEventNewsSearch(String title) {
        LogHelper.d(tag, "requestEventNewsSearch(" + title + ")");
        showProgress(NewsEventTitleDialogListener.create(this, title));
    }

    public static void sendEventNewsSearch(NewsEventFragment instance, String title, DialogInterface dialogInterface) {
        String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String curEngCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Unlike the full list, the search sends the keyword, searchPage and a fixed pageSize of
        // 100.
        NetworkManager.INSTANCE.getNetworkService("/news/").eventNewsSearch(curCompCode, curEngCode, title, String.valueOf(instance.searchPage), String.valueOf(instance.pageSize))
                .compose(new NetworkObservable<>(instance)).map(NewsEventListMapper.getInstance())
                .subscribe(NewsEventListBodyConsumer.create(instance, title),
                        NewsEventSearchErrorConsumer.create(instance));
    }

    public static ResponseBody extractSearchNewsBody(ResEventNewsListElement response) throws Exception {
        return response.body;
    }

    public static void handleEventNewsSearch(NewsEventFragment instance, String title, ResponseBody body) throws Exception {
        if (instance.loading) {
            instance.loading = false;
        }

        // The result line shows the keyword and the server's content count on every page, not only
        // the first.
        instance.updateSearchOutput(title, body.contentsCnt);

        // 첫 페이지 응답일 경우에는 기존 데이터를 날려버려야 한다.
        if (instance.searchPage == 1) {
            instance.adapter.resetListAdapter();
            instance.adapter.notifyDataSetChanged();
            instance.scrollToTop();
        }

        ArrayList<News> newsList = body.newsList;

        // Unlike the list handler, this one treats a null list as empty rather than as a network
        // error.
        if (newsList == null || newsList.isEmpty()) {
            instance.showEmptyState("/news/");
        } else {
            instance.hideNetworkErrorView();
            instance.hideEmptyState("/news/");
            instance.appendNewsList(newsList);
        }

        // nextPage drives search paging: an empty value sets searchPage to 0, which loadMore
        // checks, and "3" becomes 3. A non-numeric value makes parseInt throw
        // NumberFormatException out of this method.
        if (TextUtils.isEmpty(body.nextPage)) {
            instance.searchPage = 0;
        } else {
            instance.searchPage = Integer.parseInt(body.nextPage);
        }

        instance.hideProgress();
    }

    /**
     * Same recovery as the list error handler, but the throwable's message is logged as an error.
     */
    public static void handleEventNewsSearchError(NewsEventFragment instance, Throwable throwable) throws Exception {
        LogHelper.e(instance.tag, "Exception e: " + throwable.getMessage());
        instance.loading = false;
        instance.showNetworkErrorView(throwable);
        instance.hideProgress();
    }

    private void showEmptyState(String path) {
        if (TextUtils.equals(path, "/json/news/eventNews/")) {
            showEmptyView();
        } else {
            if(mListEmptyView != null)  mListEmptyView.setVisibility(View.VISIBLE);
            if(mRecyclerViewCopyright != null)  mRecyclerViewCopyright.setVisibility(View.GONE);
        }
    }

    private void hideEmptyState(String path) {
        // Reverses showEmptyState, using the same path test to pick the view.
        if(TextUtils.equals(path, "/json/news/eventNews/")){
            hideEmptyView();
        } else {
            if(mListEmptyView != null)  mListEmptyView.setVisibility(View.GONE);
            if(mRecyclerViewCopyright != null)  mRecyclerViewCopyright.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToTop() {
        if (mScrollView != null) {
            // Posted so the scroll runs after the work now on the UI thread, such as the adapter
            // reset just notified.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            });
        }
    }

    private void appendNewsList(ArrayList<News> newsList) {
        LogHelper.d(tag, "setList()");
        // oldSize is read before adding, so the insert range covers exactly the newly shown items.
        // For example, 20 shown before and 40 after gives an insert of 20 items at 20.
        int oldSize = adapter.getItemCount();
        adapter.addList(newsList);
        adapter.increasePageCount();

        // When nothing was shown before, a full refresh replaces the range insert.
        if(oldSize == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(oldSize, adapter.getItemCount() - oldSize);
        }
    }
}
