/*
 * Feeds a RecyclerView with TransportDetailData rows. Each row's own view type chooses a zone
 * holder or a shuttle bus holder, and both holders receive the shared listener. Rows arrive
 * through setDataList, which copies them; until then the adapter reports no items.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportDetailShuttleBusViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportDetailZoneViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDetailListListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportDetailAdapter extends BaseAdapter<BaseViewHolder<TransportDetailData>> {
    private ArrayList<TransportDetailData> dataList;
    /**
     * Handed to every holder the adapter creates; the adapter itself never calls it.
     */
    private TransportDetailListListener listener;

    public TransportDetailAdapter(TransportDetailListListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TransportDetailData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportDetailData> holder = null;

        switch (viewType) {
            case TransportConst.DETAIL_VIEW_TYPE_ZONE:
                holder = new TransportDetailZoneViewHolder(parent, listener);
                break;

            case TransportConst.DETAIL_VIEW_TYPE_SHUTTLE_BUS:
                holder = new TransportDetailShuttleBusViewHolder(parent, listener);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportDetailData> holder, int position) {
        holder.bindViewHolder(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no data yet this falls back to the base class. Otherwise the row decides its own
        // type, which has to be one of the two cases handled in onCreateViewHolder.
        return (dataList == null) ? super.getItemViewType(position) : dataList.get(position).getViewType();
    }

    public void setDataList(ArrayList<TransportDetailData> dataList) {
        // A null argument is ignored and keeps the current rows. Otherwise the list is copied, so
        // later changes to the caller's list do not reach the adapter without another call.
        if (dataList != null) {
            this.dataList = new ArrayList<>(dataList);
            notifyDataSetChanged();
        }
    }
}
