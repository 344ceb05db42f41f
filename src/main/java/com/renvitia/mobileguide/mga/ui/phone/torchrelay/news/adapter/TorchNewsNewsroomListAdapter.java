/*
 * RecyclerView adapter for newsroom articles that reveals items in fixed pages of 20. addList
 * appends items, increasePageCount advances the page counter, and getItemCount returns the smaller
 * of the list size and pageCount times 20. NewsNewsListViewHolder draws the rows, and this adapter
 * attaches no click handling.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsListViewHolder;

import java.util.ArrayList;

public class TorchNewsNewsroomListAdapter extends BaseAdapter<BaseViewHolder<ResNewsListElement.NewsList>> {

    public static final int MAX_COUNT_PER_PAGE = 20;

    private ArrayList<ResNewsListElement.NewsList> newsList = null;
    private int pageCount = 0;

    @Override
    public BaseViewHolder<ResNewsListElement.NewsList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<ResNewsListElement.NewsList> holder, final int position) {
        holder.bindViewHolder(newsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Example: 50 items at pageCount 2 show 40, and at pageCount 3 show all 50.
        return newsList == null ? 0 : pageCount * MAX_COUNT_PER_PAGE > newsList.size() ? newsList.size() : pageCount * MAX_COUNT_PER_PAGE;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Resets the page count to zero and the data to null; the RecyclerView is not notified here.
     */
    public void resetListAdapter() {
        pageCount = 0;
        newsList = null;
    }

    public void increasePageCount() {
        pageCount++;
    }

    public void addList(ArrayList<ResNewsListElement.NewsList> list) {
        if (list == null || list.isEmpty())
            return;

        if (this.newsList == null) {
            this.newsList = new ArrayList<ResNewsListElement.NewsList>();
        }
        this.newsList.addAll(list);
    }

    /**
     * Returns a copy of all loaded items, revealed or not.
     */
    public ArrayList<ResNewsListElement.NewsList> getList() {
        return new ArrayList<>(this.newsList);
    }
}
