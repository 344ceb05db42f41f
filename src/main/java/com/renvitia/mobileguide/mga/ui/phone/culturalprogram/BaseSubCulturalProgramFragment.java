package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResKoreaCultureListElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueCultureListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.adapter.CulturalProgramListAdapter;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder.CulturalProgramDateTabViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramDateTabData;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramListData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.KeyboardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.CulturalKoreaListElementMapper;
import unnamed.CulturalKoreaResponseConsumer;
import unnamed.CulturalProgramDialogShowListener;
import unnamed.CulturalProgramEditorActionListener;
import unnamed.CulturalProgramItemClickListener;
import unnamed.CulturalProgramTextDialogListener;
import unnamed.CulturalSubFragmentErrorConsumer;
import unnamed.CulturalSubFragmentErrorHandler;
import unnamed.CulturalVenueListElementMapper;
import unnamed.CulturalVenueResponseConsumer;

/**
 * 문화 프로그램 하위 메뉴 화면 기본
 */
public abstract class BaseSubCulturalProgramFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, SpinnerAdapter.ItemSelectedListener {

    /**
     * Chooses the API, the date-tab setup, the item mapping and the analytics event. It must be
     * non-null before onViewCreated, because setupDateTabLayout and sendLogEvent switch on it, and
     * a switch on a null String throws.
     */
    protected String mMenuCode;

    @BindView(R.id.cultural_program_base_sub_root_view)
    NestedScrollView mRootView;

    @BindView(R.id.cultural_program_base_sub_spinner)
    Spinner mSpinner;

    @BindView(R.id.cultural_program_base_sub_search_edit_text)
    EditText mSearchEditText;

    @BindView(R.id.cultural_program_date_layout)
    View mDateLayout;

    @BindView(R.id.cultural_program_base_sub_month_text)
    TextView mFocusedMonthText;

    @BindView(R.id.cultural_program_base_sub_date_tab)
    TabLayout mDateTabLayout;

    @BindView(R.id.cultural_program_base_sub_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.cultural_program_base_sub_empty_view)
    LinearLayout mEmptyView;

    @BindView(R.id.cultural_program_base_sub_copyright_view)
    LinearLayout mCopyrightView;

    private final String tag = BaseSubCulturalProgramFragment.class.getSimpleName();
    /**
     * Holds every page loaded so far. It is cleared only when a response arrives while pageNumber
     * is 1.
     */
    private CulturalProgramListAdapter listAdapter;

    /**
     * Its selected position is read for the API filter code and for the analytics label.
     */
    private SpinnerAdapter spinnerAdapter;

    /**
     * Stays -1 until setDateTab finds a tab whose calendar falls on the current day, so both
     * setFocusToday and setDateTab fall back to tab 0.
     */
    private int todayTabPosition = -1;

    // 요청 페이지 번호
    private int pageNumber = 1;
    // 중복아이템 방지를 위한 처리
    private boolean loadingMore = false;

