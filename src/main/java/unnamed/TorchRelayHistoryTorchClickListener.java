/*
 * Routes a click on a torch page to the static TorchPagerViewHolder.onTorchClick, together with
 * the holder and the TorchRelayHistoryData.Torch captured by create.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryTorchViewHolder;

/**
 * {@link android.view.View.OnClickListener} implementation for {@link TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder}.
 */
public final class TorchRelayHistoryTorchClickListener implements View.OnClickListener {

    private final TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder holder;
    /**
     * Holder and torch are final, so a page reused for a different torch needs a new listener from
     * create.
     */
    private final TorchRelayHistoryData.Torch torch;

    private TorchRelayHistoryTorchClickListener(TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder holder,
                                                TorchRelayHistoryData.Torch torch) {
        this.holder = holder;
        this.torch = torch;
    }

    public static View.OnClickListener create (TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder holder, TorchRelayHistoryData.Torch torch) {
        return new TorchRelayHistoryTorchClickListener(holder, torch);
    }

    @Override
    public void onClick(View view) {
        // The handler gets the holder, the torch and then the clicked view, in that argument
        // order.
        TorchRelayHistoryTorchViewHolder.TorchPagerViewHolder.onTorchClick(holder, torch, view);
    }
}
