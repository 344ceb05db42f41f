/*
 * Connects a click on a shuttle-bus row to its TransportDetailShuttleBusViewHolder. The listener
 * stores the holder and the item it was built for, and each click forwards both, plus the clicked
 * view, to the holder's static onShuttleBusClick.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportDetailShuttleBusViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportDetailShuttleBusViewHolder}
 */

public final class TransportDetailShuttleBusClickListener implements OnClickListener {

    /**
     * The holder that receives the click, fixed at creation.
     */
    private final TransportDetailShuttleBusViewHolder holder;
    /**
     * The item is captured when the listener is built, so a holder rebound to another item needs a
     * new listener or it reports the old item.
     */
    private final TransportShuttleData                data;

    private TransportDetailShuttleBusClickListener(final TransportDetailShuttleBusViewHolder holder, final TransportShuttleData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportDetailShuttleBusViewHolder holder, final TransportShuttleData data) {
        return new TransportDetailShuttleBusClickListener(holder, data);
    }

    @Override public void onClick(final View view) {
        // The clicked view is passed through unchanged as the last argument.
        TransportDetailShuttleBusViewHolder.onShuttleBusClick(this.holder, this.data, view);
    }
}
