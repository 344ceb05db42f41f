package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseItemViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportShuttleChooseItemViewHolder}
 */

public final class TransportShuttleSelectPointClickListener implements OnClickListener {

    private final TransportShuttleChooseItemViewHolder holder;
    private final TransportShuttleChooseData           data;

    private TransportShuttleSelectPointClickListener(final TransportShuttleChooseItemViewHolder holder, final TransportShuttleChooseData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportShuttleChooseItemViewHolder holder, final TransportShuttleChooseData data) {
        return new TransportShuttleSelectPointClickListener(holder, data);
    }

    /**
     * Same holder and item as TransportShuttleShowMapClickListener, but this one goes to
     * onSelectPoint rather than onShowMap. The item is fixed at creation, so a rebound holder
     * needs a new listener.
     */
    @Override public void onClick(final View view) {
        TransportShuttleChooseItemViewHolder.onSelectPoint(this.holder, this.data, view);
    }
}
