/*
 * RecyclerView adapter for photo and video news that reveals items page by page: addList appends
 * data, and the visible count grows only when increasePageCount is called. The count shown is the
 * smaller of the list size and pageCount times the page size. Each row reports taps by position to
 * the listener passed to the constructor. resetListAdapter clears both the data and the page
 * counter without notifying the view.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.holder.TorchNewsImageVideoNewsListViewHolder;

import java.util.ArrayList;

public class TorchNewsImageVideoNewsListAdapter extends BaseAdapter<BaseViewHolder<ResTorchPhotoVideoListElement.NewsList>> {

    /**
     * Static, so all instances share it. The first construction on a tablet adds one, making
     * it 21.
     */
    public static int MAX_COUNT_PER_PAGE = 20;

    /**
     * Static guard so the tablet increment to MAX_COUNT_PER_PAGE happens at most once per process,
     * not once per adapter.
     */
    private static boolean tabletPageSizeApplied = false;

    private ArrayList<ResTorchPhotoVideoListElement.NewsList> newsList;
    private int pageCount = 0;

    private RecyclerViewItemClickListener itemClickListener;

    public TorchNewsImageVideoNewsListAdapter(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

        if (BuildConst.IS_TABLET && !tabletPageSizeApplied) {
            tabletPageSizeApplied = true;
            MAX_COUNT_PER_PAGE++;
        }
    }

    @Override
    public BaseViewHolder<ResTorchPhotoVideoListElement.NewsList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchNewsImageVideoNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchPhotoVideoListElement.NewsList> holder, final int position) {

        // Reports the position the row was bound at; a null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position);
            }
        });

        holder.bindViewHolder(newsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Example with 21 per page: 45 items at pageCount 2 show 42, at pageCount 3 all 45, and at
        // pageCount 0 none, even with data loaded.
        return newsList == null ? 0 : pageCount * MAX_COUNT_PER_PAGE > newsList.size() ? newsList.size() : pageCount * MAX_COUNT_PER_PAGE;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void resetListAdapter() {
        pageCount = 0;
        newsList = null;
    }

    public void increasePageCount() {
        pageCount++;
    }

    public void addList(ArrayList<ResTorchPhotoVideoListElement.NewsList> list) {
        if (list == null || list.isEmpty())
            return;

        if (this.newsList == null) {
            this.newsList = new ArrayList<ResTorchPhotoVideoListElement.NewsList>();
        }
        this.newsList.addAll(list);
    }

    /**
     * Returns a copy of every loaded item, including those not yet revealed, so callers cannot
     * change the adapter's own list.
     */
    public ArrayList<ResTorchPhotoVideoListElement.NewsList> getList() {
        return new ArrayList<>(this.newsList);
    }
}
