/*
 * Title row of the shuttle-bus list: it inflates a fixed layout and binds nothing, so it looks the
 * same for every data item.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;

public class TransportShuttleBusTitleViewHolder extends BaseViewHolder<TransportShuttleBusData> {
    public TransportShuttleBusTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_bus_title);
    }

    /**
     * No view depends on the data, so a recycled title row has nothing to refresh.
     */
    @Override
    public void bindViewHolder(TransportShuttleBusData data, int position) {

    }
}
