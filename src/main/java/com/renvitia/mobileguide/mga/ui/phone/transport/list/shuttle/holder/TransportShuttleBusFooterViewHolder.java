/*
 * Footer row of the shuttle-bus list, whose only job on each bind is to show its margin view when
 * the bound data reports a recent path list and to remove it from layout otherwise.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;

public class TransportShuttleBusFooterViewHolder extends BaseViewHolder<TransportShuttleBusData> {

    @BindView(R.id.item_transport_shuttle_bus_footer_margin_view)
    View mMarginView;

    public TransportShuttleBusFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_bus_footer);
    }

    @Override
    public void bindViewHolder(TransportShuttleBusData data, int position) {
        // The null check skips the view if the binding's unbind has already cleared the field.
        // GONE rather than INVISIBLE means the margin takes no space when there are no recent
        // paths.
        if (mMarginView != null) {
            mMarginView.setVisibility(data.hasRecentPathList() ? View.VISIBLE : View.GONE);
        }
    }
}
