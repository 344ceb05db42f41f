/*
 * Feeds a RecyclerView of live-now rows from an internal list, revealing it page by page: the
 * caller loads data with setList or addList, calls increasePageCount to show more, and calls
 * resetListAdapter to start over. getItemCount caps the visible rows by the page count,
 * getItemViewType passes each row's type to onCreateViewHolder, and onBindViewHolder hands the row
 * to the created holder. getItemFromId searches the same list for a detail row by board sequence.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class LiveNowDetailAdapter extends BaseAdapter<BaseViewHolder<LiveNowCommonData>> {

    private int pageCount = 0;
    public static final int MAX_COUNT_PER_PAGE = 50;

    private ArrayList<LiveNowCommonData> list;

    @Override
    public BaseViewHolder<LiveNowCommonData> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder<LiveNowCommonData> baseViewHolder;
        switch (viewType) {
            case LiveNowCommonData.VIEW_TYPE_LIVE_NOW:
                baseViewHolder = new LiveNowDetailGameViewHolder(viewGroup);
                break;
            case LiveNowCommonData.VIEW_TYPE_LIVE_NOW_DETAIL:
            default:
                baseViewHolder = new LiveNowDetailCheerViewHolder(viewGroup);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LiveNowCommonData> baseViewHolder, int i) {
        LiveNowCommonData item = list.get(i);
        if (item != null) {
            baseViewHolder.bindViewHolder(item, i);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            // Shows pageCount full pages plus one row, never more than the list holds; with
            // pageCount 0 one row shows, and with pageCount 2 and 130 items, 101 rows show.
            return (pageCount * MAX_COUNT_PER_PAGE) + 1 > list.size() ? list.size() : (pageCount * MAX_COUNT_PER_PAGE) + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemAt(position).getType();
    }

    public void resetListAdapter() {
        list = null;
        pageCount = 0;
    }

    public void increasePageCount() {
        pageCount++;
    }

    private LiveNowCommonData getItemAt(int p) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(p);
    }

    public void setList(ArrayList<LiveNowCommonData> list) {
        if (this.list == null) {
            // Copies the argument on first use and afterwards refills the existing list in place;
            // pageCount is left unchanged.
            this.list = new ArrayList<>(list);
        } else {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public void addList(ArrayList<LiveNowCommonData> list){
        if (list == null || list.isEmpty()) {
            return;
        }

        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        this.list.addAll(list);
    }

    public ArrayList<LiveNowCommonData> getList(){
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Returns a copy so callers cannot change the adapter's rows; an empty or unset list
        // yields null.
        return new ArrayList<>(this.list);
    }

    public LiveNowCommonData getItemFromId(String boardSeq) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        for (LiveNowCommonData item : list) {

            // Game rows are skipped; TextUtils.equals treats two null board sequences as equal.
            if (item.getType() != LiveNowCommonData.VIEW_TYPE_LIVE_NOW) {
                ResCheerLiveNowDetailElement.LiveNowDetail newDetail = item.getLiveNowDetail();
                    if (newDetail != null && TextUtils.equals(newDetail.boardSeq, boardSeq)) {
                        return item;
                    }

            }

        }
        return null;
    }

}
