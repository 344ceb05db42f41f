/*
 * Holds event news items gathered across pages and shows them in a list, one page of
 * MAX_COUNT_PER_PAGE items at a time. addList appends fetched items and increasePageCount widens
 * the visible window. Neither calls a notify method, so the caller must refresh the view
 * afterward. resetListAdapter clears both for a fresh load.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.phone.news.event.holder.NewsEventNewsListViewHolder;

import java.util.ArrayList;

public class NewsEventListAdapter extends BaseAdapter<BaseViewHolder<ResEventNewsListElement.News>>{
    /**
     * Size of one visible page; getItemCount caps the rows at pageCount times this value.
     */
    public static final int MAX_COUNT_PER_PAGE = 20;
    private ArrayList<ResEventNewsListElement.News> newsList;
    /**
     * Starts at 0, so no rows show until increasePageCount has been called at least once, even if
     * items were added.
     */
    private int pageCount = 0;
    private RecyclerViewItemClickListener itemClickListener;

    public NewsEventListAdapter(RecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public BaseViewHolder<ResEventNewsListElement.News> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsEventNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResEventNewsListElement.News> holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener may be null; taps are then ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }

        });
        holder.bindViewHolder(newsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if(newsList == null){
            return 0;
        }
        // Shows the smaller of the page window and the number of items held. For example, with
        // pageCount 2 the window is 40: 35 items give 35 rows, and 50 items give 40.
        return pageCount * MAX_COUNT_PER_PAGE > newsList.size() ? newsList.size() : pageCount * MAX_COUNT_PER_PAGE;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void resetListAdapter(){
        this.newsList = null;
        this.pageCount = 0;
    }

    public void increasePageCount() {
        this.pageCount++;
    }

    public void addList(ArrayList<ResEventNewsListElement.News> newsList){
        // Null or empty input is ignored and leaves the held list unchanged, still null if nothing
        // was added yet.
        if(newsList == null || newsList.isEmpty()){
            return;
        }
        if(this.newsList == null){
            this.newsList = new ArrayList<>();
        }
        this.newsList.addAll(newsList);
    }

    public ArrayList<ResEventNewsListElement.News> getList(){
        // Returns null rather than an empty list when nothing is held; otherwise it returns a
        // copy, so callers cannot alter the adapter's contents.
        if(newsList == null || newsList.isEmpty()){
            return null;
        }
        return new ArrayList<>(newsList);
    }
}
