package com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailDestinationViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailHeaderViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailStartingViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder.TransportPathResultsDetailStationViewHolder;

import java.util.ArrayList;

/**
 * Rows of one path result. The list is fixed at construction because there is no setter.
 */
public class TransportPathResultsDetailAdapter extends BaseAdapter<BaseViewHolder<TransportPathResultsDetailData>> {
    private ArrayList<TransportPathResultsDetailData> dataList;

    /**
     * A null argument leaves the list null, which gives zero rows.
     */
    public TransportPathResultsDetailAdapter(ArrayList<TransportPathResultsDetailData> arrayList) {
        if (arrayList != null)
            dataList = new ArrayList<>(arrayList);
    }

    @Override
    public BaseViewHolder<TransportPathResultsDetailData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TransportPathResultsDetailData> holder = null;

        // 600 header, 601 starting point, 602 station, 603 destination. 600 and 602 map to other
        // holders than in TransportPathResultsAdapter because each adapter only reads types from
        // its own data class.
        switch (viewType) {
            case 600:
                holder = new TransportPathResultsDetailHeaderViewHolder(parent);
                break;

            case 601:
                holder = new TransportPathResultsDetailStartingViewHolder(parent);
                break;

            case 602:
                holder = new TransportPathResultsDetailStationViewHolder(parent);
                break;

            case 603:
                holder = new TransportPathResultsDetailDestinationViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TransportPathResultsDetailData> holder, int position) {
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
