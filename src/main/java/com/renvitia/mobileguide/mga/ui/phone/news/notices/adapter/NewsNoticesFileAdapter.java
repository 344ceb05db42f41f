/*
 * Shows the attachment list of a notice detail, one row per file name, and reports taps back
 * through the listener given at construction. setItem copies the incoming list into the adapter's
 * own list and refreshes the whole view. RecyclerView then asks getItemCount and binds each row
 * with NewsNoticesFileViewHolder_New.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.holder.NewsNoticesFileViewHolder_New;

import java.util.ArrayList;

/**
 * 소식 > 공지사항 상세의 첨부파일 관련 Adapter.
 */
public class NewsNoticesFileAdapter extends BaseAdapter<BaseViewHolder<ResTorchNewsNoticesDetailElement.FileList>> {

    /**
     * The adapter's own copy of the attachments; null means nothing to show, and getItemCount then
     * returns 0.
     */
    private ArrayList<ResTorchNewsNoticesDetailElement.FileList> fileItems;
    private NewsClickListener clickListener;

    public NewsNoticesFileAdapter(NewsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null argument drops the list; otherwise the contents are copied, so later edits to the
     * caller's list do not reach the adapter until setItem is called again.
     */
    public void setItem(ArrayList<ResTorchNewsNoticesDetailElement.FileList> items) {
        if (items != null) {
            if (fileItems == null) {
                fileItems = new ArrayList<>(items);
            } else {
                fileItems.clear();
                fileItems.addAll(items);
            }
        } else {
            fileItems = null;
        }

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ResTorchNewsNoticesDetailElement.FileList> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsNoticesFileViewHolder_New(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResTorchNewsNoticesDetailElement.FileList> holder, int position) {
        holder.bindViewHolder(fileItems.get(position), position);
        // The position captured at bind time is passed to the listener as the tapped file's index.
        holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
    }

    public static void onItemClick(NewsNoticesFileAdapter adapter, int seq, View view) {
        adapter.clickListener.onClick(seq);
    }

    @Override
    public int getItemCount() {
        return (fileItems == null ? 0 : fileItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }
}
