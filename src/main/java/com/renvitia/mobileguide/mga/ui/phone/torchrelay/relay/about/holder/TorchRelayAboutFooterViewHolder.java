/*
 * A static footer row: it inflates its layout once and shows nothing that depends on the bound
 * data.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutFooterViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    public TorchRelayAboutFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_about_footer);
    }
    /**
     * Empty on purpose, since the footer layout has no data-driven views.
     */
    @Override
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
    }
}
