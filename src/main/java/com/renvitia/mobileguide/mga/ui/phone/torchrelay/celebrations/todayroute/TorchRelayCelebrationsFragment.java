/*
 * Loads the torch-relay celebrations page from the server and shows it as titled text blocks,
 * three description cells and a schedule list. onViewCreated runs initUI first, so the cell arrays
 * and the list adapter exist before any response arrives. It then registers a retry listener and
 * calls requestCelebrations. fetchCelebrations builds the request and hands its results to
 * handlers built from the fragment. The static helpers fill the text and list, or swap to the
 * empty and error views, each taking the fragment as an explicit argument. Tapping a schedule row
 * either moves the drawer to the live-site item or opens a detail screen.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchCelebrationsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;

import unnamed.TodayRouteCompleteAction;
import unnamed.TodayRouteDialogShowListener;
import unnamed.CelebrationsMapper;
import unnamed.CelebrationsConsumer;
import unnamed.CelebrationsErrorConsumer;
import unnamed.TodayRouteRetryListener;

/**
 * 채화&Today's Route Fragment
 */
public class TorchRelayCelebrationsFragment extends BaseFragment implements TorchCelebrationsTodayRouteAdapter.OnItemClickListener {

    /**
     * Instance field, yet the static error handler reads it through the fragment argument when
     * logging.
     */
    private final String TAG = TorchRelayCelebrationsFragment.class.getSimpleName();

    @BindView(R.id.torch_celebrations_today_route_root_layout) View mRootView;                              // 루트 뷰
    @BindView(R.id.torch_celebrations_today_route_empty_view) View mEmptyView;                              // 비었을때 보여지는 뷰
    @BindView(R.id.torch_celebrations_today_route_title) TextView mTitle;                                   // 총정보 타이틀
    @BindView(R.id.torch_celebrations_today_route_first_subtitle) TextView mFirstSubTitle;                  // 첫번째 소제목
    @BindView(R.id.torch_celebrations_today_route_first_contents) TextView mFirstContents;                  // 첫번째 컨텐츠
    @BindView(R.id.torch_celebrations_today_route_second_subtitle) TextView mSecondSubTitle;                // 두번째 소제목
    @BindView(R.id.torch_celebrations_today_route_second_contents1) TextView mSecondContents1;              // 두번째 컨텐츠1
    @BindView(R.id.torch_celebrations_today_route_second_contents2) TextView mSecondContents2;              // 두번째 컨텐츠2
    @BindView(R.id.torch_celebrations_today_route_second_contents3) TextView mSecondContents3;              // 두번째 컨텐츠3
    @BindView(R.id.torch_celebrations_today_route_cell1_title) TextView mCell1Title;                      // 셀1 대제목
    @BindView(R.id.torch_celebrations_today_route_cell1_desc_layout) FrameLayout mCell1DescLayout;      // 셀1 설명
    @BindView(R.id.torch_celebrations_today_route_cell2_title) TextView mCell2Title;                      // 셀2 대제목
    @BindView(R.id.torch_celebrations_today_route_cell2_desc_layout) FrameLayout mCell2DescLayout;      // 셀2 설명
    @BindView(R.id.torch_celebrations_today_route_cell3_title) TextView mCell3Title;                      // 셀3 대제목
    @BindView(R.id.torch_celebrations_today_route_cell3_desc_layout) FrameLayout mCell3DescLayout;      // 셀3 설명

    @BindView(R.id.torch_celebrations_today_route_schedule_title) TextView mScheduleTitle;          // 일정 대제목
    @BindView(R.id.torch_celebrations_today_route_recyclerview) RecyclerView mRecyclerView;         // 리사이클러뷰

    /**
     * Created in initUI; setSchedules builds a new one if this is still null when data arrives.
     */
    private TorchCelebrationsTodayRouteAdapter mAdapter;        // 리사이클러뷰 어댑터

