/*
 * List adapter that binds each news element to a HomeContentsListViewHolder. It keeps its own copy
 * of the list, made in the constructor and refreshed in setList. It does not notify observers on
 * changes.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeContentsListViewHolder;

import java.util.ArrayList;

public class HomeContentListAdapter extends BaseAdapter<BaseViewHolder<ResHomeContentsListElement.News>> {

    private ArrayList<ResHomeContentsListElement.News> news;

    public HomeContentListAdapter(ArrayList<ResHomeContentsListElement.News> news) {
        // The list is copied, so the caller's list can change without affecting the adapter. A
        // null argument makes the ArrayList constructor throw NullPointerException.
        this.news = new ArrayList<>(news);
    }

    @Override
    public BaseViewHolder<ResHomeContentsListElement.News> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeContentsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResHomeContentsListElement.News> holder, int position) {
        if (news == null || news.isEmpty()) {
            return;
        }
        ResHomeContentsListElement.News data = news.get(position);
        // A null entry is skipped, so a recycled holder keeps whatever it showed before.
        if (data == null) return;
        holder.bindViewHolder(data, position);
    }

    @Override
    public int getItemCount() {
        return (news == null || news.isEmpty()) ? 0 : news.size();
    }

    public void setList(ArrayList<ResHomeContentsListElement.News> news) {
        if (this.news == null) {
            this.news = new ArrayList<>(news);
            return;
        }
        // The contents are replaced in place, and the caller must notify the adapter afterwards.
        this.news.clear();
        this.news.addAll(news);
    }
}
