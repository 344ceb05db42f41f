/*
 * Feeds a RecyclerView with visit route entries, each shown by a single holder type. Row taps are
 * forwarded as positions to the listener supplied in the constructor. The list starts out null,
 * grows through addList and is dropped by resetListAdapter.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class TorchCelebrationsLiveSiteAdapter extends BaseAdapter<BaseViewHolder<ResTorchLiveSiteListElement.VisitRoute>> {

    private RecyclerViewItemClickListener itemClickListener;
    /**
     * Null until the first addList call and again after resetListAdapter; getItemCount treats null
     * as empty.
     */
    private ArrayList<ResTorchLiveSiteListElement.VisitRoute> visitRoutes = null;
    public TorchCelebrationsLiveSiteAdapter(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<ResTorchLiveSiteListElement.VisitRoute> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchCelebrationsLiveSiteViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchLiveSiteListElement.VisitRoute> holder, final int position) {
        holder.bindViewHolder(visitRoutes.get(position), position);
        // The listener receives the position captured at bind time, not the route object.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (visitRoutes != null && ! visitRoutes.isEmpty()) ? visitRoutes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Drops the data and redraws, so the list shows zero rows until addList is called again.
     */
    public void resetListAdapter() {
        visitRoutes = null;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries rather than replacing them: two calls with 10 routes each
     * give 20. No change notification is sent here.
     */
    public void addList(ArrayList<ResTorchLiveSiteListElement.VisitRoute> visitRoutes) {
        if(this.visitRoutes == null) this.visitRoutes = new ArrayList<>();
        this.visitRoutes.addAll(visitRoutes);
    }

    public ArrayList<ResTorchLiveSiteListElement.VisitRoute> getList() {
        // Returns a copy, so callers can modify the result without changing the adapter's rows.
        return new ArrayList<>(visitRoutes);
    }
}
