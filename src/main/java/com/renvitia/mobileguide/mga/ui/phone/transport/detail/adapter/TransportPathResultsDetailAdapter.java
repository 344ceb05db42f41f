/*
 * Shows the step-by-step detail of one path result in a RecyclerView. The rows are fixed at
 * construction and there is no setter, so a new list needs a new adapter. Each row's view type
 * selects one of four holders: header, starting point, intermediate station or destination. None
 * of these holders takes a listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailDestinationViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailStartingViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailStationViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportPathResultsDetailAdapter extends BaseAdapter<BaseViewHolder<TransportPathResultsDetailData>> {
    private ArrayList<TransportPathResultsDetailData> dataList;

    /**
     * Copies the rows so the caller's list can change without affecting the adapter. A null
     * argument leaves dataList null, which getItemCount reports as zero items.
     */
    public TransportPathResultsDetailAdapter(ArrayList<TransportPathResultsDetailData> rows) {
        if (rows != null)
            dataList = new ArrayList<>(rows);
    }

    @Override
    public BaseViewHolder<TransportPathResultsDetailData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportPathResultsDetailData> holder = null;

        switch (viewType) {
            // Uses the same header and station type constants as TransportPathResultsAdapter, plus
            // the starting and destination types.
            case TransportConst.PATH_RESULTS_VIEW_TYPE_HEADER:
                holder = new TransportPathResultsDetailHeaderViewHolder(parent);
                break;

            case TransportConst.PATH_RESULTS_VIEW_TYPE_STARTING:
                holder = new TransportPathResultsDetailStartingViewHolder(parent);
                break;

            case TransportConst.PATH_RESULTS_VIEW_TYPE_STATION:
                holder = new TransportPathResultsDetailStationViewHolder(parent);
                break;

            case TransportConst.PATH_RESULTS_VIEW_TYPE_DESTINATION:
                holder = new TransportPathResultsDetailDestinationViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportPathResultsDetailData> holder, int position) {
        // Called only for positions below getItemCount, so dataList is non-null here.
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
}
