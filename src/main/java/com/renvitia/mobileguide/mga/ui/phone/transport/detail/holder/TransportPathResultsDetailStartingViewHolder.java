package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;

/**
 * Row for the starting point. Its content comes entirely from its layout.
 */
public class TransportPathResultsDetailStartingViewHolder extends BaseViewHolder<TransportPathResultsDetailData> {

    public TransportPathResultsDetailStartingViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_transport_path_results_detail_starting);
    }

    /**
     * Nothing is read from the data, so there is nothing to reset when the holder is recycled.
     */
    @Override
    public void bindViewHolder(@NonNull TransportPathResultsDetailData data, int position) {

    }
}
