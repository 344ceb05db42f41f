/*
 * Shows the torch relay schedule as a pager of date tabs, with a month title, a today button, a
 * detail button and an expandable group of live, cyber relay and LED sign buttons. setupPager
 * creates the adapter and tab holder and registers this fragment as page listener. setScheduleList
 * fills the schedule and tab lists in the same order, finds today's index and calls refreshTabs,
 * which hands the data to the adapter and selects a page; onPageSelected then updates the month
 * text and buttons. setContent stores the live and cyber URLs that the button expansion reads, and
 * the expanded state lives in a tag on the more-button layout.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.appbar.CustomResizeAnimation;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.DateTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class TorchHomeScheduleFragment extends BaseFragment implements ViewPager.OnPageChangeListener, TorchHomeSchedulePagerAdapter.LiveSiteListener {
    private TorchHomeSchedulePagerAdapter pagerAdapter;
    /**
     * One entry per schedule, in the same order as schedules, so a pager position indexes both
     * lists.
     */
    private ArrayList<TorchHomeScheduleTabData> tabDataList;
    /**
     * Created in onViewCreated; until then setScheduleList treats any data as empty.
     */
    private ArrayList<ResTorchScheduleList.Schedule> schedules;

    /**
     * Index of today's schedule in tabDataList and schedules, or -1 when no schedule falls on
     * today.
     */
    private int todayPosition;

    /**
     * Non-null only when the content has liveYn "Y"; it is sent as the video id to the player.
     */
    private String liveUrl;
    private String cyberUrl;
    /**
     * Milliseconds for both the icon resize and the arrow rotation.
     */
    private final int animationDuration = 200;
    /**
     * Milliseconds between one button appearing or disappearing and the next in the expand and
     * collapse sequences.
     */
    private final int postDelay = 15;
    private String logTag = TorchHomeScheduleFragment.class.getSimpleName();
 
    @BindView(R.id.home_torch_schedule_month_text)
    TextView mFocusedMonthText;

    @BindView(R.id.home_torch_schedule_today_button)
    View mTodayButton;

    @BindView(R.id.home_torch_schedule_detail_button)
    View mDetailButton;

    @BindView(R.id.home_torch_schedule_more_button_layout)
    View mMoreButtonLayout;

    @BindView(R.id.home_torch_schedule_more_button_icon)
    View mMoreButtonIcon;

    @BindView(R.id.home_torch_schedule_more_button_text)
    View mMoreButtonText;

    @BindView(R.id.home_torch_schedule_empty_view)
    View mEmptyView;

    @BindView(R.id.home_torch_schedule_live_button)
    View mLiveButton;

    @BindView(R.id.home_torch_schedule_cyber_relay_button)
    View mCyberRelayButton;

    @BindView(R.id.home_torch_schedule_led_sign_button)
    View mLedSignButton;

    @BindView(R.id.home_torch_schedule_tab_pager)
    DateTabViewPager mScheduleTabPager;

    @BindView(R.id.home_torch_schedule_day_layout)
    View mDayBarLayout;

    @BindView(R.id.home_torch_schedule_button_layout)
    View mButtonLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        todayPosition = -1; // NOT Found
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_home_schedule;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list on every view creation, so schedules from an earlier view are dropped until
        // setScheduleList runs again.
        schedules = new ArrayList<>();
        setupPager();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The current page and expanded state are read before super and the pager rebuild. They
        // are then used to restore the page and to call the toggle once when the group was
        // expanded; the toggle acts on the tag the layout holds at that moment.
        int position = mScheduleTabPager.getCurrentItem();
        boolean isExpanded = isMoreExpanded();
        super.onConfigurationChanged(newConfig);
        setupPager();
        refreshTabs(position);
        if (isExpanded) {
            switchExpandButtonLayout();
        }
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mScheduleTabPager != null) {
            mScheduleTabPager.removeOnPageChangeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Both updates index schedules by pager position, which relies on the one-tab-per-schedule
        // order built in setScheduleList.
        updateFocusedMonth(position);
        updateButtonVisibility(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void moveLiveSite() {
        // Called by the pager adapter; it switches the drawer to the live site item.
        setDrawerFocusedItem(DrawerFactory.TR_LIVE_SITE);
    }

    @OnClick(R.id.home_torch_schedule_today_button)
    void focusToday() {
        // When today is not in the schedule the button does nothing.
        if (todayPosition >= 0) {
            mScheduleTabPager.setCurrentItem(todayPosition);
        }
    }

    @OnClick(R.id.home_torch_schedule_detail_button)
    void showTorchContentDetail() {
        setDrawerFocusedItem(DrawerFactory.TR_TODAY_RELAY);
    }

    @OnClick(R.id.home_torch_schedule_more_button_layout)
    void switchExpandButtonLayout() {
        // The tag is flipped first, so isMoreExpanded already returns the new state. Collapsing
        // hides the buttons in reverse order, shrinks the icon, turns the arrow back and shows the
        // text; expanding does the opposite.
        if (isMoreExpanded()) {
            mMoreButtonLayout.setTag(R.id.id_is_expanded, false);
            hideLedAndQueueButtons();
            mMoreButtonIcon.setAnimation(createExpandAnimation(mMoreButtonIcon, false));
            rotateArrow(mMoreButtonIcon, false);
            mMoreButtonText.setVisibility(View.VISIBLE);
        } else {
            mMoreButtonLayout.setTag(R.id.id_is_expanded, true);
            showOptionalButtons();
            mMoreButtonIcon.setAnimation(createExpandAnimation(mMoreButtonIcon, true));
            rotateArrow(mMoreButtonIcon, true);
            mMoreButtonText.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.home_torch_schedule_live_button)
    void showDayLive() {
        // liveUrl may be null here; showOptionalButtons makes this button visible only when
        // liveUrl is non-empty.
        Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
        intent.putExtra("VIDEO_ID", liveUrl);
        startActivity(intent);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_HOME_LIVE_PLAY);
    }

    @OnClick(R.id.home_torch_schedule_cyber_relay_button)
    void showCyberTorchRleay() {
        // If parsing cyberUrl or starting the activity throws, the error is logged and the
        // analytics event below is still sent.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cyberUrl)));
        } catch (IllegalStateException e) {
            LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_HOME_CYBERTORCHRELAY);
    }

    @OnClick(R.id.home_torch_schedule_led_sign_button)
    void showLedSign() {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_CHEER_UP_LED);
        startActivity(intent);
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.TR_HOME_CHEER_ON);
    }

    /**
     * Both URLs are cleared first, so null content, or liveYn other than "Y", leaves liveUrl null
     * and the live button is skipped on the next expand.
     */
    public void setContent(ResTorchContentsElement.Content content) {
        // Reset
        liveUrl = null;
        cyberUrl = null;

        if (content == null) {
            return;
        }

        cyberUrl = content.cyberUrl;

        if (TextUtils.equals("Y", content.liveYn)) {
            liveUrl = content.liveUrl;
        }
    }

    /**
     * Example: dates yesterday, today, tomorrow give todayPosition 1. If two schedules fall on
     * today, the later one wins because the index is overwritten. A tab is enabled unless isDayOff
     * holds for its schedule.
     */
    public void setScheduleList(ArrayList<ResTorchScheduleList.Schedule> data) {
        // Initialize
        tabDataList = new ArrayList<>();
        todayPosition = -1;

        // tabDataList is already empty here, so refreshTabs shows the empty view.
        if (data == null || schedules == null) {
            refreshTabs(todayPosition);
            return;
        }

        schedules.clear();
        Calendar today = Calendar.getInstance();

        for (ResTorchScheduleList.Schedule schedule : data) {
            schedules.add(schedule);

            Calendar calendar = TimeUtil.INSTANCE.getCalendar(schedule.date, TimeUtil.DateFormat.PROTOCOL_2);
            if (TimeUtil.INSTANCE.isSameDay(calendar, today)) {
                todayPosition = tabDataList.size();
            }
            tabDataList.add(new TorchHomeScheduleTabData(calendar, !isDayOff(schedule)));
        }

        // Refresh
        refreshTabs(todayPosition);
    }

    private void setupPager() {
        // Each call builds a new adapter and tab holder; refreshTabs supplies the data afterwards.
        pagerAdapter = new TorchHomeSchedulePagerAdapter(this);
        mScheduleTabPager.setAdapter(pagerAdapter);

        TorchHomeScheduleTabViewHolder tabViewHolder = new TorchHomeScheduleTabViewHolder();
        mScheduleTabPager.setTabViewHolder(tabViewHolder);
        tabViewHolder.setPosition(R.drawable.bg_color_nor_00000000_sel_0088ce_oval);

        mScheduleTabPager.addOnPageChangeListener(this);
    }

    /**
     * A position past the end of the list counts as a working day, so the buttons stay visible.
     */
    private boolean isDayOffAt(int orgPosition) {
        if (schedules == null || schedules.size() <= orgPosition) {
            return false;
        }

        ResTorchScheduleList.Schedule schedule = schedules.get(orgPosition);
        return isDayOff(schedule);
    }

    /**
     * A schedule counts as a day off when dayOff or greekYn is "Y" or it has no image URL; a null
     * schedule does not.
     */
    private boolean isDayOff(ResTorchScheduleList.Schedule schedule) {
        return schedule != null && (TextUtils.equals("Y", schedule.dayOff) ||
                TextUtils.equals("Y", schedule.greekYn) ||
                TextUtils.isEmpty(schedule.imageUrl));
    }

    private boolean isMoreExpanded() {
        boolean expanded = false;
        if (mMoreButtonLayout != null) {
            // A missing tag is stored as false so the cast below never sees null. Without the
            // layout the group counts as collapsed.
            if (mMoreButtonLayout.getTag(R.id.id_is_expanded) == null) {
                mMoreButtonLayout.setTag(R.id.id_is_expanded, false);
            }
            expanded = (boolean)mMoreButtonLayout.getTag(R.id.id_is_expanded);
        }
        return expanded;
    }
 
    /**
     * On a day off the more button, detail button and button row are all hidden; on any other day
     * all three are shown.
     */
    private void updateButtonVisibility(int position) {
        if (isDayOffAt(position)) {
            mMoreButtonLayout.setVisibility(View.GONE);
            mDetailButton.setVisibility(View.GONE);
            mButtonLayout.setVisibility(View.GONE);
        } else {
            mMoreButtonLayout.setVisibility(View.VISIBLE);
            mDetailButton.setVisibility(View.VISIBLE);
            mButtonLayout.setVisibility(View.VISIBLE);
        }
    }
 
    /**
     * With no tabs only the empty view is shown and the adapter keeps its old data.
     */
    private void refreshTabs(int position) {
        if (tabDataList == null || tabDataList.isEmpty()) {
            setContentVisible(false);
            return;
        }

        setContentVisible(true);

        if (pagerAdapter != null) {
            pagerAdapter.setSchedules(schedules, false);
            pagerAdapter.setTabData(tabDataList);
        }

        if (mTodayButton != null) {
            mTodayButton.setVisibility(View.VISIBLE);
        }
 
        // A position of 0 or -1 does not move the pager; it only runs the month and button update
        // for page 0. Example: todayPosition 4 moves to page 4, and the pager's listener call does
        // the update.
        if (position <= 0) { // -1 when today is not in the schedule
            onPageSelected(0);
        } else {
            mScheduleTabPager.setCurrentItem(position);
        }
    }

    /**
     * Shows the month of the schedule at this position, formatted as YEAR_COMMA_MONTH_TITLE; a
     * position past the list leaves the text unchanged.
     */
    private void updateFocusedMonth(int position) {
        if (mFocusedMonthText == null || schedules == null || schedules.size() <= position) {
            return;
        }

        String date = schedules.get(position).date;

        String format = TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.YEAR_COMMA_MONTH_TITLE);
        mFocusedMonthText.setText(format);
    }
 
    /**
     * Does nothing when the fragment is not attached or the pager or empty view is unbound. In the
     * empty state the today button is INVISIBLE, so it keeps its space, while the other views are
     * GONE.
     */
    private void setContentVisible(boolean contentVisible) {
        if (!isAdded()) {
            return;
        }

        if (mScheduleTabPager == null || mEmptyView == null) {
            return;
        }
 
        if (contentVisible) {
            mScheduleTabPager.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mTodayButton.setVisibility(View.VISIBLE);
            mDetailButton.setVisibility(View.VISIBLE);
            mDayBarLayout.setVisibility(View.VISIBLE);
            mButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mScheduleTabPager.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mTodayButton.setVisibility(View.INVISIBLE);
            mDetailButton.setVisibility(View.GONE);
            mDayBarLayout.setVisibility(View.GONE);
            mButtonLayout.setVisibility(View.GONE);
        }
    }
 
    /**
     * Buttons appear one after another, postDelay apart. With both URLs set: live at once, cyber
     * after 15 ms, LED after 30 ms. With only cyberUrl: cyber, then LED after 15 ms. With neither:
     * LED alone. The LED button is shown in every case.
     */
    private void showOptionalButtons() {
        if (!TextUtils.isEmpty(liveUrl)) {
            mLiveButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> showCyberOrLedButton(this), postDelay);
        } else if (!TextUtils.isEmpty(cyberUrl)) {
            mCyberRelayButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> showLedSignButton(this), postDelay);
        } else {
            mLedSignButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the delay and reads cyberUrl at that time; it shows cyber and then LED one delay
     * later, or LED right away when there is no cyber URL.
     */
    public static void showCyberOrLedButton(TorchHomeScheduleFragment fragment) {
        if (!TextUtils.isEmpty(fragment.cyberUrl)) {
            fragment.mCyberRelayButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> showLedSignButtonOnly(fragment), fragment.postDelay);
        } else {
            fragment.mLedSignButton.setVisibility(View.VISIBLE);
        }
    }

    public static void showLedSignButtonOnly(TorchHomeScheduleFragment fragment) {
        fragment.mLedSignButton.setVisibility(View.VISIBLE);
    }

    public static void showLedSignButton(TorchHomeScheduleFragment fragment) {
        fragment.mLedSignButton.setVisibility(View.VISIBLE);
    }
 
    /**
     * Reverses the expand sequence: LED is hidden at once, then cyber after 15 ms and live 15 ms
     * after that. If cyber is not visible, live is hidden after 15 ms.
     */
    private void hideLedAndQueueButtons() {
        mLedSignButton.setVisibility(View.GONE);

        if (mCyberRelayButton.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(() -> hideCyberButtonThenLive(this), postDelay);
        } else if (mLiveButton.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(() -> hideLiveButton(this), postDelay);
        }
    }

    /**
     * The live button is hidden one more delay later, and only if it is visible when this runs.
     */
    public static void hideCyberButtonThenLive(TorchHomeScheduleFragment fragment) {
        fragment.mCyberRelayButton.setVisibility(View.GONE);
        if (fragment.mLiveButton.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(() -> hideLiveButtonLater(fragment), fragment.postDelay);
        }
    }

    public static void hideLiveButtonLater(TorchHomeScheduleFragment fragment) {
        fragment.mLiveButton.setVisibility(View.GONE);
    }

    public static void hideLiveButton(TorchHomeScheduleFragment fragment) {
        fragment.mLiveButton.setVisibility(View.GONE);
    }

    /**
     * Wraps the single resize animation in a set that does not share an interpolator, which is
     * then set on the icon.
     */
    private AnimationSet createExpandAnimation(View view, boolean isExpand) {
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(createResizeAnimation(view, isExpand));
        return animationSet;
    }
 
    /**
     * Picks dimension resources for tablet or phone and passes the resource ids on; shrinking uses
     * the expand pair in reverse. The same start value is given for both dimensions, and the same
     * end value.
     */
    private Animation createResizeAnimation(View view, boolean isExpand) {
        int newSize, showSize;
        if (isExpand) {
            // Expand
            showSize = BuildConst.IS_TABLET ? R.dimen._45px : R.dimen._64px;
            newSize = BuildConst.IS_TABLET ? R.dimen._67px : R.dimen._96px;
        } else {
            // Shrink
            showSize = BuildConst.IS_TABLET ? R.dimen._67px : R.dimen._96px;
            newSize = BuildConst.IS_TABLET ? R.dimen._45px : R.dimen._64px;
        }
 
        Animation widthAnimation = new CustomResizeAnimation(view, showSize, showSize, newSize, newSize);
        widthAnimation.setDuration(animationDuration);
 
        return widthAnimation;
    }
 
    private void rotateArrow(View view, boolean isExpand) {
        int fromAngle, toAngle;
        // Expanding turns the arrow from 0 to 135 degrees, and collapsing turns it from 135 back
        // to 0, over animationDuration.
        fromAngle = (isExpand) ? 0 : 135;
        toAngle = (!isExpand) ? 0 : 135;
 
        ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(view, View.ROTATION, fromAngle, toAngle);
        rotateAnimation.setDuration(animationDuration);
        rotateAnimation.start();
    }
}
