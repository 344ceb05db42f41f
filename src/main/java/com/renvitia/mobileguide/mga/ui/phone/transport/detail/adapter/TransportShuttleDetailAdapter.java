/*
 * Displays the rows that TransportShuttleDetailFragment builds for one shuttle route: a summary
 * row, the stations and a closing row. Each row's getViewType picks a header, station or footer
 * holder, and none of these holders takes a listener. The rows are fixed once the adapter is
 * constructed.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleDetailFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleDetailHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleDetailStationViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportShuttleDetailAdapter extends BaseAdapter<BaseViewHolder<TransportShuttleDetailData>> {
    private ArrayList<TransportShuttleDetailData> dataList;

    /**
     * Copies the rows, so the fragment's list is not shared. With null, dataList stays null and
     * the list shows no items.
     */
    public TransportShuttleDetailAdapter(ArrayList<TransportShuttleDetailData> rows) {
        if (rows != null)
            dataList = new ArrayList<>(rows);
    }

    @Override
    public BaseViewHolder<TransportShuttleDetailData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportShuttleDetailData> holder = null;

        switch (viewType) {
            case TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_HEADER:
                holder = new TransportShuttleDetailHeaderViewHolder(parent);
                break;

            case TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_STATION:
                holder = new TransportShuttleDetailStationViewHolder(parent);
                break;

            case TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_FOOTER:
                holder = new TransportShuttleDetailFooterViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportShuttleDetailData> holder, int position) {
        // The holder receives both the row and its position. The first and last station flags on
        // the rows are set by the fragment, not here.
        holder.bindViewHolder(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the base class's view type only when no rows were given.
        return (dataList == null) ? super.getItemViewType(position) : dataList.get(position).getViewType();
    }
}
