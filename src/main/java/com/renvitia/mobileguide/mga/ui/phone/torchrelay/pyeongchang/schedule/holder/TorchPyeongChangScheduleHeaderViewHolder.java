/*
 * Renders one date column header of the schedule grid, showing the week day and the day of month
 * for a matrix entry. Both texts come from the same date string, which getDateDay parses in one
 * protocol format and formats in two ways.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.schedule.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResMatrixListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.Calendar;

public class TorchPyeongChangScheduleHeaderViewHolder extends BaseViewHolder<ResMatrixListElement.ScheduleMatrix> {

    @BindView(R.id.item_torch_pyeongchang_schedule_header_root_view)
    View mRootView;

    @BindView(R.id.item_torch_pyeongchang_schedule_header_week_day_text)
    TextView mWeekDayText;

    @BindView(R.id.item_torch_pyeongchang_schedule_header_date_text)
    TextView mDayTextView;

    private int mCellWidth;

    public TorchPyeongChangScheduleHeaderViewHolder(ViewGroup viewGroup, int cellWidth) {
        super(viewGroup, R.layout.item_torch_pyeongchang_schedule_header);
        mCellWidth = cellWidth;
    }

    @Override
    public void bindViewHolder(ResMatrixListElement.ScheduleMatrix scheduleMatrix, int position) {
        // On every bind the width is forced to the cell width passed at construction, overriding
        // the layout's own width.
        mRootView.getLayoutParams().width = mCellWidth;
        mWeekDayText.setText(getDateDay(scheduleMatrix.date, false));
        mDayTextView.setText(getDateDay(scheduleMatrix.date, true));
    }

    @NonNull
    private String getDateDay(String date, boolean isDay) {
        Calendar calendar = TimeUtil.INSTANCE.getCalendar(date, TimeUtil.DateFormat.PROTOCOL_2);
        // isDay true yields the DAY format, and false yields the WEEK format.
        String text = isDay ? TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.DAY, null)
                : TimeUtil.INSTANCE.formatDate(calendar, TimeUtil.DateFormat.WEEK, null);
        // If formatDate returns null, the text view gets an empty string.
        return text == null ? "" : text;
    }

}