    // 프리페치 시점
    private int prefetchThreshold = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cultural_program_base_sub;
    }

    /**
     * setupViews reads mMenuCode and the bound views, so both must be ready by the time this runs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Returns null, so this screen supplies no CustomToolbar of its own.
     */
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * A new filter starts again from the first page, and the response then replaces the current
     * list instead of appending to it.
     */
    @Override
    public void onSpinnerItemSelected(int position) {
        pageNumber = 1;
        requestCultureData();
        sendLogEvent();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        // Ignores selections that have no matching entry in the date list, including the case
        // where getDateTabDataList returns null.
        if (getDateTabDataList() == null || getDateTabDataList()
                .size() <= tabPosition) {
            return;
        }

        // Updates the month title before the request, so the header follows the tab even if the
        // request fails.
        updateFocusedMonth(getDateTabDataList().get(tabPosition));
        // 하위 API 처리
        pageNumber = 1;
        requestCultureData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * When no tab matches today, this falls back to the first tab. selectDateTab ignores the call
     * if there are no tabs at all.
     */
    @OnClick(R.id.cultural_program_base_sub_today_text)
    void setFocusToday() {
        // tab focusing
        if (todayTabPosition >= 0) {
            selectDateTab(todayTabPosition);
        } else {
            selectDateTab(0);
        }
    }

    /**
     * Hides the keyboard first, then searches with the current spinner code, the selected date tab
     * and the trimmed text, all from page 1.
     */
    @OnClick(R.id.cultural_program_base_sub_search_button)
    void searchText() {
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity(), mSearchEditText);

        // 스피너 선택값, 날짜 선택값, 검색 칸을 이용하여 결과값에 대한 처리 구간
        pageNumber = 1;
        requestCultureData();
        sendLogEvent();
    }

    /**
     * Returns null here. Every date-tab path treats null as having no tabs, so the venue request
     * then sends an empty date.
     */
    @Nullable
    protected ArrayList<CulturalProgramDateTabData> getDateTabDataList() {
        return null;
    }

    /**
     * Wires the spinner, the date tabs and the list before attaching the listeners that read them.
     */
    private void setupViews() {
        setupSpinner();
        setupDateTabLayout();
        setupRecycler();

        mRootView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset reaches the content height minus the viewport
                // height, and only while scrolling downward. Scrolling up at the bottom does not
                // trigger a load.
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                    // 리사이클러 아이템 수 연산
                    // 리사이클러뷰의 아이템 수가 20(1페이지)단위로 취급한다.

                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // With prefetchThreshold 1 and 20 items, the condition holds once the last
                    // visible position reaches 19, because 20 <= 19 + 1.
                    if (totalItemCount > 0 && (totalItemCount <= lastVisibleItem + prefetchThreshold)) {
                        // loadingMore blocks a second request until the current one answers. The
                        // modulo check allows paging only when the list holds whole pages, so a
                        // short final page stops further loads. With a page size of 20, 40 items
                        // would load page 3, but 35 items would not.
                        if (loadingMore == false && totalItemCount % CulturalProgramListAdapter.MAX_COUNT_PER_PAGE == 0) {
                            loadingMore = true;
                            loadMore();
                        }
                    }
                }
            }
        });

        // The keyboard's search action is routed to onSearchEditorAction below.
        mSearchEditText.setOnEditorActionListener(
                CulturalProgramEditorActionListener.create(this)
        );
    }

    /**
     * 키보드의 검색 키 입력 시 검색을 실행한다.
     */
    public static boolean onSearchEditorAction(BaseSubCulturalProgramFragment that, TextView v, int actionId, KeyEvent event) {
        // Takes the fragment explicitly so it can call the package-private searchText. Only
        // IME_ACTION_SEARCH is consumed; every other action returns false and keeps the default
        // handling.
        boolean consumed = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                that.searchText();
                consumed = true;
                break;
            default:
                break;
        }
        return consumed;
    }

    private void setupSpinner() {
        ArrayList<SpinnerData> spinnerData = buildSpinnerItems();
        spinnerAdapter = new SpinnerAdapter(spinnerData, this);
        mSpinner.setAdapter(spinnerAdapter);
        // The adapter serves as both the item source and the selection listener. It was built with
        // this fragment as its ItemSelectedListener, so a selection reaches onSpinnerItemSelected.
        mSpinner.setOnItemSelectedListener(spinnerAdapter);
    }

    private void setupDateTabLayout() {
        // Only "plaza" and "park" show the date row and listen for tab changes. For "CLTUR" and
        // any other code, the row keeps its layout visibility and tab selections start no
        // requests.
        switch (mMenuCode) {
            case "plaza":
            case "park":
                mDateLayout.setVisibility(View.VISIBLE);
                mDateTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                mDateTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                mDateTabLayout.addOnTabSelectedListener(this);
                break;
            case "CLTUR":
            default:
                break;
        }
    }

    private void setupRecycler() {
        // A click on an item reaches showDetail through onListItemClick with the clicked adapter
        // position.
        listAdapter = new CulturalProgramListAdapter(CulturalProgramItemClickListener.create(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(layoutManager);

        // Nested scrolling is off, so the outer NestedScrollView does the scrolling; the scroll
        // listener in setupViews depends on this for paging. With auto-measure on, the list grows
        // to its full height inside that scroll view.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(false);
        mRecycler.setMotionEventSplittingEnabled(false);

        mRecycler.setAdapter(listAdapter);
    }

    /**
     * Builds one custom tab per date entry, then selects today's tab, or tab 0 if none matches.
     * That selection starts the first request through onTabSelected.
     */
    protected void setDateTab() {
        CulturalProgramDateTabViewHolder tabViewHolder = new CulturalProgramDateTabViewHolder();

        Calendar todayCal = Calendar.getInstance();
        ArrayList<CulturalProgramDateTabData> dateTabList = getDateTabDataList();
        if (dateTabList != null) {
            for (int i = 0; i < dateTabList.size(); i++) {
                // The tab view is inflated against mDateTabLayout from the date entry at the same
                // index. Tab index i therefore always maps to getDateTabDataList().get(i), which
                // onTabSelected and getSelectedDateTabData rely on.
                View view = tabViewHolder.getView(mDateTabLayout, dateTabList.get(i));
                mDateTabLayout.addTab(mDateTabLayout.newTab().setCustomView(view));

                // 오늘 날이 속한 인덱스를 생성한다.
                if (TimeUtil.INSTANCE.isSameDay(dateTabList.get(i).getCalendar(), todayCal)) {
                    // The loop does not break, so if several entries fall on today the last one
                    // wins.
                    todayTabPosition = i;
                }
            }

            int focusTabPosition = 0;
            if (todayTabPosition >= 0) {
                focusTabPosition = todayTabPosition;
            }
            // TabLayout selects the first tab as it is added. When the focus stays at 0, this call
            // reaches onTabReselected, which does nothing, so the first request comes from that
            // initial selection instead.
            selectDateTab(focusTabPosition);
        }
    }

    /**
     * 다음 페이지의 문화 행사 데이터를 요청한다.
     */
    private void loadMore() {
        // Reached only from the scroll listener, after it has set loadingMore to true.
        LogHelper.d(tag, "doLoadMore()");
        if (listAdapter != null) {
            LogHelper.d(tag, "서버 데이터 요청 필요함");

            // The number is raised before the request. If the request fails, onVenueCultureError
            // or onKoreaCultureError lowers it again, so the next scroll asks for the same page.
            pageNumber += 1;

            requestCultureData();
        }
    }

    /**
     * 리사이클러뷰 관련 onItemClickListener() 에서 이 메서드를 호출
     */
    private void showDetail(int index) {
        // Ignores indexes beyond the loaded data, which can happen if the list was reset before
        // the click arrived.
        LogHelper.d(tag, "showDetail(" + index + ")");
        ArrayList<CulturalProgramListData> listData = listAdapter.getDataList();
        if (listData == null || listData.size() <= index) {
            return;
        }

        CulturalProgramListData itemData = listData.get(index);

        // Opens the detail screen in SubActivity. It passes the item's sequence and object code,
        // plus the menu code so the detail screen knows which source the item came from.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_CULTURE_PROGRAM);
        intent.putExtra("SEQ", itemData.getSeq());
        intent.putExtra("CULTURAL_PROGRAM_DATA_TYPE", mMenuCode);
        intent.putExtra("CULTURAL_PROGRAM_OBJECT_CODE", itemData.getObjectCode());
        startActivity(intent);
    }

    /**
     * 각 탭에 맞게 문화 행사 정보 API 호출
     */
    protected void requestCultureData() {
        // The "CLTUR" request has no date parameter. Every other menu code goes to the venue list
        // with the selected date tab, which may be null.
        if (TextUtils.equals(mMenuCode, "CLTUR")) {
            requestKoreaCultureList(getSelectedSpinnerCode(), getSearchText());
        } else {
            requestVenueCultureList(mMenuCode, getSelectedSpinnerCode(), getSelectedDateTabData(), getSearchText());
        }
    }

    /**
     * 평창 문화 리스트(평창플라자/강릉빛축제마당)
     */
    protected void requestVenueCultureList(String mMenuName, String spinnerCode, CulturalProgramDateTabData dateTabData, String searchText) {
        // The request arguments are captured here as values. pageNumber, however, is read from the
        // fragment only when requestVenueCultureData runs.
        showProgress(
                CulturalProgramDialogShowListener.create(this, dateTabData, mMenuName, spinnerCode, searchText)
        );
    }

    /**
     * The date is sent as an empty string when there is no tab or no calendar. The page number is
     * sent as a decimal string.
     */
    public static void requestVenueCultureData(BaseSubCulturalProgramFragment fragment, CulturalProgramDateTabData dateTabData, String mMenuName, String spinnerCode, String searchText, DialogInterface dialogInterface) {

        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // date_cultural_program
        String date = "";
        if (dateTabData != null && dateTabData.getCalendar() != null) {
            Calendar calendar = dateTabData.getCalendar();
            // Formats the date in the calendar's own time zone, so the yyyyMMdd value matches the
            // day shown on the tab.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            simpleDateFormat.setTimeZone(calendar.getTimeZone());
            date = simpleDateFormat.format(calendar.getTime());
        }

        /**
         * 평창 문화 리스트(평창플라자/강릉빛축제마당)
         */
        NetworkManager.INSTANCE.getNetworkService("/culture/")
                .venueCultureList(
                        lang,
                        mMenuName,
                        spinnerCode,
                        date,
                        String.valueOf(fragment.pageNumber),
                        searchText
                )
                .compose(new NetworkObservable<>(fragment))
                .map(CulturalVenueListElementMapper.getInstance())
                .subscribe(
                        CulturalVenueResponseConsumer.create(fragment, dateTabData),
                        CulturalSubFragmentErrorConsumer.create(fragment)
                );
    }

    /**
     * Returns only the body of the response. handleVenueCultureResponse reads its cultureList.
     */
    public static ResVenueCultureListElement.ResponseBody extractVenueResponseBody(ResVenueCultureListElement cultureListResponse) throws Exception {
        return cultureListResponse.body;
    }

    /**
     * The requested date entry is passed in, so that a response for a tab the user has already
     * left can be recognized.
     */
    public static void handleVenueCultureResponse(BaseSubCulturalProgramFragment fragment, CulturalProgramDateTabData requestedDateTabData, ResVenueCultureListElement.ResponseBody cultureList) throws Exception {
        // 추가 로딩 상태 해제
        if (fragment.loadingMore == true) {
            // Cleared before the stale check, so a dropped response still allows the next page
            // load.
            fragment.loadingMore = false;
        }

        // 이벤트 수신시점 탭 날짜와 현재 탭 날짜가 다를경우 예외 처리
        int currentTabIndex = fragment.mDateTabLayout.getSelectedTabPosition();
        // Compares the objects by identity. This works because each tab maps to one fixed entry of
        // getDateTabDataList. On a mismatch the response is dropped without touching the list.
        if (requestedDateTabData != fragment.getDateTabDataList().
                get(currentTabIndex)) {
            fragment.hideProgress();
            return;
        }

        // A page-1 response replaces the list, which covers both a new filter and a new tab.
        if (fragment.pageNumber == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
        }

        // A null list is shown as a network error. An empty list shows the empty view only when
        // nothing is loaded yet, so an empty later page leaves the earlier items visible.
        if (cultureList.cultureList == null) {
            fragment.showNetworkErrorView(null);
        } else if (cultureList.cultureList.isEmpty()) {
            if (fragment.listAdapter.getItemCount() == 0) {
                fragment.showEmptyViewHidingCopyright();
            }
        } else {
            // Data arrived, so any earlier error or empty state is removed before the items are
            // appended.
            fragment.hideNetworkErrorView();
            fragment.hideEmptyViewShowingCopyright();
            fragment.appendListData(
                    fragment.convertToListData(cultureList.cultureList)
            );
        }
        fragment.hideProgress();
    }

    /**
     * Rolls back the page increase only for load-more failures. A failed page-1 request keeps
     * pageNumber at 1, and the existing list stays as it is.
     */
    public static void onVenueCultureError(BaseSubCulturalProgramFragment fragment, Throwable error) throws Exception {
        if (fragment.loadingMore) {
            fragment.loadingMore = false;
            if (fragment.pageNumber > 1) {
                fragment.pageNumber -= 1;
            }
        }
        fragment.showNetworkErrorView(error);
        fragment.hideProgress();
        LogHelper.i(fragment.tag, "++venueCultureList API 응답 실패 => /culture/");
    }

    /**
     * 한국 문화 행사 정보
     */
    protected void requestKoreaCultureList(String spinnerCode, String searchText) {
        // Unlike the venue path, this path sends no date and performs no stale-tab check on the
        // response.
        showProgress(
                /**
                 * 한국 문화 행사 정보
                 */
                CulturalProgramTextDialogListener.create(this, spinnerCode, searchText)
        );
    }


    /**
     * As with the venue request, pageNumber is read from the fragment when this runs.
     */
    public static void requestKoreaCultureData(BaseSubCulturalProgramFragment fragment, String spinnerCode, String searchText, DialogInterface dialogInterface) {

        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        /**
         * 한국 문화 행사 정보
         */
        NetworkManager.INSTANCE.getNetworkService("/culture/")
                .koreaCultureList(
                        lang,
                        spinnerCode,
                        String.valueOf(fragment.pageNumber),
                        searchText
                )
                .compose(new NetworkObservable<>(fragment))
                .map(CulturalKoreaListElementMapper.getInstance())
                .subscribe(
                        CulturalKoreaResponseConsumer.create(fragment),
                        CulturalSubFragmentErrorHandler.create(fragment)
                );
    }

    /**
     * Returns only the body of the response. handleKoreaCultureResponse reads its cultureList.
     */
    public static ResKoreaCultureListElement.ResponseBody extractKoreaResponseBody(ResKoreaCultureListElement cultureList) throws Exception {
        return cultureList.body;
    }

    /**
     * Follows the same page-1 reset, null-as-error and empty-only-when-blank rules as
     * handleVenueCultureResponse, but without the date-tab check.
     */
    public static void handleKoreaCultureResponse(BaseSubCulturalProgramFragment fragment, ResKoreaCultureListElement.ResponseBody cultureListBody) throws Exception {
        // 추가 로딩 상태 해제
        if (fragment.loadingMore == true) {
            fragment.loadingMore = false;
        }

        if (fragment.pageNumber == 1) {
            fragment.listAdapter.resetListAdapter();
            fragment.listAdapter.notifyDataSetChanged();
        }

        if (cultureListBody.cultureList == null) {
            fragment.showNetworkErrorView(null);
        } else if (cultureListBody.cultureList.isEmpty()) {
            if (fragment.listAdapter.getItemCount() == 0) {
                fragment.showEmptyViewHidingCopyright();
            }
        } else {
            fragment.hideNetworkErrorView();
            fragment.hideEmptyViewShowingCopyright();
            fragment.appendListData(
                    fragment.convertToListData(cultureListBody.cultureList)
            );
        }
        fragment.hideProgress();
    }

    /**
     * Restores the previous page number after a failed load-more, so the next scroll requests the
     * same page again.
     */
    public static void onKoreaCultureError(BaseSubCulturalProgramFragment fragment, Throwable error) throws Exception {
        if (fragment.loadingMore) {
            fragment.loadingMore = false;
            if (fragment.pageNumber > 1) {
                fragment.pageNumber -= 1;
            }
        }
        fragment.showNetworkErrorView(error);
        fragment.hideProgress();
        LogHelper.i(fragment.tag, "++koreaCultureList API 응답 실패 => /culture/");
    }

    /**
     * 리스트 아이템 클릭 시 상세 화면을 연다.
     */
    public static void onListItemClick(BaseSubCulturalProgramFragment fragment, int index) {
        // Written as a static method so the fragment's private showDetail can be reached from
        // outside it.
        fragment.showDetail(index);
    }

    /**
     * Supplies the spinner entries. Position 0 is treated as "no filter" by
     * getSelectedSpinnerCode.
     */
    protected abstract ArrayList<SpinnerData> getSpinnerItemList();

    private void selectDateTab(int tabIndex) {
        if (mDateTabLayout == null) {
            return;
        }

        // getTabAt returns null for an index out of range, so calls with an index but no tabs do
        // nothing.
        TabLayout.Tab tab = mDateTabLayout.getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
    }

    private void updateFocusedMonth(CulturalProgramDateTabData data) {
        if (mFocusedMonthText == null || data == null) {
            return;
        }

        Calendar calendar = data.getCalendar();
        // Formats the selected tab's calendar as a year and month title for the header above the
        // tabs.
        String monthName = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.YEAR_COMMA_MONTH_TITLE);
        mFocusedMonthText.setText(monthName);
    }

    private void showEmptyViewHidingCopyright() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // copyright 처리
        if (mCopyrightView != null) {
            mCopyrightView.setVisibility(View.GONE);
        }
    }

    /**
     * This is the reverse of showEmptyViewHidingCopyright and is used whenever items arrive.
     */
    private void hideEmptyViewShowingCopyright() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }

        // copyright 처리
        if (mCopyrightView != null) {
            mCopyrightView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    private String getSelectedSpinnerCode() {
        String itemCode = "";
        // Position 0, or any negative position, yields an empty code, which the request sends as
        // "no filter".
        if (spinnerAdapter == null || spinnerAdapter.getSelectedPosition() < 1) {
            return itemCode;
        }

        // A selected item with an empty display name also yields an empty code.
        SpinnerData selectedItem = spinnerAdapter.getSelectedData();
        String itemName = selectedItem.getItem();
        if (selectedItem != null && !TextUtils.isEmpty(itemName)) {
            itemCode = selectedItem.getCode();
        }

        return itemCode;
    }

    @Nullable
    private String getSearchText() {
        // Returns the trimmed text, so spaces alone search for an empty string. It returns null
        // only when the view is unbound.
        return mSearchEditText != null ? mSearchEditText.getText()
                .toString()
                .trim() : null;
    }

    @Nullable
    private CulturalProgramDateTabData getSelectedDateTabData() {
        if (getDateTabDataList() == null || mDateTabLayout == null) {
            return null;
        }
        int index = mDateTabLayout.getSelectedTabPosition();
        // getSelectedTabPosition returns -1 when no tab is selected, which happens before
        // setDateTab has run.
        if (index < 0) {
            return null;
        }
        return getDateTabDataList().get(index);
    }

    /**
     * Copies the subclass's list into a new one, so the adapter does not hold the subclass's own
     * list.
     */
    private ArrayList<SpinnerData> buildSpinnerItems() {
        ArrayList<SpinnerData> spinnerData = new ArrayList<>();
        spinnerData.addAll(
                getSpinnerItemList()
        );

        return spinnerData;
    }

    private ArrayList<CulturalProgramListData> convertToListData(ArrayList<?> itemList) {

        ArrayList<CulturalProgramListData> listData = new ArrayList<>();

        // The list's element type is chosen by mMenuCode, not checked. For "plaza" and "park" the
        // response must hold venue items; any other code is cast to Korea items.
        if (TextUtils.equals(mMenuCode, "plaza")
                || TextUtils.equals(mMenuCode, "park")) {

            // Venue items carry a category but no area code. The Korea branch below does the
            // reverse.
            ArrayList<ResVenueCultureListElement.Culture> cultureList = (ArrayList<ResVenueCultureListElement.Culture>) itemList;
            for (ResVenueCultureListElement.Culture culture : cultureList) {
                listData.add(
                        new CulturalProgramListData(
                                mMenuCode,
                                culture.boardSeq,
                                culture.title,
                                culture.thumnailUrl,
                                culture.category,
                                culture.periodDate,
                                culture.objectCode,
                                null
                        )
                );
            }
        } else {
            ArrayList<ResKoreaCultureListElement.Culture> cultureList = (ArrayList<ResKoreaCultureListElement.Culture>) itemList;

            for (ResKoreaCultureListElement.Culture culture : cultureList) {
                listData.add(new CulturalProgramListData(
                        mMenuCode,
                        culture.boardSeq,
                        culture.title,
                        culture.thumnailUrl,
                        null,
                        culture.periodDate,
                        culture.objectCode,
                        culture.areaCode
                ));
            }
        }

        return listData;
    }

    private void appendListData(ArrayList<CulturalProgramListData> listData) {
        LogHelper.d(tag, "setListData()");

        // The size is read before adding, so the insert range starts exactly at the first new
        // item.
        int previousSize = listAdapter.getItemCount();
        listAdapter.addDataList(listData);
        // The adapter's page counter is raised once for each non-empty response appended.
        listAdapter.increasePageCount();

        // An empty list is redrawn in full. Otherwise only the appended range is announced.
        if (previousSize == 0) {
            // 리스트 데이터가 없는 경우 리스트 전체 갱신
            listAdapter.notifyDataSetChanged();
        } else {
            // 리스트 데이터가 4개 있을 경우 previousSize = 4, listAdapter.getItemCount() = 8
            // 즉 위치가 4~8 사이의 값이 변환된다.
            listAdapter.notifyItemRangeInserted(previousSize, listAdapter.getItemCount() - previousSize);
        }
    }

    /**
     * Builds the label as code.search, using "all" for an empty code, and adds .yyyyMMdd for
     * "plaza" and "park". For example, an empty code with the search "x" gives "all.x".
     */
    public void sendLogEvent() {
        FirebaseLogEvent logEvent = null;
        StringBuilder logBuilder = new StringBuilder();

        // Uses the code of the current selection even at position 0, unlike
        // getSelectedSpinnerCode.
        String spinnerCode = spinnerAdapter.getSelectedData().getCode();
        logBuilder.append(TextUtils.isEmpty(spinnerCode) ? "all" : spinnerCode);
        logBuilder.append(".").append(getSearchText());

        switch (mMenuCode) {
            case "plaza":
                logBuilder.append(".").append(getSelectedDateTabCode());
                logEvent = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_PYEONGCHANG;
                break;
            case "park":
                logBuilder.append(".").append(getSelectedDateTabCode());
                logEvent = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_GANGNEUNG;
                break;
            case "CLTUR":
                logEvent = FirebaseLogEvent.MGA_CULTURAL_PROGRAM_CULTURAL_EVENT;
                break;
            default:
                break;
        }

        // For a menu code other than the three cases, logEvent stays null and is passed on as
        // null.
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), logEvent, logBuilder.toString());
    }

    /**
     * Returns an empty string when no date tab is selected.
     */
    private String getSelectedDateTabCode() {
        String formattedDate = "";

        CulturalProgramDateTabData selectedDateTabData = getSelectedDateTabData();
        if (selectedDateTabData != null && selectedDateTabData.getCalendar() != null) {

            Calendar selectedDate = selectedDateTabData.getCalendar();

            // This formatter uses its default time zone, not the calendar's zone as
            // requestVenueCultureData does.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String date = simpleDateFormat.format(selectedDate.getTime());

            formattedDate = date;
        }

        return formattedDate;
    }
}
