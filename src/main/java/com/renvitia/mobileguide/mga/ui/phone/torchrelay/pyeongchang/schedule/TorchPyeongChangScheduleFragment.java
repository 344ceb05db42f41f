/*
 * Shows a schedule grid for one competition: a fixed left column of disciplines from the local
 * database, plus a header list and a main list that scroll sideways together. onCreate takes the
 * competition code from the arguments. onViewCreated calls initView, which loads the disciplines,
 * sets the month label and builds both adapters, and then requests the schedule. The server result
 * goes to setData, which sizes the cells from the screen dimensions and fills the column and both
 * adapters. On a configuration change, initView runs again and setData is given a copy of the
 * cached list so the cells are resized.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.adapter.TorchPyeongChangScheduleAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.adapter.TorchPyeongChangScheduleHeaderAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.dialog.TorchPyeongChangScheduleInfoDialog;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder.TorchPyeongChangScheduleDisciplineViewHolder;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

public class TorchPyeongChangScheduleFragment extends BaseFragment {
    private final String TAG = TorchPyeongChangScheduleFragment.class.getSimpleName();

    // Value
    private String                                          mCompetitionCode = "OWG2018";
    /**
     * Filled by initView and must be set before setData, which reads its size for the row height
     * and adds one left-column row per entry.
     */
    private ArrayList<DisciplineTable>                      mDisciplineList;
    /**
     * Holds the last non-empty list from the server; onConfigurationChanged reuses it to redraw
     * without a new request.
     */
    private ArrayList<ResMatrixListElement.ScheduleMatrix>  mScheduleList;

    // View Binding
    @BindView(R.id.torch_pyeonchang_schedule_top_month_text)    TextView            mMonthTextView;
    /**
     * Its horizontal scroll is mirrored onto mScheduleRecyclerView and the other way round, so
     * column headers stay above their columns.
     */
    @BindView(R.id.torch_pyeongchang_schedule_header_recycler)  ParallaxRecyclerView mHeaderRecyclerView;
    @BindView(R.id.torch_pyeongchang_schedule_recycler)         ParallaxRecyclerView mScheduleRecyclerView;
    @BindView(R.id.torch_pyeongchang_schedule_data_view)        LinearLayout        mScheduleLayout;
    @BindView(R.id.include_torch_pyeongchang_schedule_left_layout) LinearLayout     mDisciplineLayout;

    // Adapter
    private TorchPyeongChangScheduleHeaderAdapter mHeaderAdapter;
    /**
     * Built in initScheduleList with the discipline list; setData later supplies the schedule
     * items and cell sizes.
     */
    private TorchPyeongChangScheduleAdapter mScheduleAdapter;

    /**
     * BaseFragment 추상메서드
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_pyeongchang_schedule;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * OnClick Method
     */
    @OnClick(R.id.torch_pyeongchang_schedule_information_layout)
    void onClickInformation() {
        // The dialog goes through the activity's fragment manager with a null tag, so every click
        // adds a new instance.
        new TorchPyeongChangScheduleInfoDialog().show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * API 호출 메서드 - OWG/PWG 일정 요청
     */
    final void requestScheduleList() {
        // The request runs inside the showProgress callback, which is given a dialog that this
        // lambda does not use.
        showProgress(dialog -> {
            final String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            // The server returns a response whose body carries scheduleMatrix; both success and
            // error go to setData, so every outcome hides the progress.
            NetworkManager.INSTANCE.getNetworkService("/json/news/")
                    .matrixListResult(mCompetitionCode, lang)
                    .compose(new NetworkObservable<>(this))
                    .map(response -> response.body.scheduleMatrix)
                    .subscribe(list   -> {
                        setData(list, null);
                    }, error -> {
                        LogHelper.e(TAG, "Exception: " + error.getMessage());
                        // A null list together with the error makes setData take its error branch.
                        setData(null, error);
                    });
        });
    }

    /**
     * 실제 데이터 화면 적용
     */
    private void setData(ArrayList<ResMatrixListElement.ScheduleMatrix> list, Throwable error) {
        // Check Data
        if(list == null) {
            // A null list means the request failed, and the grid keeps whatever it showed before.
            hideProgress();
            showNetworkErrorView(error);
            return;
        } else if(list.isEmpty()) {
            // An empty list shows the empty view and leaves the cached list and the adapters
            // unchanged.
            hideProgress();
            showEmptyView();
            return;
        }

        // Refresh
        hideNetworkErrorView();
        hideEmptyView();

        // Clear
        if(mScheduleList == null) {
            // Created on first use; later calls clear it before re-adding, which is why
            // onConfigurationChanged passes a copy rather than this list itself.
            mScheduleList = new ArrayList<>();
        } else {
            mScheduleList.clear();
        }

        // Add & Set List
        mScheduleList.addAll(list);

        // Get Cell Width (= main recycler item width)
        final int itemWidth  = getCellWidth(mScheduleList.size());
        // The row height depends on the number of disciplines, and the column width depends on the
        // number of schedule entries.
        final int itemHeight = getCellHeight(mDisciplineList.size());
        // Discipline Layout (Left-Fixed)
        for(DisciplineTable element : mDisciplineList) {
            // Each row gets the same itemHeight as the main grid's cells, so the fixed column
            // lines up with the scrolling rows.
            mDisciplineLayout.addView(getDisciplineCellView(mDisciplineLayout, element, itemHeight));
        }
        // Schedule Adapter (Header, Main)
        if(mHeaderAdapter != null) {
            // The header only needs the column width; the main adapter also needs the row height.
            mHeaderAdapter.setItem(mScheduleList, itemWidth);
        }
        if(mScheduleAdapter != null) {
            mScheduleAdapter.setItem(mScheduleList, itemWidth, itemHeight);
        }
        // Visible Data Layout
        if(mScheduleLayout != null) {
            // The data area is made visible only after a non-empty list has been applied.
            mScheduleLayout.setVisibility(View.VISIBLE);
        }

        hideProgress();
    }

    /**
     * 일정표 타입별 종목 조회
     */
    private void initView() {
        // Setting
        final String targetDate;

        // The competition type picks both the discipline query code and the opening date whose
        // month is shown.
        if(isTypeOlympic()) {
            mDisciplineList  = QueryManager.INSTANCE.getDisciplineListOrderByENG("OWG2018");
            targetDate       = PreferenceHelper.INSTANCE.getOwgOpen();
        }else {
            mDisciplineList  = QueryManager.INSTANCE.getDisciplineListOrderByENG("PWG2018");
            targetDate       = PreferenceHelper.INSTANCE.getPwgOpen();
        }

        // Displaying Content
        final String displayingDate = TimeUtil.INSTANCE.formatDate(targetDate, TimeUtil.DateFormat.YEAR_MONTH_LINE);
        // formatDate may return null, which is shown as an empty label.
        mMonthTextView.setText(displayingDate == null ? "" : displayingDate);


        // Init Schedule List
        initScheduleList();
        // Init Header List
        initHeaderList();

        // Set Click Listener
        setRetryRequestListener(this::requestScheduleList);
    }

    /**
     * 메인 스케줄 화면 초기화
     */
    private void initScheduleList() {
        // Set Adapter
        mScheduleAdapter = new TorchPyeongChangScheduleAdapter(getActivity(), mDisciplineList);
        // initList gives the list a horizontal layout manager before the scroll listener is added.
        initList(mScheduleRecyclerView, mScheduleAdapter);

        // A horizontal scroll of the main grid moves the header by the same dx.
        mScheduleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 해더 스크롤 연동
                mHeaderRecyclerView.scrollHorizontallyBy(dx);
            }
        });
    }

    /**
     * 헤더 리스트 화면 초기화
     */
    private void initHeaderList() {
        // Set Adapter
        mHeaderAdapter = new TorchPyeongChangScheduleHeaderAdapter();
        initList(mHeaderRecyclerView, mHeaderAdapter);
        // Set Scroll Listener
        mHeaderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) { super.onScrolled(recyclerView, dx, dy);
                // The reverse link: dragging the header moves the main grid by the same dx.
                mScheduleRecyclerView.scrollHorizontallyBy(dx);
            }
        });
    }

    /**
     * 일정 리스트 초기화
     */
    private void initList(ParallaxRecyclerView recyclerView, BaseAdapter adapter) {
        // A missing view or adapter leaves the list without a layout manager or adapter.
        if(recyclerView == null || adapter == null) {
            return;
        }
        // Layout Manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Auto-measure is on, nested scrolling is off and hasFixedSize is false, so the list
        // re-measures as its content changes inside the fragment's layout.
        layoutManager.setAutoMeasureEnabled(true);
        // Set
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 일정 타입 체크(OWG VS PWG2018)
     */
    private boolean isTypeOlympic() {
        // Check Type
        return TextUtils.equals("OWG2018", mCompetitionCode);
    }

    /**
     * Fixed Layout의 종목 이름 뷰 반환
     */
    private View getDisciplineCellView(ViewGroup parent, DisciplineTable element, int itemHeight) {
        // View
        View diciplineItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_torch_pyeongchang_schedule_left_cell, parent, false);
        // Inflating with the parent but without attaching creates layout params, so the height can
        // be set here before setData adds the view.
        diciplineItemView.getLayoutParams().height = itemHeight;
        // ViewHolder
        TorchPyeongChangScheduleDisciplineViewHolder holder = new TorchPyeongChangScheduleDisciplineViewHolder(diciplineItemView, mCompetitionCode);
        holder.bindViewHolder(element);
        return diciplineItemView;
    }

    /**
     * 각 셀(일정) 사이즈 반환 함수(width, height)
     */
    private int getCellWidth(int listSize) {
        // Get Cell Size
        final int MIN_CELL_WIDTH = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._95px)
                : getResources().getDimensionPixelSize(R.dimen._190px);

        // The whole device width is the available space, and getCellSize removes the fixed left
        // column from it.
        return getCellSize(listSize, DeviceUtils.getWidthPx(), MIN_CELL_WIDTH);
    }

    // Height Cell, TimeLine 사이즈 도출(current Device Height)
    private int getCellHeight(int listSize) {
        // Min Cell Size
        final int MIN_CELL_HEIGHT     = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._180px)
                                                             : getResources().getDimensionPixelSize(R.dimen._360px);
        // Non Cell Height (around schedule view)
        final int H_TOPLAYOUT_HEIGHT  = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._118px)
                                                             : getResources().getDimensionPixelSize(R.dimen._224px);
        // The available height is the device height minus the status bar, the top layout, the
        // timeline and the time-range bar; getCellSize then removes the fixed cell size and
        // divides what is left among the disciplines.
        final int H_TIMELINE_HEIGHT   = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._102px)
                                                             : getResources().getDimensionPixelSize(R.dimen._196px);
        final int H_TIMERANGE_HEIGHT  = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._77px)
                                                             : getResources().getDimensionPixelSize(R.dimen._154px);
        // Status Bar Height
        final int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity());

        // Get Cell Size
        return getCellSize(listSize, DeviceUtils.getHeightPx() - statusBarHeight - H_TOPLAYOUT_HEIGHT - H_TIMELINE_HEIGHT - H_TIMERANGE_HEIGHT, MIN_CELL_HEIGHT);
    }

    /**
     * The fixed cell size is removed from currentSize. If the rest fits listSize cells at minimum
     * size plus padding, the cells stretch evenly; otherwise each cell keeps the minimum and the
     * list scrolls. For example, with currentSize 1440, fixed 364, padding 4, minimum 190 and 5
     * items: 1076 ≥ 194·5 = 970, so the size is (1076 − 20) / 5 = 211. With 6 items, 1164 > 1076,
     * so the size is 190.
     */
    private int getCellSize(int listSize, int currentSize, int minCellSize) {
        // Inner Padding
        final int MAIN_ITEM_INNER_PATDING  = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._2px)
                                                                  : getResources().getDimensionPixelSize(R.dimen._4px);

        // Fixed Cell Width + Padding Width
        final int FIXED_CELL_SIZE          = BuildConst.IS_TABLET ? getResources().getDimensionPixelSize(R.dimen._182px)
                                                                  : getResources().getDimensionPixelSize(R.dimen._364px);

        // Available Size - Fixed Cell Size
        final int scrollableWidth = currentSize - FIXED_CELL_SIZE;

        // Compare Min Size
        if(scrollableWidth >= (minCellSize + MAIN_ITEM_INNER_PATDING) * listSize) {
            // Update Cell Width - [Scrollable Size - Inner Padding] / List Size
            return (scrollableWidth - (MAIN_ITEM_INNER_PATDING * listSize)) / listSize;
        }
        // The minimum applies whenever the items do not fit, so the grid becomes wider than the
        // screen and scrolls.
        return minCellSize;
    }

    /**
     * Life Cycle Method
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The "OLYMPIC_TYPE" argument selects the competition for the database query, the
            // opening date and the request.
            mCompetitionCode = getArguments().getString("OLYMPIC_TYPE");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so that both adapters and the discipline list exist when the
        // response reaches setData.
        initView();
        requestScheduleList();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapters, the month label and the discipline list are rebuilt for the new
        // configuration before the cells are resized.
        initView();

        // Resizing
        ArrayList<ResMatrixListElement.ScheduleMatrix> list = new ArrayList<>();
        if(mScheduleList != null) {
            list.addAll(mScheduleList);
        }
        // With no cached data the copy is empty, and setData shows the empty view.
        setData(list, null);
    }
}
