/*
 * Connects a click on a route result row to its TransportPathResultsItemViewHolder. The holder and
 * one TransportPathResultsData item are captured at creation, and each click forwards them with
 * the view to the holder's static onRouteClick.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsItemViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportPathResultsItemViewHolder}
 */

public final class TransportPathResultsItemClickListener implements OnClickListener {

    /**
     * Receives every click from this listener.
     */
    private final TransportPathResultsItemViewHolder holder;
    /**
     * Captured when the listener is built; if the holder is rebound to another item, a new
     * listener is needed or clicks report the old one.
     */
    private final TransportPathResultsData           data;

    private TransportPathResultsItemClickListener(final TransportPathResultsItemViewHolder holder, final TransportPathResultsData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportPathResultsItemViewHolder holder, final TransportPathResultsData data) {
        return new TransportPathResultsItemClickListener(holder, data);
    }

    @Override public void onClick(final View view) {
        // Only the view comes from the event; the holder and item are the stored ones.
        TransportPathResultsItemViewHolder.onRouteClick(this.holder, this.data, view);
    }
}
