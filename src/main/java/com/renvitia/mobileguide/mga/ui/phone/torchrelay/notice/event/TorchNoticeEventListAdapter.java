/*
 * Holds every fetched news item but exposes only pageCount times 20 of them to the RecyclerView.
 * addList appends fetched items, increasePageCount reveals the next 20, resetListAdapter clears
 * both, and getList gives the fragment a copy of everything fetched. Item clicks go to the
 * listener passed in.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;
import com.renvitia.mobileguide.mga.ui.phone.news.event.holder.NewsEventNewsListViewHolder;

import java.util.ArrayList;

/**
 * 성화 이벤트 뉴스 리스트 어댑터
 */
public class TorchNoticeEventListAdapter extends BaseAdapter<BaseViewHolder<ResEventNewsListElement.News>> {
    /**
     * The fragment also uses this page size to decide whether a load-more may fire.
     */
    public static final int MAX_COUNT_PER_PAGE = 20;
    private ArrayList<ResEventNewsListElement.News> newsList;
    private int pageCount = 0;
    private RecyclerViewItemClickListener itemClickListener;

    public TorchNoticeEventListAdapter(RecyclerViewItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<ResEventNewsListElement.News> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsEventNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResEventNewsListElement.News> holder, final int position) {
        // Set again on every bind and captures the bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
            }
        });

        holder.bindViewHolder(newsList.get(position), position);
    }

    /**
     * Returns the smaller of pageCount * 20 and the list size, e.g. 35 items give 20 at pageCount
     * 1 and 35 at pageCount 2; 0 before any items.
     */
    @Override
    public int getItemCount() {
        if(newsList == null){
            return 0;
        }else{
            if(pageCount * MAX_COUNT_PER_PAGE > newsList.size()){
                return newsList.size();
            }else{
                return pageCount * MAX_COUNT_PER_PAGE;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void resetListAdapter(){
        pageCount = 0;
        newsList = null;
    }

    public void increasePageCount(){
        pageCount++;
    }

    /**
     * Null or empty input is ignored, so the list stays null after an empty response.
     */
    public void addList(ArrayList<ResEventNewsListElement.News> list){
        if(list==null || list.isEmpty()){
            return;
        }

        if(newsList == null){
            newsList = new ArrayList<ResEventNewsListElement.News>();
        }

        newsList.addAll(list);
    }

    /**
     * Returns a copy, so changes to it do not affect the adapter; null when nothing has been added
     * since the last reset.
     */
    public ArrayList<ResEventNewsListElement.News> getList(){
        if(newsList == null){
            return null;
        }
        return new ArrayList<ResEventNewsListElement.News>(newsList);
    }
}
