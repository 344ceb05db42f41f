/*
 * Fills the header row of a shuttle detail list from a TransportShuttleDetailData item. It sets
 * the route icon as the background of a plain view, formats the service period through
 * TransportHelper, and shows the interval through a localized minute template. Each bound view is
 * null-checked before use, so a view that was not bound is skipped and does not cause a crash.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleDetailData;

public class TransportShuttleDetailHeaderViewHolder extends BaseViewHolder<TransportShuttleDetailData> {

    @BindView(R.id.item_transport_shuttle_detail_header_icon_image)
    View mIconImage;
    @BindView(R.id.item_transport_shuttle_detail_header_service_time_text)
    TextView mServiceTimeText;
    @BindView(R.id.item_transport_shuttle_detail_header_intervals_text)
    TextView mIntervalsText;

    public TransportShuttleDetailHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_detail_header);
    }

    @Override
    public void bindViewHolder(TransportShuttleDetailData data, int position) {
        if (mIconImage != null) {
            // The icon resource id is applied as a background drawable rather than an image
            // source, so any plain View can serve as the icon.
            mIconImage.setBackgroundResource(data.getIconResId());
        }

        if (mServiceTimeText != null) {
            mServiceTimeText.setText(TransportHelper.INSTANCE.formatPeriodTime(data.getServiceTime()));
        }

        if (mIntervalsText != null) {
            // An empty or null interval sets the text to "" instead of leaving it alone, so a
            // recycled header does not keep the previous item's interval.
            if (TextUtils.isEmpty(data.getIntervals())) {
                mIntervalsText.setText("");
            } else {
                String intervalsStr = mContext.getString(R.string.transport_detail_shuttle_bus_estimated_minute, data.getIntervals());
                mIntervalsText.setText(intervalsStr);
            }
        }
    }
}
