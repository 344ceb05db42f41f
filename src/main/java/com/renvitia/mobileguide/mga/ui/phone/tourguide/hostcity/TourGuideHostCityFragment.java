/*
 * Shows a searchable, category-filtered list of culture entries for one menu id, fetched a page at
 * a time from the spectator guide service and extended as the user scrolls. Every fetch goes
 * through requestCulture2, which reads the shared state menuId, selectedCategoryIndex, the search
 * text and pageNumber. Category changes, searches, pull-to-refresh and retry reset pageNumber to 1
 * before calling it, while loadMore advances it. The network call starts only from the progress
 * listener, and its response resets the adapter on page 1, appends on later pages, or shows the
 * empty or network-error view. Reaching the bottom of the outer NestedScrollView drives paging,
 * guarded by loadingMore, and tapping a row opens its detail screen in SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class TourGuideHostCityFragment extends BaseFragment
        implements AdapterView.OnItemSelectedListener, RecyclerViewItemClickListener {
    private final String TAG = TourGuideHostCityFragment.class.getSimpleName();

    /**
     * Menu ids passed as TOUR_GUIDE_MENU_ID; sendLogEvent picks the host-city event only when
     * menuId equals MENU_ID_HOST_CITY and the other event for any other id.
     */
    public static final String MENU_ID_HOST_CITY = "culture";
    public static final String MENU_ID_KOREA = "korea";

    private final int firstIndex = 0;
    private final int secondIndex = 1;
    private final int thirdIndex = 2;
    private final int fourthIndex = 3;
    private final int fifthIndex = 5;

    /**
     * Sent with every request and forwarded to the detail screen; onCreate replaces it with the
     * argument whenever arguments exist.
     */
    private String menuId = MENU_ID_HOST_CITY;
    /**
     * Spinner position of the active category; position 0 is sent as an empty category value (see
     * toQueryValue).
     */
    private int selectedCategoryIndex = 0;
    /**
     * 1-based server page for the next request; reset to 1 whenever the list is rebuilt,
     * incremented by loadMore, and decremented again when a load-more request fails.
     */
    private int pageNumber = 1;
    /**
     * Set when the scroll listener starts a load-more, so further bottom scrolls start nothing
     * until the response, the error handler or a local page reveal clears it.
     */
    private boolean loadingMore = false;
    /**
     * Load more once the last visible position is within this many items of the end: with 10
     * items, lastIndex 9 gives 10 <= 9 + 1.
     */
    private int loadMoreThreshold = 1;

    @BindView(R.id.tour_guide_host_city_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tour_guide_host_city_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.tour_guide_host_city_spinner)
    Spinner mCategorySpinner;
    @BindView(R.id.tour_guide_host_city_search_edittext)
    EditText mSearchEditText;
    @BindView(R.id.tour_guide_host_city_search_button)
    ImageView mSearchButton;
    @BindView(R.id.tour_guide_host_city_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tour_guide_host_city_recyclerview_copyright)
    LinearLayout mRecyclerViewCopyright;
    @BindView(R.id.tour_guide_host_city_emptyview)
    LinearLayout mListEmptyView;

    private TourGuideCategorySpinnerAdapter categoryAdapter;
    private TourGuideHostCityListAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            menuId = getArguments().getString("TOUR_GUIDE_MENU_ID");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_guide_host_city;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment and its fields can outlive its view, so each new view starts at page 1 of
        // the first category; resetting before initViews also makes the Spinner's selection of
        // position 0 match the stored index, so it triggers no second request.
        selectedCategoryIndex = 0;
        pageNumber = 1;

        initViews();

        // First page for the first category and an empty search.
        requestCulture2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter is released with the fragment; onItemClick and loadMore check it for null.
        if (listAdapter != null) {
            listAdapter.resetListAdapter();
            listAdapter = null;
        }
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener showListener) {
        // During pull-to-refresh the refresh spinner already shows progress, and a fragment that
        // isn't resumed gets no dialog; in both cases the listener runs at once with a null
        // dialog, because requestCulture2 starts its network call only inside that listener.
        if (!isRefreshing() && isResumed()) {
            super.showProgress(showListener);
        } else {
            showListener.onShow(null);
        }
    }

    @Override
    public void hideProgress() {
        // Makes sure the list area is visible once a request ends.
        if (!mScrollView.isShown()) {
            mScrollView.setVisibility(View.VISIBLE);
        }
        // Ends whichever indicator showProgress used: the refresh spinner or the base dialog.
        if (isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            super.hideProgress();
        }
    }

    @Override
    protected void showEmptyView() {
        if (mListEmptyView != null)
            mListEmptyView.setVisibility(View.VISIBLE);

        if (mRecyclerViewCopyright != null)
            mRecyclerViewCopyright.setVisibility(View.GONE);
    }

    @Override
    protected void hideEmptyView() {
        if (mListEmptyView != null)
            mListEmptyView.setVisibility(View.GONE);

        if (mRecyclerViewCopyright != null)
            mRecyclerViewCopyright.setVisibility(View.VISIBLE);
    }

    // AdapterView.OnItemSelectedListener

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LogHelper.d(TAG, "onItemSelected("+ position+")");

        // Callbacks for the stored position are ignored, such as the Spinner's selection of
        // position 0 after setup, so only a real category change reloads page 1 and logs an event.
        if (this.selectedCategoryIndex != position) {
            this.selectedCategoryIndex = position;

            pageNumber = 1;
            requestCulture2();

            sendLogEvent();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        LogHelper.d(TAG, "onNothingSelected()");
    }

    //  RecyclerViewItemClickListener
    @Override
    public void onItemClick(int position) {
        LogHelper.d(TAG, "onItemClick("+ position+")");
        if (listAdapter != null) {
            // getItem returns null for a position beyond the loaded list, and then nothing opens.
            ResSpectatorGuideCultureElement.Culture culture = listAdapter.getItem(position);
            if (culture != null) {
                // The detail screen receives the fragment type, the same menu id and the entry's
                // contentsSeq.
                Intent intent = new Intent(getContext(), SubActivity.class);
                intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TOUR_GUIDE_DETAIL);
                intent.putExtra("TOUR_GUIDE_MENU_ID", menuId);
                intent.putExtra("TOUR_GUIDE_CONTENTS_SEQ", culture.contentsSeq);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @OnClick(R.id.tour_guide_host_city_search_button)
    public void onSearchButtonClick() {
        // Also reached from the keyboard's search action; reloads page 1 with the current search
        // text and category.
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mSearchEditText);

        pageNumber = 1;
        requestCulture2();

        sendLogEvent();
    }

    // Private methods.

    private void initViews() {
        registerListeners();

        // Nested scrolling is turned off on the RecyclerView below, so the outer scroll view moves
        // the content and the end of the list is detected here.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only when scrolling down to the bottom of the content
                View view = v.getChildAt(v.getChildCount() - 1);
                // diff is the largest reachable scrollY, child height minus viewport height, e.g.
                // 3000 - 1800 = 1200; the check also requires a downward scroll.
                int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());
                if (scrollY >= diff && scrollY > oldScrollY){
                    int totalCount;
                    int lastIndex;

                    // The cast must match the layout manager chosen by the same
                    // BuildConst.IS_TABLET flag in initViews.
                    if (!BuildConst.IS_TABLET) {
                        LinearLayoutManager lm = (LinearLayoutManager)mRecyclerView.getLayoutManager();
                        totalCount = lm.getItemCount();
                        lastIndex = lm.findLastVisibleItemPosition();
                    } else {
                        GridLayoutManager lm = (GridLayoutManager)mRecyclerView.getLayoutManager();
                        totalCount = lm.getItemCount();
                        lastIndex = lm.findLastVisibleItemPosition();
                    }

                    // Fires when the last visible row is within loadMoreThreshold of the end and
                    // no load is running; a total of 20 passes the whole-page check below, while
                    // 17 fails it because a short page marks the end.
                    if (totalCount <= (lastIndex + loadMoreThreshold) && !loadingMore) {
                        // Load more only while the shown count fills whole pages
                        if (totalCount % TourGuideHostCityListAdapter.MAX_COUNT_PER_PAGE == 0) {
                            loadingMore = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        // Spinner entries come from a string array resource; their positions are what toQueryValue
        // sends.
        String[] categories = getResources().getStringArray(R.array.tour_guide_host_city_category_list);

        categoryAdapter = new TourGuideCategorySpinnerAdapter(getContext());
        categoryAdapter.setList(Arrays.asList(categories));

        mCategorySpinner.setAdapter(categoryAdapter);
        mCategorySpinner.setOnItemSelectedListener(this);

        // Tablets show two columns, phones a single column.
        if (BuildConst.IS_TABLET) {
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }

        // With nested scrolling off, the outer NestedScrollView scrolls the whole content, which
        // is why paging listens to it.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        // With touch splitting disabled, two rows can't take separate simultaneous touches.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // Row taps come back to this fragment through RecyclerViewItemClickListener.
        listAdapter = new TourGuideHostCityListAdapter(this);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setMotionEventSplittingEnabled(false);

        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions fall through to default
                // handling.
                boolean handled = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Search 버튼 터치시
                        onSearchButtonClick();
                        handled = true;
                        break;
                }
                return handled;
            }
        });
    }

    private void registerListeners() {
        // Retry from the error view and pull-to-refresh both reload page 1 with the current
        // category and search text; the old rows are cleared only when the response arrives.
        setRetryRequestListener(() -> {
            pageNumber = 1;
            requestCulture2();
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                requestCulture2();
            }
        });
    }

    private boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    /**
     * All request values are read inside the progress listener, so the state at the moment it
     * fires is what gets sent.
     */
    private void requestCulture2() {
        LogHelper.d(TAG, "requestCulture()");
        showProgress(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Sends the upper-cased app language code, the menu id, the category value, the
                // trimmed search text and the page number as a string.
                NetworkManager.INSTANCE
                        .getNetworkService("/spectatorGuide/")
                        .culture(LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase(),
                                menuId,
                                toQueryValue(selectedCategoryIndex),
                                mSearchEditText.getText().toString().trim(),
                                String.valueOf(pageNumber))
                        .compose(new NetworkObservable<>(TourGuideHostCityFragment.this))
                        .map(new Function<ResSpectatorGuideCultureElement, ResSpectatorGuideCultureElement.ResponseBody>() {
                            @Override
                            public ResSpectatorGuideCultureElement.ResponseBody apply(@NonNull ResSpectatorGuideCultureElement resSpectatorGuideCultureElement) throws Exception {
                                return resSpectatorGuideCultureElement.body;
                            }
                        })
                        .subscribe(new Consumer<ResSpectatorGuideCultureElement.ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResSpectatorGuideCultureElement.ResponseBody body) throws Exception {
                                // Any successful response ends a load-more.
                                if (loadingMore) {
                                    loadingMore = false;
                                }
                                // Page 1 replaces the list; resetting here, after the response,
                                // keeps the old rows on screen while loading.
                                if (pageNumber == 1) {
                                    listAdapter.resetListAdapter();
                                }

                                ArrayList<ResSpectatorGuideCultureElement.Culture> cultures = body.cultureList;

                                // A missing list is treated as a network error, while an empty
                                // first page shows the empty view.
                                if (cultures == null) {
                                    showNetworkErrorView(null);
                                } else if (cultures.isEmpty()) {
                                    // An empty later page leaves the shown list as it is.
                                    if (pageNumber == 1) {
                                        showEmptyView();
                                    }
                                } else {
                                    hideNetworkErrorView();

                                    hideEmptyView();

                                    // Appends the batch and reveals one more page of rows.
                                    setListData(cultures);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                hideProgress();

                                // A failed load-more rolls pageNumber back so the next bottom
                                // scroll asks for the same page: page 3 fails, pageNumber returns
                                // to 2, and loadMore then requests 3 again.
                                if (loadingMore) {
                                    loadingMore = false;
                                    pageNumber -= 1;
                                }

                                showNetworkErrorView(throwable);

                                LogHelper.e(TAG, "Exception e: " + throwable.getMessage());
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // On success progress is hidden here, on completion, not in the
                                // item consumer.
                                hideProgress();
                            }
                        });
            }
        });
    }

    /**
     * Position 0 maps to an empty string and any other position to its number, e.g. 2 gives "2".
     */
    private String toQueryValue(int index) {
        return index == 0 ? "" : String.valueOf(index);
    }

    /**
     * The adapter may store more rows than it shows, since pageCount * MAX_COUNT_PER_PAGE caps its
     * count; stored rows are revealed first, and the next server page is requested only when all
     * are shown.
     */
    private void loadMore() {
        LogHelper.d(TAG, "doLoadMore()");
        if (listAdapter != null) {

            @SuppressWarnings("ConstantConditions")
            ArrayList<ResSpectatorGuideCultureElement.Culture> adapterList = listAdapter.getList();
            int localCount = listAdapter.getItemCount();
            int adapterCount = adapterList.size();

            // With 25 stored and 10 shown, pageCount goes from 1 to 2 and 10 rows are inserted at
            // position 10 without a request; loadingMore is cleared here because no response will
            // clear it.
            if (localCount < adapterCount) {
                LogHelper.d(TAG, "아직 노출할 수 있는 데이터 있음");

                if (loadingMore) {
                    loadingMore = false;
                }

                listAdapter.increasePageCount();
                listAdapter.notifyItemRangeInserted(localCount, listAdapter.getItemCount() - localCount);
            } else {
                LogHelper.d(TAG, "서버 데이터 요청 필요함");

                // Incremented before the request; the error handler undoes this.
                pageNumber += 1;
                requestCulture2();
            }
        }
    }

    /**
     * Appending alone shows nothing new, because getItemCount depends on pageCount;
     * increasePageCount reveals up to MAX_COUNT_PER_PAGE more rows.
     */
    private void setListData(ArrayList<ResSpectatorGuideCultureElement.Culture> list) {
        LogHelper.d(TAG, "setListData()");

        final int localCount = listAdapter.getItemCount();
        listAdapter.addList(list);

        listAdapter.increasePageCount();
        // The first batch after a reset refreshes everything; later batches insert only the new
        // range, e.g. 10 shown plus 10 new gives notifyItemRangeInserted(10, 10).
        if (localCount == 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyItemRangeInserted(localCount, listAdapter.getItemCount() - localCount);
        }
    }

    /**
     * Logs the spinner label and the search text joined by a dot, so label X with text y gives
     * "X.y" and an empty search gives "X."; the event depends on whether menuId equals
     * MENU_ID_HOST_CITY.
     */
    private void sendLogEvent(){
        String selectedCategoryName = (String)mCategorySpinner.getSelectedItem();

        String category = mSearchEditText.getText().toString().trim();

        StringBuilder sb = new StringBuilder();
        sb.append(selectedCategoryName)
                .append(".")
                .append(category);

        FirebaseLogEvent currentEvent = TextUtils.equals(menuId, TourGuideHostCityFragment.MENU_ID_HOST_CITY)
                ? FirebaseLogEvent.MGA_EXPLORE_KOREA_HOST_CITY_LIST
                : FirebaseLogEvent.MGA_EXPLORE_KOREA_KOREA_LIST;

        FirebaseHelper.INSTANCE
                .sendLogEventWithCompCodeLangCode(getActivity(), currentEvent,
                        sb.toString());
    }

}