    /**
     * Filled in initUI in cell order 1, 2, 3, so the response's cell i lands in slot i; holds
     * three entries.
     */
    private TextView[] cellTitles;
    /**
     * Same order as cellTitles, so a cell's title and its description always share an index.
     */
    private FrameLayout[] cellDescLayouts;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_celebrations_today_route;
    }

    /** 멤버 변수 초기화 */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before requestCelebrations, because bindCelebrations indexes cellTitles and
        // cellDescLayouts, which only initUI builds.
        initUI();
        setRetryRequestListener(TodayRouteRetryListener.create(this));
        requestCelebrations();
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onItemClick(ResTorchScheduleList.Schedule item) {
        // The tapped item is looked up again in the adapter's own list, so the detail screen
        // receives that list and a date taken from it.
        LogHelper.d(TAG, "onItemClick()");

        if (mAdapter == null) {
            return;
        }
        ArrayList<ResTorchScheduleList.Schedule> scheduleList = mAdapter.getSchedulesWithCity();

        if (scheduleList == null) {
            return;
        }

        // indexOfSchedule tries equals first and then date; for example, a copy of the third entry
        // that equals fails to match still yields 2 through its date.
        int index = indexOfSchedule(scheduleList, item);
        ResTorchScheduleList.Schedule schedule = scheduleList.get(index);

        if (schedule == null) {
            return;
        }

        // A day-off entry ("Y") always goes to the live-site drawer item; TextUtils.equals treats
        // a null dayOff as not "Y", so that case falls to the detail branch.
        if (TextUtils.equals("Y", schedule.dayOff)) {
            // 라이브 사이트(도시) 선택한 것으로 변경
            selectLiveSiteDrawer();
        } else {
            // detailYn is read from the tapped item, while the date below comes from the schedule
            // found in the list.
            if (TextUtils.equals(item.detailYn, "Y")) {
                // 해당하는 데이터로 sub view 열기

                Intent intent = new Intent(getContext(), SubActivity.class);
                intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_TORCH_RELAY_CELEBRATION_DETAIL);
                // Sends the whole list plus the selected date rather than the single item, so the
                // detail screen gets every day with the chosen one marked.
                intent.putExtra("TORCH_RELAY_SCHEDULE_LIST", scheduleList);
                intent.putExtra("TORCH_RELAY_SELECT_DAY", schedule.date);

                startActivity(intent);

                // The analytics event is sent only on this detail path, after the activity has
                // been started.
                FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_CELEBRATION_DETAIL);
            }
        }
    }

    /** 멤버 변수 초기화 */
    private void initUI() {
        LogHelper.d(TAG, "initUI()");

        // 셀 변수 초기화
        cellTitles = new TextView[] {mCell1Title, mCell2Title, mCell3Title};
        // Only references to the views are stored, so these arrays go stale once the bound fields
        // are cleared on unbind.
        cellDescLayouts = new FrameLayout[] {mCell1DescLayout, mCell2DescLayout, mCell3DescLayout};

        // 리사이클러뷰 설정
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Touches are not split among children, so a second finger cannot tap another row while
        // one row is being touched.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        // 리사이클러 아답터 생성
        mAdapter = new TorchCelebrationsTodayRouteAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /** 서버 통신 필요한 부분 */

    /**
     * 채화&Today's Route 요청
     */
    public void requestCelebrations() {
        LogHelper.d(TAG, "requestCelebrations()");

        // No request is sent here; it only shows the progress indicator, with a listener built
        // from this fragment.
        showProgress(TodayRouteDialogShowListener.create(this));
    }

    /**
     * Reads the current company code and the app language code upper-cased (for example "en"
     * becomes "EN") and calls torchCelebrations under "/json/torch/". The call is composed with a
     * NetworkObservable bound to the fragment, mapped, then subscribed with next, error and
     * completion handlers, in that order.
     */
    public static void fetchCelebrations(TorchRelayCelebrationsFragment fragment, DialogInterface dialog) {
        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode().toUpperCase();

        NetworkManager.INSTANCE.getNetworkService("/json/torch/")
                .torchCelebrations(compCode, langCode)
                .compose(new NetworkObservable<ResTorchCelebrationsElement>(fragment))
                .map(CelebrationsMapper.getInstance())
                .subscribe(CelebrationsConsumer.create(fragment), CelebrationsErrorConsumer.create(fragment),
                        TodayRouteCompleteAction.create(fragment));
    }

    public static ResTorchCelebrationsElement.Celebrations extractCelebrations(ResTorchCelebrationsElement response) throws Exception {
        // Unwraps the nested body.celebrations block so later steps see only the celebrations
        // data.
        return response.body.celebrations;
    }

    public static void applyCelebrations(TorchRelayCelebrationsFragment fragment, ResTorchCelebrationsElement.Celebrations celebrations) throws Exception {
        // Text and cells are bound before the schedule list is replaced.
        fragment.bindCelebrations(celebrations);
        fragment.setSchedules(celebrations.torchScheduleList);
    }

    public static void handleCelebrationsError(TorchRelayCelebrationsFragment fragment, Throwable throwable) throws Exception {
        LogHelper.e(fragment.TAG, "Exception e: " + throwable.getMessage());
        // Hides the content and shows the empty view, then removes progress and shows the network
        // error view for this throwable.
        fragment.setContentVisible(false);
        fragment.hideProgress();
        fragment.showNetworkErrorView(throwable);
    }

    public static void showCelebrationsContent(TorchRelayCelebrationsFragment fragment) throws Exception {
        // Makes the root visible, then setContentVisible(true) also hides the empty view; progress
        // and the error view are then dismissed.
        fragment.mRootView.setVisibility(View.VISIBLE);
        fragment.setContentVisible(true);
        fragment.hideProgress();
        fragment.hideNetworkErrorView();
    }
    /** 서버 통신 */

    /** 내부 함수 */
    /**
     * 텍스트 바인딩
     *
     * @param celebrations Celebrations Response
     */
    private void bindCelebrations(ResTorchCelebrationsElement.Celebrations celebrations) {
        // The four titles go to different sections: title1 to the main title, title2 and title3 to
        // the subtitles, and title4 to the schedule heading.
        mTitle.setText(celebrations.title1);
        mFirstSubTitle.setText(celebrations.title2);
        mFirstContents.setText(celebrations.contents1);
        mSecondSubTitle.setText(celebrations.title3);
        // contents2 is split with the "\\n" separator passed to StringHelper, one part per line
        // view.
        String[] contentArr = StringHelper.INSTANCE.toArray(celebrations.contents2, "\\n");

        if (contentArr != null) {
            // The three views are set only when there are at least three parts; with two parts
            // none change, and with four the fourth is ignored.
            if (contentArr.length >= 3) {
                mSecondContents1.setText(contentArr[0]);
                mSecondContents2.setText(contentArr[1]);
                mSecondContents3.setText(contentArr[2]);
            }
        }

        mScheduleTitle.setText(celebrations.title4);

        ArrayList<ResTorchCelebrationsElement.Cell> cellList = celebrations.cellList;
        // Cell i sets the i-th title and adds one new description view to the i-th layout on each
        // call.
        int count = cellList.size();

        for (int i = 0; i < count; i++) {
            ResTorchCelebrationsElement.Cell cell = cellList.get(i);
            cellTitles[i].setText(cell.title);
            cellDescLayouts[i].addView(createDescView(cell.desc));
        }
    }

    private void setSchedules(ArrayList<ResTorchScheduleList.Schedule> schedules) {
        if (mAdapter == null) {
            mAdapter = new TorchCelebrationsTodayRouteAdapter(this);
            mRecyclerView.setAdapter(mAdapter);
        }

        // The adapter's schedules are replaced and every row is redrawn by notifyDataSetChanged.
        mAdapter.setSchedules(schedules);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 화면에 표시될 Content 설정
     *
     * @param visible true 컨텐츠 표시, false 컨텐츠 비표시
     */
    private void setContentVisible(boolean visible) {
        // Both views are null after unbind, so a late callback changes nothing.
        if (mRootView == null || mEmptyView == null) {
            return;
        }

        // Exactly one of the content root and the empty view is visible after this call.
        if (visible) {
            mRootView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mRootView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 when the list or the item is null. Otherwise it returns the equals-based index,
     * or, if that fails, the first entry with the same date, or -1 if none matches.
     */
    private int indexOfSchedule(ArrayList<ResTorchScheduleList.Schedule> scheduleList, ResTorchScheduleList.Schedule item) {
        if (scheduleList == null) {
            return -1;
        }
        if (item == null) {
            return -1;
        }

        int index = scheduleList.indexOf(item);
        if (index < 0) {
            // 동일 객체가 없으면 날짜로 검색
            for (int i = 0; i < scheduleList.size(); i++) {
                ResTorchScheduleList.Schedule schedule = scheduleList.get(i);

                if (TextUtils.equals(schedule.date, item.date)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Builds a vertical layout with one inflated row per part of desc; a null split result gives
     * an empty layout.
     */
    private View createDescView(String desc) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        String[] contentArr = StringHelper.INSTANCE.toArray(desc, "\\n");
        if (contentArr != null) {
            for (String content : contentArr) {
                // Inflated with the layout as parent but not attached, so the row gets layout
                // params of the right type before addView attaches it.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_torch_celebrations_today_route_oval_desc, linearLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.item_torch_celebrations_today_route_oval_desc_text);
                textView.setText(content);
                linearLayout.addView(view);
            }
        }

        return linearLayout;
    }

    private void selectLiveSiteDrawer() {
        // Drawer menu 에서 해당 기능 실행

        setDrawerFocusedItem(DrawerFactory.TR_LIVE_SITE);
    }
}
