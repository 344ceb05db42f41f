/*
 * Builds one row per route event: the constructor inflates the event-cell layout, adds it to the
 * given parent and binds its three text views, and bindEvent copies an event's number, title and
 * text into them. A null event leaves the already-added row blank.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteData;

class TorchRelayRouteEventCellViewHolder {
    @BindView(R.id.item_torch_relay_route_number_text)
    TextView mNumberText;
    @BindView(R.id.item_torch_relay_route_title_text)
    TextView mTitleText;
    @BindView(R.id.item_torch_relay_route_content_text)
    TextView mContentText;

    TorchRelayRouteEventCellViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false returns the row itself, which the next line adds to
        // the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_torch_relay_route_event_cell, parent, false);
        parent.addView(view);
        ButterKnife.bind(this, view);
    }

    void bindEvent(TorchRelayRouteData.Event event) {
        if (null == event)
            return;

        if (mNumberText != null) mNumberText.setText(event.getNumber());
        if (mTitleText != null) mTitleText.setText(event.getTitle());
        if (mContentText != null) mContentText.setText(event.getText());
    }
}
