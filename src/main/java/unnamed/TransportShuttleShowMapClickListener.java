package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseItemViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportShuttleChooseItemViewHolder}
 */

public final class TransportShuttleShowMapClickListener implements OnClickListener {

    private final TransportShuttleChooseItemViewHolder holder;
    private final TransportShuttleChooseData           data;

    private TransportShuttleShowMapClickListener(final TransportShuttleChooseItemViewHolder holder, final TransportShuttleChooseData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportShuttleChooseItemViewHolder holder, final TransportShuttleChooseData data) {
        return new TransportShuttleShowMapClickListener(holder, data);
    }

    /**
     * Pairs with TransportShuttleSelectPointClickListener, which sends the same item to
     * onSelectPoint; this one goes to onShowMap. The item is captured at creation and goes stale
     * if the holder is rebound.
     */
    @Override public void onClick(final View view) {
        TransportShuttleChooseItemViewHolder.onShowMap(this.holder, this.data, view);
    }
}
