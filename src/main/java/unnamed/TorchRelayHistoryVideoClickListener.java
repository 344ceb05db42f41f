/*
 * Sends a click to the static TorchRelayHistoryVideoViewHolder.onOverlayClick with the holder and
 * TorchRelayHistoryData captured by create, plus the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryVideoViewHolder;

/**
 * {@link android.view.View.OnClickListener} implementation for {@link TorchRelayHistoryVideoViewHolder}.
 */
public final class TorchRelayHistoryVideoClickListener implements View.OnClickListener {

    private final TorchRelayHistoryVideoViewHolder holder;
    private final TorchRelayHistoryData data;

    /**
     * Both references are final, so this listener keeps the entry it was built with even if the
     * holder is later bound to other data.
     */
    private TorchRelayHistoryVideoClickListener(TorchRelayHistoryVideoViewHolder holder, TorchRelayHistoryData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create (TorchRelayHistoryVideoViewHolder holder, TorchRelayHistoryData data) {
        return new TorchRelayHistoryVideoClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        TorchRelayHistoryVideoViewHolder.onOverlayClick(holder, data, view);
    }
}
