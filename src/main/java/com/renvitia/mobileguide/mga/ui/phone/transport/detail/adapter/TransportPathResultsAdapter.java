/*
 * Adapts path search results to a RecyclerView. Header rows use a header holder, and station rows
 * use an item holder that receives the listener. setDataList replaces the rows and addDataList
 * appends to them; both copy elements out of the caller's list and redraw the whole list.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsItemViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportPathResultsListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportPathResultsAdapter extends BaseAdapter<BaseViewHolder<TransportPathResultsData>> {
    private ArrayList<TransportPathResultsData> dataList;
    private TransportPathResultsListener listener;

    public TransportPathResultsAdapter(TransportPathResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TransportPathResultsData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportPathResultsData> holder = null;

        switch (viewType) {
            case TransportConst.PATH_RESULTS_VIEW_TYPE_HEADER:
                // Only the station holder is given the listener.
                holder = new TransportPathResultsHeaderViewHolder(parent);
                break;

            case TransportConst.PATH_RESULTS_VIEW_TYPE_STATION:
                holder = new TransportPathResultsItemViewHolder(parent, listener);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportPathResultsData> holder, int position) {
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

    public void setDataList(ArrayList<TransportPathResultsData> rows) {
        if (rows != null) {
            // The first call copies the rows into a new list. Later calls reuse that same list,
            // emptying it and adding the new rows, so the caller's list is never held.
            if (this.dataList == null) {
                dataList = new ArrayList<>(rows);
            } else {
                dataList.clear();
                dataList.addAll(rows);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows, creating an empty list first if none was set. Setting three
     * rows and then adding two gives five items, with the new ones at positions 3 and 4. A null
     * argument is ignored.
     */
    public void addDataList(ArrayList<TransportPathResultsData> rows) {
        if (rows != null) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }

            dataList.addAll(rows);
            notifyDataSetChanged();
        }
    }
}
