/*
 * Feeds the torch relay information list to a RecyclerView. getItemViewType reads each
 * TorchRelayAboutData's stored view type, onCreateViewHolder turns that code into the matching
 * holder class, and onBindViewHolder hands the item at that position to the holder. Codes 200, 201
 * and 204 are the ones the data class's text, image and video constructors assign.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutImageViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutInfoViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutTextViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutTorchViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder.TorchRelayAboutVideoViewHolder;

import java.util.ArrayList;

/**
 * 성화봉송 정보 Adapter
 */
public class TorchRelayAboutAdapter extends BaseAdapter<BaseViewHolder<TorchRelayAboutData>> {

    private ArrayList<TorchRelayAboutData> items;
    /**
     * Handed only to the holders for codes 203 and 204; the other holders are built without it.
     */
    private OnItemClickListener listener;

    TorchRelayAboutAdapter(ArrayList<TorchRelayAboutData> items, OnItemClickListener listener) {
        // The list is kept by reference, so changes made to it elsewhere show up on the next bind.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<TorchRelayAboutData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<TorchRelayAboutData> holder = null;

        switch (viewType) {
            case 200:
                holder = new TorchRelayAboutTextViewHolder(parent);
                break;

            case 201:
                holder = new TorchRelayAboutImageViewHolder(parent);
                break;

            case 202:
                holder = new TorchRelayAboutInfoViewHolder(parent);
                break;

            case 203:
                holder = new TorchRelayAboutTorchViewHolder(parent, listener);
                break;

            case 204:
                holder = new TorchRelayAboutVideoViewHolder(parent, listener);
                break;

            case 205:
                holder = new TorchRelayAboutFooterViewHolder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TorchRelayAboutData> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list the base class's default type is used instead of reading an item.
        return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
    }

    public interface OnItemClickListener {

        /**
         * Receives the id stored on a video item, which the fragment forwards to the player.
         */
        void playVideo(String videoId);

        void downloadThemeSong();

        /**
         * Horizons 클릭 시 상세정보 Dialog 생성
         */
        void showTorchHorizonsDetail();


        /**
         * Flame 클릭 시 상세정보 Dialog 생성
         */
        void showTorchFlameDetail();

        /**
         * Concept 클릭 시 상세정보 Dialog 생성
         */
        void showTorchConceptDetail();

        /**
         * Passion 클릭 시 상세정보 Dialog 생성
         */
        void showTorchPassionDetail();
    }

}
