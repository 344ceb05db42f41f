/*
 * Adapts a list of file entries from a news detail response into rows that each show a file's
 * name. A tapped row's position goes to the NewsClickListener given at construction. setList
 * replaces the held contents and refreshes the whole list, and each row is bound from the entry at
 * its position.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.event.holder.NewsEventFileViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;

import java.util.ArrayList;

public class NewsEventFileAdapter extends BaseAdapter<BaseViewHolder<ResTorchNewsDetailElement.FileList>> {
    private ArrayList<ResTorchNewsDetailElement.FileList> fileList;
    private NewsClickListener clickListener;

    public NewsEventFileAdapter(NewsClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not reach it. Passing null leaves the list empty, or null if none was ever set;
     * getItemCount reports either case as zero rows.
     */
    public void setList(final ArrayList<ResTorchNewsDetailElement.FileList> fileList){
        if(this.fileList == null){
            if(fileList != null)
                this.fileList = new ArrayList<>(fileList);
        } else{
            this.fileList.clear();
            if(fileList != null)
                this.fileList.addAll(fileList);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ResTorchNewsDetailElement.FileList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsEventFileViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchNewsDetailElement.FileList> holder, int position) {
        holder.bindViewHolder(fileList.get(position), position);
        // The listener is set again on every bind, so a recycled row reports the position it now
        // shows.
        holder.itemView.setOnClickListener(v -> onFileItemClick(position));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    public void onFileItemClick(int position){
        // There is no null check here: the listener given to the constructor must be non-null
        // before any row is tapped.
        clickListener.onClick(position);
    }
}
