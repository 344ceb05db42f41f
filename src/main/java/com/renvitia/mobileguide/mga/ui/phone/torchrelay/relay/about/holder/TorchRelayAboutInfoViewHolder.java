/*
 * A static info row: it inflates a fixed layout and ignores the bound data.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutInfoViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    public TorchRelayAboutInfoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_about_info);
    }
    /**
     * Empty because the info layout has no data-driven content.
     */
    @Override
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
    }
}
