/*
 * Backs a paged list of today's route entries. addList appends fetched pages to one growing list,
 * increasePageCount widens how many entries are shown, and getItemCount caps the visible count at
 * 20 per page. resetListAdapter drops everything and refreshes. onCreateViewHolder builds the same
 * holder class for every view type.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class TorchCelebrationTodayRelayAdapter extends BaseAdapter<BaseViewHolder<ResRouteTodayListElement.RouteToday>> {
    private int pageCount = 0;
    public static final int MAX_COUNT_PER_PAGE = 20;
    private ArrayList<ResRouteTodayListElement.RouteToday> items = null;
    @Override
    public BaseViewHolder<ResRouteTodayListElement.RouteToday> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchCelebrationTodayRelayViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResRouteTodayListElement.RouteToday> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The visible count is min(pageCount × 20, list size). With 45 entries, pageCount 2 gives
        // 40 and pageCount 3 gives 45. pageCount 0 gives 0 even when entries are loaded.
        return (null == items) ? (0) : (pageCount * MAX_COUNT_PER_PAGE > items.size() ? items.size() : pageCount * MAX_COUNT_PER_PAGE);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type.
        return position;
    }

    /**
     * 모든 내용 초기화
     */
    public void resetListAdapter() {
        pageCount = 0;
        items = null;
        notifyDataSetChanged();
    }

    public void increasePageCount() {
        pageCount++;
    }

    /**
     * Null or empty input is ignored. Neither this method nor increasePageCount calls
     * notifyDataSetChanged.
     */
    public void addList(ArrayList<ResRouteTodayListElement.RouteToday> items) {
        if (null == items || items.isEmpty())
            return;

        if (null == this.items)
            this.items = new ArrayList<ResRouteTodayListElement.RouteToday>();

        this.items.addAll(items);
    }

    public ArrayList<ResRouteTodayListElement.RouteToday> getList() {
        return new ArrayList<>(items);
    }
}
