/*
 * Feeds a RecyclerView the related news list, one NewsNewsListViewHolder per entry, copying each
 * list it is given into its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsListViewHolder;

import java.util.ArrayList;

public class NewsDetailNewsListAdapter extends BaseAdapter<BaseViewHolder<ResNewsListElement.NewsList>> {



    private ArrayList<ResNewsListElement.NewsList> newsList;


    /**
     * A null list on the first call leaves the list unset, and a null list later clears it.
     * Otherwise the entries are copied, then all rows redraw.
     */
    public void setList(ArrayList<ResNewsListElement.NewsList> list) {

        if (newsList == null) {

            if (list != null) {
                newsList = new ArrayList<ResNewsListElement.NewsList>(list);
            }

        } else {
            newsList.clear();
            if (list != null) {
                newsList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Reads the size directly, unlike getItemCount, so it expects setList to have received a
     * non-null list at least once.
     */
    public int getCount() {

        return newsList.size();
    }


    @Override
    public BaseViewHolder<ResNewsListElement.NewsList> onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NewsNewsListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResNewsListElement.NewsList> holder, int position) {
        holder.bindViewHolder(newsList.get(position), position);
    }

    @Override
    public int getItemCount() {

        return (newsList == null) ? 0 : newsList.size();
    }

    /**
     * A distinct view type per position keeps each holder tied to one row when rows are recycled.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
