/*
 * Feeds a spinner whose entry 0 acts as a header: the closed spinner shows entries through a title
 * holder, and the drop-down picks a normal or selected row layout from each entry's view type. As
 * the spinner's selection listener, it moves the selected flag, copies the chosen entry into entry
 * 0 and then calls the optional callback. The entries are the caller's own objects, so flag
 * changes reach the caller.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder.SpinnerDropNormalViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder.SpinnerDropSelectedViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder.SpinnerTitleViewHolder;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {
    /**
     * Drop-down layouts are chosen by matching these values against each entry's view type.
     */
    public static final int VIEW_TYPE_NORMAL = 201;
    public static final int VIEW_TYPE_SELECTED = 202;

    private ArrayList<SpinnerData> items; // 항목 리스트
    /**
     * Index of the entry whose flag is on; it starts at 0, so before any selection getSelectedData
     * returns the header entry.
     */
    private int selectedPosition = 0;
    private ItemSelectedListener listener;

    public SpinnerAdapter(ArrayList<SpinnerData> items) {
        // Only the list is copied; the SpinnerData objects are shared. A null list leaves items
        // null, so getCount gives 0.
        if (items != null) this.items = new ArrayList<>(items);
    }

    public SpinnerAdapter(ArrayList<SpinnerData> items, ItemSelectedListener listener) {
        if (items != null) this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Keeping the holder in the tag lets a recycled title view be rebound without inflating
        // again.
        SpinnerTitleViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_title, parent, false);
            holder = new SpinnerTitleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerTitleViewHolder) convertView.getTag();
        }
        if (holder != null)
            holder.bindViewHolder(items.get(position), position);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int viewType = this.getItemViewType(position);
        if (viewType == SpinnerAdapter.VIEW_TYPE_NORMAL) {
            SpinnerDropNormalViewHolder normalViewHolder;

            // A recycled drop-down view may carry either holder type, so the tag is checked, and a
            // view of the wrong kind is replaced by a fresh inflate rather than cast.
            if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof SpinnerDropNormalViewHolder) {
                normalViewHolder = (SpinnerDropNormalViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown_normal, parent, false);
                normalViewHolder = new SpinnerDropNormalViewHolder(convertView);
                convertView.setTag(normalViewHolder);
            }

            if (normalViewHolder != null) normalViewHolder.bindViewHolder(items.get(position), position);
        } else if (viewType == SpinnerAdapter.VIEW_TYPE_SELECTED) {
            SpinnerDropSelectedViewHolder selectedViewHolder;
            if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof SpinnerDropSelectedViewHolder) {
                selectedViewHolder = (SpinnerDropSelectedViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown_selected, parent, false);
                selectedViewHolder = new SpinnerDropSelectedViewHolder(convertView);
                convertView.setTag(selectedViewHolder);
            }

            if (selectedViewHolder != null)
                selectedViewHolder.bindViewHolder(items.get(position), position);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each entry's own data, not its position; a null list falls back to
        // BaseAdapter's default.
        return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header and is ignored, as are out-of-range positions; nothing changes
        // and the callback is not called.
        if (items == null || position <= 0 || position >= items.size()) {
            return;
        }
        // 이전 선택 아이템 OFF
        if (selectedPosition >= 0) {
            items.get(selectedPosition).setIsSelected(false);
        }
        // 신규 선택 아이템 ON
        selectedPosition = position;
        items.get(position).setIsSelected(true);
        // Example: with entries [header, A, B], picking 2 turns off entry 0's flag, turns on B's,
        // then overwrites entry 0 with B's text, code, icon, view type and now-true flag; picking
        // 1 later turns B off and copies A into entry 0.
        items.get(0).resetData(items.get(position));

        if(listener != null){
            // This runs after entry 0 is updated, so the callback sees the new header contents and
            // getSelectedPosition.
            listener.onSpinnerItemSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Nullable
    public SpinnerData getSelectedData() {
        return items != null && selectedPosition >= 0 ? items.get(selectedPosition) : null;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }


    public interface ItemSelectedListener{
        void onSpinnerItemSelected(int position);
    }

}
