/*
 * Supplies the footer row of the torch relay history list by inflating a fixed footer layout that
 * shows no per-item data.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;

public class TorchRelayHistoryFooterViewHolder extends BaseViewHolder<TorchRelayHistoryData> {

    public TorchRelayHistoryFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_history_footer);
    }

    /**
     * Nothing is bound here, so the footer looks the same for every data item and position.
     */
    @Override
    public void bindViewHolder(TorchRelayHistoryData data, int position) {

    }
}
