/*
 * Displays a month header row in the today-route list by formatting the row's date as year and
 * month.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchScheduleList;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

public class TorchCelebrationsTodayRouteHeaderViewHolder extends BaseViewHolder<ResTorchScheduleList.Schedule> {

    @BindView(R.id.item_torch_celebrations_today_route_header_text)
    TextView mDate;

    public TorchCelebrationsTodayRouteHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_celebrations_today_route_header);
    }

    @Override
    public void bindViewHolder(ResTorchScheduleList.Schedule data, int position) {
        // A null row leaves the previous text in place, which matters when a recycled holder is
        // rebound.
        if (data == null) {
            return;
        }

        mDate.setText(TimeUtil.INSTANCE.formatDate(data.date, TimeUtil.DateFormat.YEAR_MONTH));
    }
}
