/*
 * Footer row of the shuttle detail list. It only inflates its layout.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleDetailData;

/**
 * 셔틀 상세 화면 하단 뷰홀더 (Footer Type)
 */
public class TransportShuttleDetailFooterViewHolder extends BaseViewHolder<TransportShuttleDetailData> {

    public TransportShuttleDetailFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_detail_footer);
    }

    /**
     * Nothing from data or position is used, so every footer is identical.
     */
    @Override
    public void bindViewHolder(TransportShuttleDetailData data, int position) {
    }
}
