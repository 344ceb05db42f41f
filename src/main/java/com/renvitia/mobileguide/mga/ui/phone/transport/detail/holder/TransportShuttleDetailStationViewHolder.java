/*
 * Binds one station row of the shuttle route timeline. It writes the station name and code, shows
 * or hides the estimated-arrival pair, and draws the connecting dashes, split line and
 * return-point marker from the item's first, last and back-point flags. Every visibility is set
 * explicitly in both branches, because recycled rows would otherwise keep the state of the station
 * they showed before.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleDetailData;

public class TransportShuttleDetailStationViewHolder extends BaseViewHolder<TransportShuttleDetailData> {

    @BindView(R.id.item_transport_shuttle_detail_name_text)
    TextView mNameText;
    @BindView(R.id.item_transport_shuttle_detail_code_text)
    TextView mCodeText;
    @BindView(R.id.item_transport_shuttle_detail_estimated_title_text)
    TextView mEstimatedTitleText;
    @BindView(R.id.item_transport_shuttle_detail_estimated_time_text)
    TextView mEstimatedTimeText;
    @BindView(R.id.item_transport_shuttle_detail_back_point_icon)
    View mBackPointIcon;
    @BindView(R.id.item_transport_shuttle_detail_top_dash_view)
    View mTopDashView;
    @BindView(R.id.item_transport_shuttle_detail_bottom_dash_view)
    View mBottomDashView;
    @BindView(R.id.item_transport_shuttle_detail_bottom_split_view)
    View mBottomSplitView;

    public TransportShuttleDetailStationViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_detail_station);
    }

    @Override
    public void bindViewHolder(TransportShuttleDetailData data, int position) {
        if (mNameText != null) {
            // A null name becomes "" so that setText clears any name left over from recycling.
            String stationNameStr = data.getStationName() == null ? "" : data.getStationName();
            mNameText.setText(stationNameStr);
        }

        if (mCodeText != null) {
            String stationCodeStr = data.getStationCode() == null ? "" : data.getStationCode();
            mCodeText.setText(stationCodeStr);
        }

        if (mEstimatedTimeText != null) {
            // With no estimate, the title label and the time are both hidden (GONE), so the row
            // collapses. Otherwise the estimate is placed into the same minute template the header
            // uses.
            if (TextUtils.isEmpty(data.getEstimated())) {
                mEstimatedTitleText.setVisibility(View.GONE);
                mEstimatedTimeText.setVisibility(View.GONE);
            } else {
                String estimatedTimeStr = mContext.getString(R.string.transport_detail_shuttle_bus_estimated_minute, data.getEstimated());
                mEstimatedTitleText.setVisibility(View.VISIBLE);
                mEstimatedTimeText.setVisibility(View.VISIBLE);
                mEstimatedTimeText.setText(estimatedTimeStr);
            }
        }

        if (mBottomSplitView != null) {
            // The first station has no bottom split line. All others show one.
            if (data.isFirstItem()) {
                mBottomSplitView.setVisibility(View.GONE);
            } else {
                mBottomSplitView.setVisibility(View.VISIBLE);
            }
        }

        if (mBackPointIcon != null) {
            // INVISIBLE rather than GONE keeps the marker's space, so names stay aligned whether
            // or not a station is a return point.
            mBackPointIcon.setVisibility(data.isBackPoint() ? View.VISIBLE : View.INVISIBLE);
        }

        if (mTopDashView != null) {
            // The top dash is hidden on the first station and the bottom dash on the last, so the
            // timeline line starts and ends at the end stations. For a single-station route, both
            // flags would hide both dashes.
            mTopDashView.setVisibility(data.isFirstItem() ? View.GONE : View.VISIBLE);
        }

        if (mBottomDashView != null) {
            mBottomDashView.setVisibility(data.isLastItem() ? View.GONE : View.VISIBLE);
        }
    }
}
