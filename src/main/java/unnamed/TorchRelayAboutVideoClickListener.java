/*
 * Binds a click to one about-list entry: create captures a view holder and its
 * TorchRelayAboutData, and each click passes both, plus the clicked view, to the holder class's
 * static handleItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutVideoViewHolder;

/**
 * {@link android.view.View.OnClickListener} implementation for {@link TorchRelayAboutVideoViewHolder}.
 */
public final class TorchRelayAboutVideoClickListener implements View.OnClickListener {

    private final TorchRelayAboutVideoViewHolder holder;
    private final TorchRelayAboutData data;

    private TorchRelayAboutVideoClickListener(TorchRelayAboutVideoViewHolder holder,
                                              TorchRelayAboutData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create (TorchRelayAboutVideoViewHolder holder, TorchRelayAboutData data) {
        return new TorchRelayAboutVideoClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        // Holder and data are final, so a listener built for one binding keeps pointing at that
        // entry; binding other data needs a new listener from create.
        TorchRelayAboutVideoViewHolder.handleItemClick(holder, data, view);
    }
}
