/*
 * Shows one shuttle bus row in the transport detail list: its icon, its formatted service time,
 * and an estimated interval in minutes. Tapping the row reports that shuttle to the list listener.
 * Every bound view and the shuttle data are null-checked, so a row with no shuttle data still
 * binds with an empty icon and blank texts.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDetailListListener;

import unnamed.TransportDetailShuttleBusClickListener;

public class TransportDetailShuttleBusViewHolder extends BaseViewHolder<TransportDetailData> {

    @BindView(R.id.item_transport_detail_shuttle_bus_item_view)
    View mItemView;
    @BindView(R.id.item_transport_detail_shuttle_bus_icon_image)
    View mIconImage;
    @BindView(R.id.item_transport_detail_shuttle_bus_service_time_text)
    TextView mServiceTimeText;
    @BindView(R.id.item_transport_detail_shuttle_bus_intervals_text)
    TextView mIntervalsText;

    /**
     * May be null, in which case clicks are ignored in onShuttleBusClick.
     */
    private TransportDetailListListener listener;

    public TransportDetailShuttleBusViewHolder(@NonNull ViewGroup parent,
                                               TransportDetailListListener listener) {
        super(parent, R.layout.item_transport_detail_shuttle_bus);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(@NonNull TransportDetailData data, int position) {
        // Can be null, and each branch below falls back to an empty value instead of failing.
        TransportShuttleData shuttleData = data.getShuttleData();

        //클릭 이벤트를 걸어준다.
        if (mItemView != null) {
            // A new click listener is built on every bind, so a recycled row always reports the
            // shuttle it currently shows rather than an earlier item.
            mItemView.setOnClickListener(TransportDetailShuttleBusClickListener.create(this, shuttleData));
        }

        if (mIconImage != null) {
            // A resource id of 0 makes setBackgroundResource remove the background, so a row
            // without data shows no stale icon.
            int resId = shuttleData == null ? 0 : shuttleData.getIconResId();
            mIconImage.setBackgroundResource(resId);
        }

        if (mServiceTimeText != null) {
            String serviceTime = shuttleData == null ? null : shuttleData.getServiceTime();
            // With no shuttle data, null is passed to the helper and its result is shown as the
            // service time.
            mServiceTimeText.setText(TransportHelper.INSTANCE.formatPeriodTime(serviceTime));
        }

        if (mIntervalsText != null) {
            // Both null data and empty intervals set an empty string, which also clears text left
            // over from a previous binding of this view.
            if (shuttleData == null || TextUtils.isEmpty(shuttleData.getIntervals())) {
                mIntervalsText.setText("");
            } else {
                // The intervals value is substituted as the format argument of the minute string
                // resource.
                String text = mContext.getString(R.string.transport_detail_shuttle_bus_estimated_minute, shuttleData.getIntervals());
                mIntervalsText.setText(text);
            }
        }
    }

    /**
     * Static, so it receives the holder and the shuttle explicitly; the clicked view is not used,
     * and nothing happens when no listener was given.
     */
    public static void onShuttleBusClick(TransportDetailShuttleBusViewHolder holder,
                                         TransportShuttleData data,
                                         View view) {
        if (holder.listener != null) {
            holder.listener.showShuttleBusDetail(data);
        }
    }

}
