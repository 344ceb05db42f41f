/*
 * Backs a paged news list whose rows are each a NewsNewsListViewHolder. addList appends elements
 * to a shared list, but getItemCount exposes only mPageCount pages of MAX_COUNT_PER_PAGE rows, so
 * increasePageCount must be called before loaded items become visible. resetListAdapter clears
 * both the page count and the list.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsListViewHolder;

import java.util.ArrayList;

public class NewsNewsListAdapter extends BaseAdapter<BaseViewHolder<ResNewsListElement.NewsList>> {
    public static final int MAX_COUNT_PER_PAGE = 20;

    /**
     * Starts at 0, so no rows show until increasePageCount is called, even after addList.
     */
    private int mPageCount = 0;
    private ArrayList<ResNewsListElement.NewsList> items;


    @Override
    public BaseViewHolder<ResNewsListElement.NewsList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResNewsListElement.NewsList> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of pages times 20 and the list size: with 45 items, page count 2 gives
        // 40 rows and page count 3 gives 45.
        return items == null ? 0 : mPageCount * MAX_COUNT_PER_PAGE > items.size() ? items.size() : mPageCount * MAX_COUNT_PER_PAGE;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void resetListAdapter() {
        mPageCount = 0;
        items = null;
    }

    public void increasePageCount() {
        mPageCount++;
    }

    public void addList(ArrayList<ResNewsListElement.NewsList> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // Appends without removing duplicates, so the same elements added twice show twice.
        items.addAll(list);
    }

    public ArrayList<ResNewsListElement.NewsList> getList() {
        // Returns a copy, so callers cannot change the adapter's list, or null when there are no
        // items.
        return items != null && !items.isEmpty() ? new ArrayList<>(items) : null;
    }
}
