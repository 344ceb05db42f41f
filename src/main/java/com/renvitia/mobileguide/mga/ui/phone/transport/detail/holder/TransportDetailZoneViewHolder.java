/*
 * Shows one station row in the transport detail list, with the station name and a horizontal strip
 * of shuttle icons. Tapping the row sends the station's code and type to the list listener. The
 * icon size and end margin are read from dimension resources once in the constructor, with
 * different values on tablets. The same LayoutParams object is then reused for every icon view
 * created during binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDetailListListener;

import unnamed.TransportDetailZoneClickListener;

public class TransportDetailZoneViewHolder extends BaseViewHolder<TransportDetailData> {

    @BindView(R.id.item_transport_detail_zone_item_view)
    View mItemView;
    @BindView(R.id.item_transport_detail_zone_name_text)
    TextView mNameText;
    @BindView(R.id.item_transport_detail_zone_bus_icon_layout)
    LinearLayout mIconLayout;

    /**
     * May be null, and then zone clicks do nothing.
     */
    private TransportDetailListListener listener;
    /**
     * Built once per holder and shared by every icon view this holder creates, so all icons are
     * the same square size with the same end margin.
     */
    private LinearLayout.LayoutParams iconLayoutParams;

    public TransportDetailZoneViewHolder(@NonNull ViewGroup parent, TransportDetailListListener listener) {
        super(parent, R.layout.item_transport_detail_zone);
        this.listener = listener;

        /*디바이스에 따른 크기나 마진을 셋팅해준다.*/
        int size = 0, margin = 0;
        // The device type selects which pair of size and margin dimensions is used, and both
        // values are converted to pixels by the resources.
        if (BuildConst.IS_TABLET) {
            size = mContext.getResources().getDimensionPixelSize(R.dimen._77px);
            margin = mContext.getResources().getDimensionPixelSize(R.dimen._14px);
        } else {
            size = mContext.getResources().getDimensionPixelSize(R.dimen._120px);
            margin = mContext.getResources().getDimensionPixelSize(R.dimen._20px);
        }
        // Width and height are both set to size, which keeps each icon square.
        iconLayoutParams = new LinearLayout.LayoutParams(size, size);
        iconLayoutParams.setMarginEnd(margin);
    }

    @Override
    public void bindViewHolder(@NonNull TransportDetailData data, int position) {
        TransportTable station = data.getStation();

        // With no station, empty strings are used so the click listener always receives non-null
        // code and type values.
        String stationCode = station == null ? "" : station.transportCode;
        String stationType = station == null ? "" : station.transportType;

        if (mItemView != null) {
            mItemView.setOnClickListener(TransportDetailZoneClickListener.create(this, stationCode, stationType));
        }

        if (mNameText != null) {
            // The possibly null station is handed straight to the helper, which decides what name
            // to show.
            String stationName = TransportHelper.INSTANCE.getStationName(station);
            mNameText.setText(stationName);
        }

        if (mIconLayout != null) {
            // A null or empty list only hides the strip, so icons from an earlier binding stay in
            // the hidden layout until a later binding repopulates it.
            if (data.getShuttleList() == null || data.getShuttleList().isEmpty()) {
                mIconLayout.setVisibility(View.GONE);
            } else {
                // Old icons are removed first, so a recycled row does not pile up icons from
                // previous items.
                mIconLayout.removeAllViews();
                mIconLayout.setVisibility(View.VISIBLE);
                for (TransportShuttleData shuttle : data.getShuttleList()) {
                    mIconLayout.addView(createShuttleIconView(shuttle));
                }
            }
        }
    }

    public static void onZoneClick(TransportDetailZoneViewHolder holder, String stationCode, String stationType, View view) {
        if (holder.listener != null) {
            holder.listener.showTransportDetail(stationCode, stationType);
        }
    }

    @NonNull
    private View createShuttleIconView(TransportShuttleData shuttle) {
        View view = new View(mContext);
        view.setLayoutParams(iconLayoutParams);
        view.setBackgroundResource(shuttle.getIconResId());
        return view;
    }

}
