/*
 * Shows a date-ordered torch schedule in a RecyclerView, with a month header row inserted before
 * each run of schedules that share a year and month. setSchedules builds this expanded list.
 * getItemViewType picks header or item by whether a row has a city name. createHolder and
 * bindHolder then pair each type with its view holder and hand the row's Schedule to it. The
 * listener given at construction reaches only item holders, so header rows never get it.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList.Schedule;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;

class TorchCelebrationsTodayRouteAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    /**
     * Both view types are final fields with constant initializers, which makes them constant
     * variables that can serve as switch case labels in createHolder.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    /**
     * Expanded rows, headers included; null until the first setSchedules call, after which the
     * same list object is cleared and refilled.
     */
    private ArrayList<Schedule> schedules;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    TorchCelebrationsTodayRouteAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BaseViewHolder<Schedule> createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<Schedule> viewHolder = null;

        // Any view type other than the two constants yields a null holder.
        switch (viewType) {
            case viewTypeHeader:
                viewHolder = new TorchCelebrationsTodayRouteHeaderViewHolder(parent);
                break;
            case viewTypeItem:
                viewHolder = new TorchCelebrationsTodayRouteViewHolder(parent, onItemClickListener);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    public void bindHolder(BaseViewHolder<Schedule> holder, int position) {
        if (schedules == null || schedules.isEmpty()) {
            return;
        }
        // The position indexes the expanded list, so headers count as rows; null entries are left
        // unbound.
        Schedule data = schedules.get(position);
        if (data != null) {
            holder.bindViewHolder(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with an empty cityName become headers, while a null entry falls through to the item
        // type.
        Schedule torchSchedule = schedules.get(position);
        if (torchSchedule != null) {
            if (TextUtils.isEmpty(torchSchedule.cityName)) {
                return viewTypeHeader;
            } else {
                return viewTypeItem;
            }
        }
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        if (schedules == null || schedules.isEmpty()) {
            return 0;
        }
        return schedules.size();
    }

    public void setSchedules(ArrayList<Schedule> schedules) {
        if (this.schedules == null) {
            this.schedules = new ArrayList<>();
        } else {
            this.schedules.clear();
        }
        String dateHeader = null;
        String yearMonth;
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        // The argument is iterated directly, so it must be non-null, and it should be sorted by
        // date. A header is added each time the year-month differs from the previous schedule's,
        // so March, March, April gives header, s1, s2, header, s3, and a month that returns later
        // gets a second header.
        for (Schedule schedule : schedules) {
            yearMonth = TimeUtil.INSTANCE.formatDate(schedule.date, TimeUtil.DateFormat.PROTOCOL_2,
                    TimeUtil.DateFormat.YEAR_MONTH);
            if (!TextUtils.equals(dateHeader, yearMonth)) {
                // The header copies only the date, which the header holder formats as year and
                // month.
                Schedule header = new Schedule();
                header.date = schedule.date;
                dateHeader = yearMonth;
                this.schedules.add(header);
            }
            this.schedules.add(schedule);
        }
    }

    public ArrayList<Schedule> getSchedulesWithCity() {
        if (schedules == null || schedules.isEmpty()) {
            return null;
        }

        // Returns a new list of the rows that have a city name, dropping rows treated as headers,
        // so the five-row example above yields three; an empty or unset list gives null rather
        // than an empty list.
        ArrayList<Schedule> data = new ArrayList<>();
        for (Schedule schedule : schedules) {
            if (!TextUtils.isEmpty(schedule.cityName)) {
                data.add(schedule);
            }
        }

        return data;
    }

    public interface OnItemClickListener {
        void onItemClick(final Schedule data);
    }
}
