/*
 * Supplies the pages of the schedule's date pager. Each page inflates a city-info layout, and a
 * view holder chooses one of four presentations from the Schedule at the same index. setSchedules
 * replaces the list that getSchedule reads by position. Live-site clicks in any page go through
 * the holder to the one LiveSiteListener passed to the constructor. An index past the end of the
 * list, or any index before a list has been set, falls back to the day-off presentation.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList.Schedule;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.BaseDateTabAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

import unnamed.TorchHomeSchedulePagerImageListener;

public class TorchHomeSchedulePagerAdapter extends BaseDateTabAdapter<TorchHomeScheduleTabData> {
    /**
     * May be null, in which case the live-site button's clicks do nothing.
     */
    private LiveSiteListener liveSiteListener;
    /**
     * Null until the first non-null setSchedules; after that the adapter keeps its own list and
     * refills it rather than storing the caller's.
     */
    private ArrayList<Schedule> schedules;

    TorchHomeSchedulePagerAdapter(LiveSiteListener listener) {
        liveSiteListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false and then added explicitly, so it joins the
        // container exactly once.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_torch_home_schedule_city_info, viewGroup, false);
        TorchHomeSchedulePagerViewHolder holder = new TorchHomeSchedulePagerViewHolder(view);
        // adapter must be set before bind, because bind reads the schedule through it.
        holder.adapter = this;
        holder.bind(i);
        viewGroup.addView(view);
        return view;
    }

    public void setSchedules(ArrayList<Schedule> schedules, boolean notify) {
        // A null argument is ignored, which keeps the previous schedules and skips the notify.
        if (schedules == null) return;
        if (this.schedules == null) this.schedules = new ArrayList<>(schedules);
        else {
            this.schedules.clear();
            this.schedules.addAll(schedules);
        }
        // With notify false the data changes but the pager is not told to refresh its pages.
        if (notify) notifyDataSetChanged();
    }

    @Nullable
    private Schedule getSchedule(int i) {
        // Returns null for an index at or past the end. For example, with three schedules, index 2
        // returns the last one and index 3 returns null.
        return schedules != null && schedules.size() > i ? schedules.get(i) : null;
    }

    interface LiveSiteListener {
        void moveLiveSite();
    }

    /**
     * Holds one page's views; they are found by ButterKnife and filled by bind.
     */
    public static class TorchHomeSchedulePagerViewHolder {
        private TorchHomeSchedulePagerAdapter adapter;
        @BindView(R.id.torch_home_schedule_city_info_image) ThumbnailView mCityImage;
        @BindView(R.id.torch_home_schedule_city_info_text_layout) View mCityInfoLayout;
        @BindView(R.id.torch_home_schedule_city_info_title_text) TextView mCityNameText;
        @BindView(R.id.torch_home_schedule_city_info_date_text) TextView mDateText;
        @BindView(R.id.torch_home_schedule_city_source_text) TextView mSourceText;
        @BindView(R.id.torch_home_schedule_city_info_live_site_button) TextView mLiveSiteButton;
        @BindView(R.id.torch_home_schedule_city_info_greek_day_view) View mGreekDayView;
        @BindView(R.id.torch_home_schedule_city_info_image_empty_view)
        View mEmptyView;
        @BindView(R.id.torch_home_schedule_city_info_image_empty_text)
        TextView mEmptyText;

        TorchHomeSchedulePagerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The checks run in order, so a day-off flag beats a Greek-day flag, and an empty imageUrl
         * matters only on other days. For example, dayOff "Y" with greekYn "Y" shows the day-off
         * state. Only the exact string "Y" counts as set.
         */
        void bind(int i) {
            Schedule schedule = adapter.getSchedule(i);
            if(schedule == null || TextUtils.equals("Y", schedule.dayOff)) {
                showDayOff();
            } else if(TextUtils.equals("Y", schedule.greekYn)) {
                showGreekDay();
            } else if(TextUtils.isEmpty(schedule.imageUrl)) {
                showPreparing();
            } else {
                bindSchedule(schedule);
            }
        }

        @OnClick(R.id.torch_home_schedule_city_info_live_site_button) void moveLiveSite() {
            // Forwards the click to the adapter's listener, so every page reports to the same
            // receiver.
            if(adapter.liveSiteListener != null) adapter.liveSiteListener.moveLiveSite();
        }

        private void showDayOff() {
            // Day off shows the empty overlay with the day-off text and keeps the live-site button
            // visible.
            if (mEmptyView != null) mEmptyView.setVisibility(View.VISIBLE);
            if (mLiveSiteButton != null) mLiveSiteButton.setVisibility(View.VISIBLE);
            if (mEmptyText != null)
                mEmptyText.setText(R.string.torch_home_city_info_day_off);
        }

        private void showGreekDay() {
            if (mGreekDayView != null) mGreekDayView.setVisibility(View.VISIBLE);
        }

        private void showPreparing() {
            // Preparing uses the same overlay but hides the live-site button.
            if (mEmptyView != null) mEmptyView.setVisibility(View.VISIBLE);
            if (mLiveSiteButton != null) mLiveSiteButton.setVisibility(View.GONE);
            if (mEmptyText != null)
                mEmptyText.setText(R.string.torch_home_city_info_preparing_content);
        }

        private void bindSchedule(Schedule schedule) {
            // Guards direct calls, since bind only reaches here with a non-null schedule.
            if (schedule == null) return;

            if (mCityImage != null)
                mCityImage.setThumbnail(schedule.imageUrl, TorchHomeSchedulePagerImageListener.create(this));

            if (mCityNameText != null) {
                // A null location or date becomes "" so setText never receives null.
                String name = schedule.location == null ? "" : schedule.location;
                mCityNameText.setText(name);
            }

            if (mDateText != null) {
                String date = schedule.date == null ? "" : schedule.date;
                // Reformats the raw date string into the YEAR_MONTH_DAY form before it is shown.
                date = TimeUtil.INSTANCE.formatDate(date, TimeUtil.DateFormat.YEAR_MONTH_DAY);
                mDateText.setText(date);
            }

            if (mSourceText != null) {
                Context context = BaseApplication.getContext();

                int shadowColor = ContextCompat.getColor(context,
                        R.color.color_000000);
                float shadowRadius = context.getResources().getDimensionPixelSize(R.dimen._25px);
                // Alpha 178 of 255 is about 70 percent opacity. With zero x and y offsets, the
                // shadow surrounds the source text evenly at the _25px radius.
                int shadowColorWithAlpha = Color.argb(178, Color.red(shadowColor),
                        Color.red(shadowColor), Color.red(shadowColor));
                mSourceText.setShadowLayer(shadowRadius, 0f, 0f, shadowColorWithAlpha);

                String source = schedule.source == null ? "" : schedule.source;
                mSourceText.setText(source);
            }
        }

        // Shows the source text when isVisible is true; never hides it.
        public static void setSourceVisibility(TorchHomeSchedulePagerViewHolder holder,
                                               boolean isVisible) {
            // Shows the source text when isVisible is true and never hides it. holder.mSourceText
            // must be non-null here, because it is used without a check.
            if (isVisible) {
                holder.mSourceText.setVisibility(View.VISIBLE);
            }
        }
    }
}
