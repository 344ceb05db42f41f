/*
 * Feeds cultural program rows to a list view in pages of 20. The owner appends fetched rows with
 * addDataList and calls increasePageCount to reveal the next page. getItemCount caps the visible
 * rows at pageCount × 20 or the list size, whichever is smaller. Each row is bound by
 * CulturalProgramListViewHolder, which gets the click listener the adapter was built with.
 * resetListAdapter returns to the empty, zero-page state.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder.CulturalProgramListViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramListData;

import java.util.ArrayList;

/**
 * 문화공연 페이지 - 문화공연 리스트 뷰 Adapter
 */

public class CulturalProgramListAdapter extends BaseAdapter<CulturalProgramListViewHolder> {

    /**
     * Page size; getItemCount multiplies it by pageCount to decide how many rows are exposed.
     */
    public static final int MAX_COUNT_PER_PAGE = 20;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<CulturalProgramListData> dataList;
    /**
     * Pages revealed so far; it starts at 0, so no rows show until increasePageCount is called,
     * even if data is present.
     */
    private int pageCount = 0;
    private ItemClickListener itemClickListener;

    public CulturalProgramListAdapter(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public CulturalProgramListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CulturalProgramListViewHolder(parent, itemClickListener);
    }

    @Override
    public void onBindViewHolder(CulturalProgramListViewHolder holder, int position) {
        holder.bindViewHolder(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            // Example: pageCount 2 with 33 rows gives 40 > 33, so 33 rows; pageCount 1 gives 20.
            // This keeps bind positions inside dataList.
            return pageCount * MAX_COUNT_PER_PAGE > dataList.size() ? dataList.size() : pageCount * MAX_COUNT_PER_PAGE;
        }
    }

    public void increasePageCount() {
        pageCount++;
    }

    public void addDataList(ArrayList<CulturalProgramListData> list) {
        // Null or empty batches are ignored, so dataList stays null until a non-empty batch
        // arrives.
        if (list != null && !list.isEmpty()) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.addAll(list);
        }
    }

    public void resetListAdapter() {
        pageCount = 0;
        dataList = null;
    }

    public ArrayList<CulturalProgramListData> getDataList() {
        ArrayList<CulturalProgramListData> list = null;
        // Returns a new list, so changes to it don't alter the adapter's list, or null when there
        // are no rows.
        if (dataList != null && !dataList.isEmpty()) {
            list = new ArrayList<>(dataList);
        }
        return list;
    }
}
