/*
 * Click listener for a recent-path row: it binds a view holder to one shuttle bus data item and,
 * on click, calls TransportShuttleBusRecentPathViewHolder.onRecentPathClick with both and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder.TransportShuttleBusRecentPathViewHolder;

public final class TransportRecentPathClickListener implements View.OnClickListener {
    private final TransportShuttleBusRecentPathViewHolder holder;

    /**
     * The item is fixed at creation, so a holder rebound to other data needs a new listener to
     * report its new item.
     */
    private final TransportShuttleBusData data;

    private TransportRecentPathClickListener(TransportShuttleBusRecentPathViewHolder holder,
            TransportShuttleBusData data) {
        this.holder = holder;
        this.data = data;
    }

    public static View.OnClickListener create(TransportShuttleBusRecentPathViewHolder holder,
            TransportShuttleBusData data) {
        return new TransportRecentPathClickListener(holder, data);
    }

    @Override
    public void onClick(View view) {
        TransportShuttleBusRecentPathViewHolder.onRecentPathClick(holder, data, view);
    }
}
