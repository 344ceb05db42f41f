/*
 * Row for one recently searched shuttle path. It shows the from and to names through a formatted
 * string resource and the search time formatted by TransportHelper, and sets a click listener
 * built by TransportRecentPathClickListener.create from this holder and the data.
 * onRecentPathClick is a static hook that passes the data's transport path to the listener's
 * searchPath.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleBusListener;

import unnamed.TransportRecentPathClickListener;

public class TransportShuttleBusRecentPathViewHolder extends BaseViewHolder<TransportShuttleBusData> {

    @BindView(R.id.item_transport_shuttle_bus_recent_path_root_view)
    View mItemView;

    @BindView(R.id.item_transport_shuttle_bus_recent_path_text)
    TextView mRecentPathText;

    @BindView(R.id.item_transport_shuttle_bus_recent_path_date_text)
    TextView mDateText;

    private TransportShuttleBusListener listener;

    public TransportShuttleBusRecentPathViewHolder(ViewGroup parent, TransportShuttleBusListener listener) {
        super(parent, R.layout.item_transport_shuttle_bus_recent_path);

        this.listener = listener;
    }

    @Override
    public void bindViewHolder(TransportShuttleBusData data, int position) {
        if (mItemView != null) {
            // A new listener is set on every bind, so a recycled row reports the data it currently
            // shows rather than an earlier item.
            mItemView.setOnClickListener(TransportRecentPathClickListener.create(this, data));
        }

        if (mRecentPathText != null) {
            String fromName = data.getFromTransportName();
            String toName = data.getToTransportName();

            // Null names become empty strings, because string formatting would otherwise print
            // "null" into the row.
            if (fromName == null) {
                fromName = "";
            }

            if (toName == null) {
                toName = "";
            }

            // The two names fill the resource's format arguments in order. For example, "A" and
            // "B" become the first and second arguments.
            String recentPathText = mContext.getString(R.string.transport_shuttle_bus_recent_path_list, fromName, toName);
            mRecentPathText.setText(recentPathText);
        }

        if (mDateText != null) {
            String formattedDate = null;

            // formattedDate stays null when there is no path, and formatDate may also return null;
            // both cases end as empty text below.
            if (data.getTransportPath() != null) {
                formattedDate = TransportHelper.INSTANCE.formatDate(data.getTransportPath().getSearchTime());
            }

            if (formattedDate == null) {
                formattedDate = "";
            }

            mDateText.setText(formattedDate);
        }
    }

    /**
     * Static, so it reads the holder's private listener directly. A null listener ignores the tap,
     * and a null transport path is passed through unchanged.
     */
    public static void onRecentPathClick(TransportShuttleBusRecentPathViewHolder holder, TransportShuttleBusData data, View view) {
        if (holder.listener != null) {
            holder.listener.searchPath(data.getTransportPath());
        }
    }
}
