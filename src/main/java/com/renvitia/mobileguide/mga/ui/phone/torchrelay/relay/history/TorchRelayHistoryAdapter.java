/*
 * Feeds a vertical list of torch relay history rows to a RecyclerView. Each TorchRelayHistoryData
 * row carries its own view type, which getItemViewType reports and onCreateViewHolder turns into
 * the matching holder for text, image, video, torch grid or footer. onBindViewHolder then hands
 * the row and its position to that holder. The click listener goes only to the video and torch
 * holders, so only those rows can call playVideo or showTorchDetail.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryImageViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryTextViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryTorchViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder.TorchRelayHistoryVideoViewHolder;

import java.util.ArrayList;

public class TorchRelayHistoryAdapter extends BaseAdapter<BaseViewHolder<TorchRelayHistoryData>> {

    /**
     * Callbacks raised from rows: a torch tap reports its seq, and a video tap reports the id of
     * the video to play.
     */
    public interface OnItemClickListener {
        void showTorchDetail(int seq);
        void playVideo(String videoId);
    }

    /**
     * The owner's list is held by reference, so changes the owner makes to it show up after a
     * notify call.
     */
    private ArrayList<TorchRelayHistoryData> items;
    private OnItemClickListener listener;

    TorchRelayHistoryAdapter(ArrayList<TorchRelayHistoryData> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TorchRelayHistoryData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TorchRelayHistoryData> holder = null;
        switch (viewType) {
            case TorchRelayHistoryConst.VIEW_TYPE_TEXT:
                holder = new TorchRelayHistoryTextViewHolder(parent);
                break;
            case TorchRelayHistoryConst.VIEW_TYPE_IMAGE:
                holder = new TorchRelayHistoryImageViewHolder(parent);
                break;
            case TorchRelayHistoryConst.VIEW_TYPE_VIDEO:
                holder = new TorchRelayHistoryVideoViewHolder(parent, listener);
                break;
            case TorchRelayHistoryConst.VIEW_TYPE_TORCHES:
                holder = new TorchRelayHistoryTorchViewHolder(parent, listener);
                break;
            case TorchRelayHistoryConst.VIEW_TYPE_FOOTER:
                holder = new TorchRelayHistoryFooterViewHolder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TorchRelayHistoryData> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type drives holder creation, so every row must carry one of the
        // TorchRelayHistoryConst values handled in onCreateViewHolder.
        return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
    }
}
