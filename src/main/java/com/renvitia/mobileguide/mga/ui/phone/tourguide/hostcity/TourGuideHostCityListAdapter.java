/*
 * Holds every culture entry loaded so far but exposes only pageCount * MAX_COUNT_PER_PAGE of them
 * to the RecyclerView, so stored rows can be revealed a page at a time before the server is asked
 * for more. The fragment calls addList then increasePageCount to show a new batch,
 * resetListAdapter to start over, and getItem to resolve a tapped position, while taps go to the
 * listener given at construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.view.View;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorGuideCultureElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.listener.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class TourGuideHostCityListAdapter extends BaseAdapter<BaseViewHolder<ResSpectatorGuideCultureElement.Culture>> {
    /**
     * Rows revealed per pageCount step; the fragment also uses it to tell whether a shown total
     * ends on a full page.
     */
    public static final int MAX_COUNT_PER_PAGE = 10;

    private RecyclerViewItemClickListener itemClickListener;

    private int pageCount = 0;
    private ArrayList<ResSpectatorGuideCultureElement.Culture> cultures;

    public TourGuideHostCityListAdapter(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<ResSpectatorGuideCultureElement.Culture> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TourGuideHostCityViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ResSpectatorGuideCultureElement.Culture> holder, final int position) {
        if (cultures != null && !cultures.isEmpty()) {
            ResSpectatorGuideCultureElement.Culture culture = cultures.get(position);
            if (culture != null) {
                // The listener captures the position at bind time and passes it to the fragment,
                // which resolves it with getItem.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                holder.bindViewHolder(culture, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // min(pageCount * 10, stored size), or 0 without a list: pageCount 1 with 25 stored gives
        // 10, pageCount 3 gives 25.
        return cultures == null ? 0 : ((pageCount * MAX_COUNT_PER_PAGE) > cultures.size() ? cultures.size() : (pageCount * MAX_COUNT_PER_PAGE));
    }

    public void resetListAdapter() {
        // After a reset nothing is shown until a batch is added and increasePageCount runs.
        pageCount = 0;
        cultures = null;
        notifyDataSetChanged();
    }

    public void increasePageCount(){
        pageCount += 1;
    }

    public void addList(ArrayList<ResSpectatorGuideCultureElement.Culture> newCultures) {
        // Null or empty batches are ignored, leaving the list null if nothing has been added.
        if (newCultures != null && !newCultures.isEmpty()) {
            if (cultures == null) {
                cultures = new ArrayList<>();
            }
            cultures.addAll(newCultures);
        }
    }

    public ArrayList<ResSpectatorGuideCultureElement.Culture> getList() {
        // Returns a copy, so changes by the caller don't reach the adapter.
        return cultures == null ? new ArrayList<ResSpectatorGuideCultureElement.Culture>() : new ArrayList<ResSpectatorGuideCultureElement.Culture>(cultures);
    }

    public ResSpectatorGuideCultureElement.Culture getItem(int position) {
        // null when nothing is loaded or the position is past the stored list.
        return (cultures != null && cultures.size() > position) ? cultures.get(position) : null;
    }
}
