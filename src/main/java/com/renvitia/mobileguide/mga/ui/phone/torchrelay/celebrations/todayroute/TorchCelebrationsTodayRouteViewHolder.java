/*
 * Renders one schedule row of the today-route list (weekday date, title, optional location line
 * and status dot) and forwards taps to the adapter's item click listener. bindViewHolder receives
 * rows as Object and casts them to Schedule, so only Schedule rows may be bound here. Styling has
 * three cases, checked in order: day off, no location, then a listed location whose date text is
 * tinted by weekday through getDayColor.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList.Schedule;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Calendar;

public class TorchCelebrationsTodayRouteViewHolder extends BaseViewHolder {

    @BindView(R.id.item_torch_celebrations_today_route_date)
    TextView mDate;

    @BindView(R.id.item_torch_celebrations_today_route_title)
    TextView mTitle;

    @BindView(R.id.item_torch_celebrations_today_route_location)
    TextView mLocation;

    @BindView(R.id.item_torch_celebrations_today_route_dot)
    ImageView mDotIcon;

    /**
     * Set once from the adapter; when null, bindSchedule leaves the row's click listener
     * untouched.
     */
    private TorchCelebrationsTodayRouteAdapter.OnItemClickListener clickListener;

    @Override
    public void bindViewHolder(Object data, int position) {
        bindSchedule((Schedule) data, position);
    }

    TorchCelebrationsTodayRouteViewHolder(ViewGroup parent, TorchCelebrationsTodayRouteAdapter.OnItemClickListener clickListener) {
        super(parent, R.layout.item_torch_celebrations_today_route);
        this.clickListener = clickListener;
    }

    public void bindSchedule(Schedule data, int position) {
        if (data == null) {
            return;
        }
        // Rows whose greekYn is "Y" have any click listener cleared by this bind.
        if (this.itemView != null && clickListener != null) {
            if (!TextUtils.equals(data.greekYn, "Y")) {
                // The lambda captures this bind's Schedule, so a recycled holder reports the row
                // it currently shows.
                this.itemView.setOnClickListener(view -> handleItemClick(this, data, view));
            } else {
                this.itemView.setOnClickListener(null);
            }
        }

        // The same Calendar feeds both the weekday text and the weekend tint below.
        Calendar calendar = TimeUtil.INSTANCE.getCalendar(data.date);
        if (mDate != null) {
            String week = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.WEEK_DAY, null);
            mDate.setText(week == null ? "" : week);
        }

        String title = "";
        if (mTitle != null) {
            // A day-off row shows the day-off string instead of the city name.
            if(TextUtils.equals(data.dayOff,"Y")){
                title = mContext.getResources().getString(R.string.torch_home_city_info_day_off);
            }else{
                title = data.cityName;
            }

            mTitle.setText(title);
        }
        // Day off is checked before location, so a day-off row hides its location even when one is
        // set.
        if(TextUtils.equals("Y", data.dayOff)){
            mLocation.setVisibility(View.GONE);
            this.mDotIcon.setImageResource(R.drawable.oval_666666);
            this.mDate.setTextColor(getColor(R.color.color_99000000));
        }else if (TextUtils.isEmpty(data.location)) {
            mLocation.setVisibility(View.GONE);
            this.mDotIcon.setImageResource(R.drawable.oval_cccccc);
            this.mDate.setTextColor(getColor(R.color.color_99000000));
        } else {
            mLocation.setVisibility(View.VISIBLE);
            mLocation.setText(data.location);
            this.mDotIcon.setImageResource(R.drawable.oval_0086d6);
            // For example, a Sunday date gives color_e94662 and a Wednesday gives color_99000000.
            this.mDate.setTextColor(getDayColor(calendar));
        }
    }

    public static void handleItemClick(TorchCelebrationsTodayRouteViewHolder viewHolder, Schedule data, View view) {
        // Only reached through listeners set while clickListener was non-null, so the call has a
        // target.
        viewHolder.clickListener.onItemClick(data);
    }

    @ColorInt
    private int getDayColor(@NonNull final Calendar calendar) {

        // Saturday and Sunday get their own colors; every other weekday shares the default date
        // color.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return getColor(R.color.color_0086d6);
            case Calendar.SUNDAY:
                return getColor(R.color.color_e94662);
            default:
                return getColor(R.color.color_99000000);
        }
    }
}
