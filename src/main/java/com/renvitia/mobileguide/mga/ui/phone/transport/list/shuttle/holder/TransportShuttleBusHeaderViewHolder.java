/*
 * Header row of the shuttle-bus list that shows the chosen departure and arrival stops and the
 * selected date, and passes taps on them to a TransportShuttleBusListener. bindViewHolder fills
 * each text from TransportShuttleBusData and falls back to placeholder strings and an unselected
 * state when a name is empty. The switch control is enabled when at least one name is set, while
 * the search button needs both. Each click handler only forwards to the listener, so with a null
 * listener taps do nothing.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleBusListener;

public class TransportShuttleBusHeaderViewHolder extends BaseViewHolder<TransportShuttleBusData> {

    @BindView(R.id.item_transport_shuttle_bus_header_switch_button)
    View mSwitchIconLayout;

    @BindView(R.id.item_transport_shuttle_bus_header_from_text)
    TextView mFromText;

    @BindView(R.id.item_transport_shuttle_bus_header_to_text)
    TextView mToText;

    @BindView(R.id.item_transport_shuttle_bus_header_date_text)
    TextView mDateText;

    @BindView(R.id.item_transport_shuttle_bus_header_search_path_button)
    View mSearchPathButton;

    /**
     * May be null; every click handler checks it before calling.
     */
    private TransportShuttleBusListener listener;

    public TransportShuttleBusHeaderViewHolder(ViewGroup parent, TransportShuttleBusListener listener) {
        super(parent, R.layout.item_transport_shuttle_bus_header);

        this.listener = listener;
    }

    @Override
    public void bindViewHolder(TransportShuttleBusData data, int position) {
        // Becomes true if either name is present. For example, from "A" with to empty gives true,
        // so switching is enabled while search stays disabled.
        boolean hasPath = false;

        if (mFromText != null) {
            if (TextUtils.isEmpty(data.getFromTransportName())) {
                mFromText.setText(R.string.transport_shuttle_bus_from);
                // Selected state and text are set in both branches because holders are recycled,
                // and a row must not keep a previous item's chosen state.
                mFromText.setSelected(false);
            } else {
                mFromText.setText(data.getFromTransportName());
                mFromText.setSelected(true);

                hasPath = true;
            }
        }

        if (mToText != null) {
            if (TextUtils.isEmpty(data.getToTransportName())) {
                mToText.setText(R.string.transport_shuttle_bus_to);
                mToText.setSelected(false);
            } else {
                mToText.setText(data.getToTransportName());
                mToText.setSelected(true);

                hasPath = true;
            }
        }

        if (mSwitchIconLayout != null) {
            mSwitchIconLayout.setEnabled(hasPath);
        }

        if (mDateText != null) {
            // A null date shows as empty text, so a recycled row never keeps an old date.
            String dateText = data.getSelectedDate() == null ? "" : data.getSelectedDate();
            mDateText.setText(dateText);
        }

        if (mSearchPathButton != null) {
            // Both names must be non-empty. From "A" with to null gives false and leaves the
            // button disabled.
            boolean enabled = !TextUtils.isEmpty(data.getFromTransportName()) && !TextUtils.isEmpty(data.getToTransportName());
            mSearchPathButton.setEnabled(enabled);
        }
    }

    @OnClick(R.id.item_transport_shuttle_bus_header_switch_button)
    void switchNavigate() {
        if (listener != null) {
            listener.switchSelectedPath();
        }
    }

    @OnClick(R.id.item_transport_shuttle_bus_header_from_text)
    void changeFromTransport() {
        if (listener != null) {
            listener.changeFromTransport();
        }
    }

    @OnClick(R.id.item_transport_shuttle_bus_header_to_text)
    void changeToTransport() {
        if (listener != null) {
            listener.changeToTransport();
        }
    }

    /**
     * The tap target is the date layout, not mDateText, so this handler has no matching view
     * field.
     */
    @OnClick(R.id.item_transport_shuttle_bus_header_date_layout)
    void changeSelectedDate() {
        if (listener != null) {
            listener.changeSelectedDate();
        }
    }

    @OnClick(R.id.item_transport_shuttle_bus_header_search_path_button)
    void searchPath() {
        if (listener != null) {
            listener.searchPath();
        }
    }
}
