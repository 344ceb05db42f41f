/*
 * Holder for the destination row of the path results detail list. It only inflates its layout and
 * binds no data.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;

public class TransportPathResultsDetailDestinationViewHolder extends BaseViewHolder<TransportPathResultsDetailData> {

    public TransportPathResultsDetailDestinationViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_transport_path_results_detail_destination);
    }

    /**
     * Left empty, so the data and position are ignored and the row shows only what its layout
     * defines.
     */
    @Override
    public void bindViewHolder(@NonNull TransportPathResultsDetailData data, int position) {

    }
}
