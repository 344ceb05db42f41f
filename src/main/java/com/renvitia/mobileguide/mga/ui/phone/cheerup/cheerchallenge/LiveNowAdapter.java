/*
 * Feeds a list of live items to a RecyclerView, choosing each holder's layout from the item's own
 * type and reporting taps by position to one click listener. setList replaces the contents, and
 * the caller must notify the adapter afterwards.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class LiveNowAdapter extends BaseAdapter<BaseViewHolder<LiveNowCommonData>> {
    private final String logTag = LiveNowAdapter.class.getSimpleName();

    /**
     * getItemViewType returns the item's getType value unchanged, so these constants must match
     * the types the data carries; any other value gets the normal holder.
     */
    private final int viewTypeNormal = 0;
    private final int viewTypeTop = 2;
    private final int viewTypeCopyright = 3;

    private ArrayList<LiveNowCommonData> items;
    private RecyclerViewItemClickListener clickListener;

    public LiveNowAdapter(RecyclerViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder<LiveNowCommonData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<LiveNowCommonData> holder;

        switch (viewType) {
            case viewTypeTop:
                holder = new LiveNowTopViewHolder(parent);
                break;

            case viewTypeCopyright:
                holder = new LiveNowCopyrightViewHolder(parent);
                break;

            default:
                holder = new LiveNowViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LiveNowCommonData> holder, final int position) {
        LiveNowCommonData data = getItem(position);
        if (data != null) {
            // The listener reports the position captured at bind time, and it is set again each
            // time the holder is rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });

            holder.bindViewHolder(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        LiveNowCommonData data = getItem(position);
        if (data == null) {
            // Falls back to the base view type only when there are no items.
            return super.getItemViewType(position);
        }

        return data.getType();
    }

    @Override
    public int getItemCount() {
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    public LiveNowCommonData getItem(int position) {
        // Returns null only when the list is missing or empty; an out-of-range position on a
        // filled list still throws.
        return items != null && !items.isEmpty() ? items.get(position) : null;
    }

    /**
     * The list argument must not be null, because both branches copy from it.
     */
    public void setList(ArrayList<LiveNowCommonData> list) {
        if (items == null) {
            items = new ArrayList<>(list);

        } else {
            items.clear();
            items.addAll(list);
        }
    }
}
