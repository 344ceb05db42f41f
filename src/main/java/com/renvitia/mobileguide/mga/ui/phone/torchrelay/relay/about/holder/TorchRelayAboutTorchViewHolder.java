/*
 * A row with four tappable sections: horizons, flame, concept and passion. Each section click is
 * forwarded to the adapter's listener, which opens the matching detail. The clicks are wired by
 * ButterKnife, and no per-item data is used.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.view.ViewGroup;

import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutTorchViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    /**
     * Can be null, so each click handler checks it and does nothing when it is absent.
     */
    private TorchRelayAboutAdapter.OnItemClickListener listener;

    public TorchRelayAboutTorchViewHolder(ViewGroup parent, TorchRelayAboutAdapter.OnItemClickListener listener) {
        super(parent, R.layout.item_torch_relay_about_torch);
        this.listener = listener;
    }

    /**
     * Called from the generated binding's debounced listener, so it must stay non-private.
     */
    @OnClick(R.id.item_torch_relay_about_torch_horizons_layout)
    void showHorizonsDetail() {
        if (listener != null) {
            listener.showTorchHorizonsDetail();
        }
    }

    @OnClick(R.id.item_torch_relay_about_torch_flame_layout)
    void showFlameDetail() {
        if (listener != null) {
            listener.showTorchFlameDetail();
        }
    }

    @OnClick(R.id.item_torch_relay_about_torch_concept_layout)
    void showConceptDetail() {
        if (listener != null) {
            listener.showTorchConceptDetail();
        }
    }

    @OnClick(R.id.item_torch_relay_about_torch_passion_layout)
    void showPassionDetail() {
        if (listener != null) {
            listener.showTorchPassionDetail();
        }
    }

    /**
     * Empty because the four sections are fixed in the layout.
     */
    @Override
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
    }
}
