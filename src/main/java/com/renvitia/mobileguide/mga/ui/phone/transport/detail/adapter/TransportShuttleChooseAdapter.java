/*
 * Lists shuttle choices in a RecyclerView with header, title, item and footer rows, and each row
 * names its own view type. The title and item holders receive the listener; the header and footer
 * holders do not. setDataList refills one list that the adapter keeps once created. getDataList
 * hands back a copy, so callers can read the current choices without reordering or resizing the
 * adapter's list.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseItemViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportShuttleChooseTitleViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleChooseListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportShuttleChooseAdapter extends BaseAdapter<BaseViewHolder<TransportShuttleChooseData>> {
    private ArrayList<TransportShuttleChooseData> dataList;
    private TransportShuttleChooseListener listener;

    public TransportShuttleChooseAdapter(TransportShuttleChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TransportShuttleChooseData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportShuttleChooseData> holder = null;

        switch (viewType) {
            case TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_HEADER:
                holder = new TransportShuttleChooseHeaderViewHolder(parent);
                break;

            case TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_TITLE:
                holder = new TransportShuttleChooseTitleViewHolder(parent, listener);
                break;

            case TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_ITEM:
                holder = new TransportShuttleChooseItemViewHolder(parent, listener);
                break;

            case TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_FOOTER:
                holder = new TransportShuttleChooseFooterViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportShuttleChooseData> holder, int position) {
        holder.bindViewHolder(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (dataList == null) ? super.getItemViewType(position) : dataList.get(position).getViewType();
    }

    public void setDataList(ArrayList<TransportShuttleChooseData> rows) {
        if (rows != null) {
            // The list is created on the first call, then cleared and refilled on later calls. A
            // null argument changes nothing and triggers no redraw.
            if (dataList == null) {
                dataList = new ArrayList<>(rows);
            } else {
                dataList.clear();
                dataList.addAll(rows);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list every time, empty when no rows were set. The row objects are shared with
     * the adapter, so changing a row's fields changes what the adapter binds. Adding to or
     * removing from the returned list does not affect the adapter. Neither kind of change triggers
     * notifyDataSetChanged.
     */
    public ArrayList<TransportShuttleChooseData> getDataList() {
        ArrayList<TransportShuttleChooseData> list = new ArrayList<>();

        if (dataList != null)
            list.addAll(dataList);

        return list;
    }
}
