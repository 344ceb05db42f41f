/*
 * Top row of the shuttle choice list. It holds a spinner whose adapter comes from the row data.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;

/**
 * 셔틀 선택 화면 상단 뷰홀더 (Header Type)
 */
public class TransportShuttleChooseHeaderViewHolder extends BaseViewHolder<TransportShuttleChooseData> {

    @BindView(R.id.item_transport_shuttle_choose_header_spinner)
    Spinner mSpinner;

    public TransportShuttleChooseHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transport_shuttle_choose_header);
    }

    @Override
    public void bindViewHolder(TransportShuttleChooseData data, int position) {
        // When the data has no adapter, nothing is set. A reused holder then keeps whatever
        // adapter and listener an earlier bind gave it.
        if (data.getSpinnerAdapter() != null) {
            mSpinner.setAdapter(data.getSpinnerAdapter());
            // The data's adapter also acts as the selection listener, so one object supplies the
            // choices and receives the picks.
            mSpinner.setOnItemSelectedListener(data.getSpinnerAdapter());
        }
    }
}
