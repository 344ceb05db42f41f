/*
 * Shows all events of one route item as a vertical stack. Each bind clears the root layout, then
 * creates one cell holder per event in the item's array, and each holder inflates and adds one
 * row. A null array leaves the root empty.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteData;

public class TorchRelayRouteEventViewHolder extends BaseViewHolder<TorchRelayRouteData> {
    @BindView(R.id.item_torch_relay_route_event_root_view) LinearLayout mRootView;

    public TorchRelayRouteEventViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_route_event);
    }

    @Override
    public void bindViewHolder(TorchRelayRouteData item, int position) {
        if (mRootView != null) {
            // Clearing first stops rows from piling up when the same holder is bound again.
            mRootView.removeAllViews();
        } else {
            return;
        }

        TorchRelayRouteData.Event[] events = item.getEventList();

        if (events == null) {
            return;
        } else {
            for (int i = 0 ; i < events.length; i++) {
                TorchRelayRouteData.Event event = events[i];
                // A null element still gets a row, which bindEvent leaves blank.
                TorchRelayRouteEventCellViewHolder holder = new TorchRelayRouteEventCellViewHolder(mRootView);
                holder.bindEvent(event);
            }
        }
    }
}
