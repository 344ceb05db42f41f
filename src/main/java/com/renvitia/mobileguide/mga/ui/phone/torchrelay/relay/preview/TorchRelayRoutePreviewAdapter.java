/*
 * Holds every loaded route preview but exposes only pageCount pages of MAX_COUNT_PER_PAGE items to
 * the RecyclerView. The fragment appends lists with addList and reveals them with
 * increasePageCount, then sends the notifications itself, since neither method notifies.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class TorchRelayRoutePreviewAdapter extends BaseAdapter<BaseViewHolder<ResRoutePreviewListElement.RoutePreview>>{

    /**
     * Page size, also used by the fragment's scroll test.
     */
    public final static int MAX_COUNT_PER_PAGE = 20;

    private int pageCount = 0;
    private ArrayList<ResRoutePreviewListElement.RoutePreview> items = null;

    public TorchRelayRoutePreviewAdapter() {

    }

    @Override
    public BaseViewHolder<ResRoutePreviewListElement.RoutePreview> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchRelayRoutePreviewViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResRoutePreviewListElement.RoutePreview> baseViewHolder, int position) {
        baseViewHolder.bindViewHolder(items.get(position), position);
    }

    // Shows at most pageCount pages of the loaded items
    @Override
    public int getItemCount() {
        // Example: 45 items with pageCount 2 gives min(40, 45) = 40, and pageCount 3 gives 45.
        return items == null ? 0 : pageCount*MAX_COUNT_PER_PAGE > items.size() ? items.size() : pageCount*MAX_COUNT_PER_PAGE;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Drops the items and the page count, so getItemCount returns 0 until new data arrives.
     */
    public void resetListAdapter() {
        pageCount = 0;
        if(items != null) {
            items = null;
        }
        notifyDataSetChanged();
    }

    public void increasePageCount() {
        pageCount++;
    }

    public void addList(ArrayList<ResRoutePreviewListElement.RoutePreview> items){
        // Null or empty input is ignored; otherwise the entries go after those already held.
        if(items == null || items.isEmpty())
            return;

        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public ArrayList<ResRoutePreviewListElement.RoutePreview> getList() {
        // Returns a copy, so changes made by the caller do not reach the adapter.
        return new ArrayList<>(items);
    }
}
