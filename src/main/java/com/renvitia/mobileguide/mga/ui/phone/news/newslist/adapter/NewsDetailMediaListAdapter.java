/*
 * Feeds a RecyclerView one NewsNewsMediaViewHolder per media entry of a news detail, each bound to
 * its own entry and position.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsMediaViewHolder;

import java.util.ArrayList;

public class NewsDetailMediaListAdapter extends BaseAdapter<BaseViewHolder<ResTorchNewsDetailElement.MultiMediaList>> {



    /**
     * Stays null until setList receives a non-null list; getItemCount reports 0 while it is null.
     */
    private ArrayList<ResTorchNewsDetailElement.MultiMediaList> mediaList;


    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show. Passing null empties an existing list, and every call redraws the rows through
     * notifyDataSetChanged.
     */
    public void setList(ArrayList<ResTorchNewsDetailElement.MultiMediaList> list) {

        if (mediaList == null) {

            if (list != null) {
                mediaList = new ArrayList<ResTorchNewsDetailElement.MultiMediaList>(list);
            }

        } else {
            mediaList.clear();
            if (list != null) {
                mediaList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ResTorchNewsDetailElement.MultiMediaList> onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NewsNewsMediaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchNewsDetailElement.MultiMediaList> holder, int position) {

        holder.bindViewHolder(mediaList.get(position), position);
    }

    @Override
    public int getItemCount() {


        return (mediaList == null) ? 0 : mediaList.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
