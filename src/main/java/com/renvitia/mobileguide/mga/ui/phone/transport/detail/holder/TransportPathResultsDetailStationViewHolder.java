/*
 * Shows one station row of a path result: departure time, station name and code, a shuttle icon,
 * and the estimated minutes to reach that station. Null strings become empty text, and the icon
 * strip is shown only for transfer rows. The estimate is hidden on the first item, and it is
 * otherwise shown and cleared or formatted on each bind so recycled rows carry no stale text.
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
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;

public class TransportPathResultsDetailStationViewHolder extends BaseViewHolder<TransportPathResultsDetailData> {

    @BindView(R.id.item_transport_path_results_detail_item_depart_time_text)
    TextView mDepartTimeText;
    @BindView(R.id.item_transport_path_results_detail_item_name_text)
    TextView mStationNameText;
    @BindView(R.id.item_transport_path_results_detail_item_code_text)
    TextView mStationCodeText;
    @BindView(R.id.item_transport_path_results_detail_item_bus_icon_layout)
    View mBusIconLayout;
    @BindView(R.id.item_transport_path_results_detail_item_bus_icon_image)
    View mBusIconImage;
    @BindView(R.id.item_transport_path_results_detail_item_estimated_text)
    TextView mEstimatedText;

    public TransportPathResultsDetailStationViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_transport_path_results_detail_station);
    }

    @Override
    public void bindViewHolder(@NonNull TransportPathResultsDetailData data, int position) {
        // May be null, in which case the icon below is cleared with resource 0.
        ShuttleBus shuttle = data.getTransportShuttleBus();

        if (mDepartTimeText != null) {
            String departTime = data.getDepartTime() == null ? "" : data.getDepartTime();
            mDepartTimeText.setText(departTime);
        }

        if (mStationNameText != null) {
            String stationName = data.getStationName() == null ? "" : data.getStationName();
            mStationNameText.setText(stationName);
        }

        if (mStationCodeText != null) {
            String stationCode = data.getStationCode() == null ? "" : data.getStationCode();
            mStationCodeText.setText(stationCode);
        }

        if (mBusIconLayout != null) {
            // Visibility is set in both cases, because a recycled row might still hold the state
            // from a different item.
            if (data.isForTransfer()) {
                mBusIconLayout.setVisibility(View.VISIBLE);
            } else {
                mBusIconLayout.setVisibility(View.GONE);
            }
        }

        if (mBusIconImage != null) {
            // A resource id of 0 removes any background left from a previous binding.
            int iconResId = shuttle == null ? 0 : shuttle.getIconResId();
            mBusIconImage.setBackgroundResource(iconResId);
        }

        if (mEstimatedText != null) {
            // The first row has no estimate shown, and all later rows show one.
            if (data.isFirstItem()) {
                mEstimatedText.setVisibility(View.GONE);
            } else {
                mEstimatedText.setVisibility(View.VISIBLE);
                // An empty or null estimate sets an empty string, and otherwise the estimate is
                // the argument of the minute format resource.
                if (TextUtils.isEmpty(data.getEstimatedTime())) {
                    mEstimatedText.setText("");
                } else {
                    String text = mContext.getString(R.string.transport_detail_shuttle_bus_estimated_minute, data.getEstimatedTime());
                    mEstimatedText.setText(text);
                }
            }
        }
    }

}
