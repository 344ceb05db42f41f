/*
 * Connects a click on a normal direction row to its TransportDirectionNormalViewHolder. The
 * listener captures the holder and one TransportDirectionData item, and each click forwards both,
 * plus the view, to the holder's static handleItemClick.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.TransportDirectionData;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder.TransportDirectionNormalViewHolder;

/**
 * {@link OnClickListener} that passes clicks and their item to {@link TransportDirectionNormalViewHolder}
 */

public final class TransportDirectionNormalClickListener implements OnClickListener {

    /**
     * Receives every click from this listener.
     */
    private final TransportDirectionNormalViewHolder holder;
    /**
     * Captured when the listener is built; a holder later bound to another item needs a new
     * listener, or clicks report this one.
     */
    private final TransportDirectionData             data;

    private TransportDirectionNormalClickListener(final TransportDirectionNormalViewHolder holder, final TransportDirectionData data) {
        super();

        this.holder = holder;
        this.data   = data;
    }

    public static OnClickListener create(final TransportDirectionNormalViewHolder holder, final TransportDirectionData data) {
        return new TransportDirectionNormalClickListener(holder, data);
    }

    @Override public void onClick(View view) {
        // The same holder and item go with every click; only the view argument comes from the
        // event.
        TransportDirectionNormalViewHolder.handleItemClick(this.holder, this.data, view);
    }
}
