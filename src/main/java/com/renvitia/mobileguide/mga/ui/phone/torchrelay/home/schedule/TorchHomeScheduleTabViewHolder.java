/*
 * Renders one date tab in the schedule pager. The base holder is built with the tab layout, and
 * bindViewHolder casts the base class's untyped data to TorchHomeScheduleTabData. bindData then
 * shows the weekday and the day of month, with both texts enabled only when that day has data.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.BaseDateTabViewHolder;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Calendar;

/**
 * @file TorchHomeScheduleTabViewHolder.java
 * @brief 성화 홈 - 일정 탭 뷰홀더
 */
class TorchHomeScheduleTabViewHolder extends BaseDateTabViewHolder {
    @BindView(R.id.item_torch_home_schedule_tab_day_text)
    TextView mDayText;
    @BindView(R.id.item_torch_home_schedule_tab_date_text)
    TextView mDateText;

    private int position;

    TorchHomeScheduleTabViewHolder() {
        super(R.layout.item_torch_home_schedule_tab);
    }

    /**
     * bindData passes this value to setBackgroundResource, so set it before binding.
     */
    void setPosition(int position) {
        this.position = position;
    }

    public void bindData(TorchHomeScheduleTabData data) {
        // Null data or a missing calendar leaves the tab's views as they were.
        if (data == null || data.getCalendar() == null) return;
        Calendar calendar = data.getCalendar();

        if (mDayText != null) {
            String day = TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.WEEK, null);
            // A null weekday string from formatDate becomes "".
            mDayText.setText(day == null ? "" : day);
            mDayText.setEnabled(data.hasData());
        }

        if (mDateText != null) {
            mDateText.setBackgroundResource(position);
            // Calendar.DATE is the day of the month, so the ninth shows "9".
            mDateText.setText(String.valueOf(calendar.get(Calendar.DATE)));
            mDateText.setEnabled(data.hasData());
        }
    }

    @Override
    public void bindViewHolder(Object data) {
        // The cast throws ClassCastException if the base adapter supplies any other type.
        bindData((TorchHomeScheduleTabData) data);
    }
}
