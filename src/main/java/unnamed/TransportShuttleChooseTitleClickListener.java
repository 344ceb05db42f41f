/*
 * Connects a click on a shuttle-choice title row to its TransportShuttleChooseTitleViewHolder. The
 * holder and one TransportShuttleChooseData item are captured at creation, and each click forwards
 * both, plus the view, to the holder's static onExpandToggle.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseTitleViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportShuttleChooseTitleViewHolder}
 */

public final class TransportShuttleChooseTitleClickListener implements OnClickListener {

    /**
     * Receives every click from this listener.
     */
    private final TransportShuttleChooseTitleViewHolder holder;
    /**
     * Captured at creation, so rebinding the holder to another item needs a new listener or clicks
     * toggle for the old item.
     */
    private final TransportShuttleChooseData            data;

    private TransportShuttleChooseTitleClickListener(final TransportShuttleChooseTitleViewHolder holder, final TransportShuttleChooseData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportShuttleChooseTitleViewHolder holder, final TransportShuttleChooseData data) {
        return new TransportShuttleChooseTitleClickListener(holder, data);
    }

    @Override public void onClick(final View view) {
        // Each click makes the same call; what changes between clicks depends only on
        // onExpandToggle, not on this listener.
        TransportShuttleChooseTitleViewHolder.onExpandToggle(this.holder, this.data, view);
    }
}
