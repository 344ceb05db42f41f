/*
 * Shows one relay day's route detail and lets the user step through the other days with previous
 * and next arrows. onCreate reads the selected day and the schedule list from the arguments,
 * filters the list and works out the starting index. onViewCreated picks the content or empty view
 * and requests the first day. Each arrow click moves selectedIndex and requests that day again.
 * The static handlers fill in the date bar and the city, torchbearer and celebration sections on
 * success, or show the empty view on failure.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchDayResultElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

import unnamed.TodayRouteDayResultConsumer;
import unnamed.TodayRouteDetailClickListener;
import unnamed.TodayRouteDetailErrorConsumer;

public class TorchRelayCelebrationsDetailFragment extends BaseFragment {

    /**
     * Log tag taken from the class's simple name.
     */
    private final String tag = TorchRelayCelebrationsDetailFragment.class.getSimpleName();

    /*****************************************************
     * Member Variable
     *****************************************************/
    private TorchCelebrationsTodayRouteDetailImagePagerAdapter imagePagerAdapter;

    /**
     * The filtered list; every index that selectedIndex takes points into this list, not into the
     * one passed in the arguments.
     */
    private ArrayList<ResTorchScheduleList.Schedule> scheduleList;
    /**
     * Date string from the arguments; it is compared with each Schedule.date to choose the
     * starting day.
     */
    private String selectedDay;
    /**
     * Position in scheduleList. The prev and next guards keep it between 0 and size - 1; it stays
     * 0 when no schedule matches selectedDay.
     */
    private int selectedIndex;

    /*****************************************************
     * UI Resources
     *****************************************************/
    @BindView(R.id.torch_celebrations_today_route_detail_prev)
    ImageView mPrevBTN;

    @BindView(R.id.torch_celebrations_today_route_detail_day)
    TextView mDayTV;

    @BindView(R.id.torch_celebrations_today_route_detail_next)
    ImageView mNextBTN;

    @BindView(R.id.torch_celebrations_today_route_detail_empty)
    TextView mEmptyLayout;

    @BindView(R.id.torch_celebrations_today_route_detail_scrollview)
    ScrollView mScrollView;

    @BindView(R.id.torch_celebrations_today_route_detail_image_pager)
    ZoomViewPager mImagePager;

    @BindView(R.id.torch_celebrations_today_route_detail_city_layout)
    FrameLayout mCityLayout;

    @BindView(R.id.torch_celebrations_today_route_detail_city_title)
    TextView mCityTitle;

    @BindView(R.id.torch_celebrations_today_route_detail_city_share)
    ImageView mShareBTN;

    @BindView(R.id.torch_celebrations_today_route_detail_city_date)
    TextView mCityDate;

    @BindView(R.id.torch_celebrations_today_route_detail_city_description)
    TextView mCityDescription;

    @BindView(R.id.torch_celebrations_today_route_detail_torchbearers_layout)
    FrameLayout mTorchbearersLayout;

    @BindView(R.id.torch_celebrations_today_route_detail_torchbearers_name)
    TextView mTorchbearersName;

    @BindView(R.id.torch_celebrations_today_route_detail_celebration_layout)
    FrameLayout mCelebrationLayout;

    @BindView(R.id.torch_celebrations_today_route_detail_celebration_description)
    TextView mCelebrationDescription;

    /*****************************************************
     * LifeCycle Override
     *****************************************************/
    @Override protected int getLayoutResId() {
        return R.layout.fragment_torch_relay_celebration_detail;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_CELEBRATION_DETAIL);

        setEnableInflateView(false);

        Bundle bundle = getArguments();
        if (null != bundle) {
            selectedDay = bundle.getString("TORCH_RELAY_SELECT_DAY");
            // selectedDay must be set before filterSchedules runs, because the filter compares
            // each date against it.
            scheduleList = filterSchedules(bundle.getParcelableArrayList("TORCH_RELAY_SCHEDULE_LIST"));
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before requestTorchDay: it creates imagePagerAdapter, which bindRouteDetail
        // later fills.
        showContentOrEmpty();

        // No request is made for a missing or empty list, so the empty view stays up and the
        // adapter is never needed.
        if (null != scheduleList && !scheduleList.isEmpty()) {
            requestTorchDay(scheduleList.get(selectedIndex).date);
        }
    }

    /**
     * Builds a detail-colored toolbar with one back button on the left.
     */
    @Override protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext()).setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TodayRouteDetailClickListener.create(this))
                .create();
    }

    /**
     * Finish On Back
     *
     * @param instance fragment
     */
    public static void finishOnBack(TorchRelayCelebrationsDetailFragment instance, View view) {
        // Takes the fragment as a parameter rather than using this, so a caller can hold it as a
        // plain static reference.
        instance.finish();
    }

    /**
     * On Prev Click
     */
    @OnClick(R.id.torch_celebrations_today_route_detail_prev)
    public void onPrevClick() {
        LogHelper.d(tag, "onPrevClick()");

        // Already on the first day; there is nothing earlier to load.
        if (selectedIndex <= 0) return;
        selectedIndex--;
        requestTorchDay(scheduleList.get(selectedIndex).date);
    }

    /**
     * On Next Click
     */
    @OnClick(R.id.torch_celebrations_today_route_detail_next)
    public void onNextClick() {
        LogHelper.d(tag, "onNextClick()");

        // Stops on the last day; with size 3, index 2 returns here without a request.
        if (null == scheduleList || selectedIndex >= scheduleList.size() - 1) return;
        selectedIndex++;
        requestTorchDay(scheduleList.get(selectedIndex).date);
    }

    /**
     * On Share Click
     */
    public void onShareClick(ResTorchDayResultElement.TorchHome torchHome) {
        LogHelper.d(tag, "onShareClick()");
    }

    /**
     * Keep only non-Greek, non-day-off schedules and remember the index of the selected day
     */
    private ArrayList<ResTorchScheduleList.Schedule> filterSchedules(ArrayList<ResTorchScheduleList.Schedule> schedules) {
        // Example: with input [A greekYn Y, B dayOff Y, C, D] and selectedDay equal to D's date,
        // the result is [C, D] and selectedIndex becomes 1.
        ArrayList<ResTorchScheduleList.Schedule> scheduleList = new ArrayList<>();
        for (int index = 0; index < schedules.size(); index++) {
            if (TextUtils.isEmpty(schedules.get(index).greekYn) || !TextUtils.equals("Y", schedules.get(index).greekYn)) {
                if (TextUtils.equals("Y", schedules.get(index).dayOff)) {
                    continue;
                }

                if (TextUtils.equals(selectedDay, schedules.get(index).date)) {
                    // Read before the add, size() is exactly the index the schedule is about to
                    // get; if several dates match, the last one wins.
                    selectedIndex = scheduleList.size();
                }

                scheduleList.add(schedules.get(index));
            }
        }

        return scheduleList;
    }

    /**
     * Show Content or Empty
     */
    private void showContentOrEmpty() {
        // Also covers a null entry at the selected position, so it is never bound.
        if (null == scheduleList || scheduleList.isEmpty() || null == scheduleList.get(selectedIndex)) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);

            imagePagerAdapter = new TorchCelebrationsTodayRouteDetailImagePagerAdapter();
            mImagePager.setAdapter(imagePagerAdapter);
        }
    }

    /**
     * Update Day Navigation
     */
    private void updateDayNavigation() {
        ResTorchScheduleList.Schedule schedule = scheduleList.get(selectedIndex);
        // INVISIBLE rather than GONE keeps the arrow's space, so the date text does not shift
        // between days.
        if (selectedIndex == 0) {
            mPrevBTN.setVisibility(View.INVISIBLE);
        } else {
            mPrevBTN.setVisibility(View.VISIBLE);
        }

        // With a one-item list, both checks match and both arrows are hidden.
        if (selectedIndex == scheduleList.size() - 1) {
            mNextBTN.setVisibility(View.INVISIBLE);
        } else {
            mNextBTN.setVisibility(View.VISIBLE);
        }

        // Shows the schedule's date, not the date from the response, so the bar is filled even
        // when the request fails.
        mDayTV.setText(TimeUtil.INSTANCE.formatDate(schedule.date, TimeUtil.DateFormat.YEAR_MONTH_DAY));
    }

    /**
     * Request Torch Day and Handle
     *
     * @param torchDate torch date
     */
    private void requestTorchDay(String torchDate) {
        LogHelper.d(tag, "requestTorchDay(" + torchDate + ")");

        // The comp code saved in preferences is sent with each day request.
        final String baseCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        final String baseTorchDate = torchDate;

        // Each call starts a new request; a fast second click issues another one, and whichever
        // response arrives is what gets bound.
        NetworkManager.INSTANCE.getNetworkService("/json/torch/")
                .torchDayResult(baseCompCode, baseTorchDate)
                .compose(new NetworkObservable<>(this))
                .subscribe(
                        TodayRouteDayResultConsumer.create(this),
                        TodayRouteDetailErrorConsumer.create(this));
    }

    public static void handleDayResult(TorchRelayCelebrationsDetailFragment instance, ResTorchDayResultElement item) throws Exception {
        // Undoes any empty state left by an earlier failed day before new content is bound.
        instance.mEmptyLayout.setVisibility(View.GONE);
        instance.mScrollView.setVisibility(View.VISIBLE);

        // Update To Top Date Section
        instance.updateDayNavigation();

        // Bind Detail
        instance.bindRouteDetail(item.body.routeDetail);

        instance.hideProgress();
    }

    /**
     * Shows the empty view but still refreshes the date bar and arrows, so the user can move on to
     * another day.
     */
    public static void handleDayError(TorchRelayCelebrationsDetailFragment instance, Throwable throwable) throws Exception {
        LogHelper.e(instance.tag, "Exception e: " + throwable.getMessage());
        instance.hideProgress();

        instance.mEmptyLayout.setVisibility(View.VISIBLE);
        instance.mScrollView.setVisibility(View.GONE);

        // Update To Top Date Section
        instance.updateDayNavigation();
    }


    /**
     * Bind Torch Day
     *
     * @param torchHome TorchDay
     */
    private void bindRouteDetail(ResTorchDayResultElement.TorchHome torchHome) {
        if (null != torchHome) {
            // The pager keeps the previous day's images when the new list is null or empty.
            if (null != torchHome.imageList) {
                if (!torchHome.imageList.isEmpty()) {
                    imagePagerAdapter.setList(torchHome.imageList);
                    mImagePager.setAdapter(imagePagerAdapter);
                }
            }

            // City Section
            mCityTitle.setText(torchHome.cityName);

            TimeUtil timeUtil = TimeUtil.INSTANCE;
            // The server date string is parsed first, then formatted the same way as the date bar.
            Date date = timeUtil.parseDateByServer(torchHome.torchDate);
            mCityDate.setText(timeUtil.formatDate(date, TimeUtil.DateFormat.YEAR_MONTH_DAY, null));

            mCityDescription.setText(torchHome.desc);

            // Torchbearers Section
            if (null != torchHome.bearerList) {
                // An empty or null list leaves the previous day's names in place.
                if (!torchHome.bearerList.isEmpty()) {
                    StringBuilder nameStringBuilder = new StringBuilder();
                    for (int index = 0; index < torchHome.bearerList.size(); index++) {
                        // Puts a newline before every entry but the first; bearers A and B give
                        // "1. A\n2. B".
                        if (0 != index) nameStringBuilder.append("\n");

                        nameStringBuilder.append(index + 1);
                        nameStringBuilder.append(". ");
                        nameStringBuilder.append(torchHome.bearerList.get(index).bearerName);
                    }
                    mTorchbearersName.setText(nameStringBuilder.toString());
                }
            }

            // Celebration Section
            String locationString = String.format(getString(R.string.torch_relay_route_detail_celebration_location),
                    torchHome.location);
            String addressString = String.format(getString(R.string.torch_relay_route_detail_celebration_address),
                    torchHome.location);

            // Both formatted strings are shown on two lines of one view.
            mCelebrationDescription.setText(locationString + "\n" + addressString);
        }
    }
}
