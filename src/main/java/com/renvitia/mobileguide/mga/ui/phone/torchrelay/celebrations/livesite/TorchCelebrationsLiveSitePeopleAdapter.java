/*
 * Shows a fixed array of strings, one per cell, each in a holder that sets a single text view. The
 * array is copied at construction, so later changes to the caller's array do not reach the grid.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class TorchCelebrationsLiveSitePeopleAdapter extends BaseAdapter<BaseViewHolder<String>> {

    private String[] items = null;

    public TorchCelebrationsLiveSitePeopleAdapter(String[] items) {
        // A null array throws here; items is assigned only in this constructor, so it is never
        // null after it returns.
        this.items = new String[items.length];

        for(int i = 0; i < items.length; i++) {
            this.items[i] = items[i];
        }
    }

    @Override
    public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TorchCelebrationsLiveSitePeopleViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<String> holder, int position) {
        // The position indexes the copied array directly, within the bound given by getItemCount.
        holder.bindViewHolder(items[position], position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell uses the same layout, so one view type covers all positions.
        return 0;
    }

    public class TorchCelebrationsLiveSitePeopleViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.torch_celebrations_live_site_people_title)
        TextView mTitleTextView;

        public TorchCelebrationsLiveSitePeopleViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_torch_celebrations_live_site_people);
        }

        @Override
        public void bindViewHolder(String data, int position) {
            mTitleTextView.setText(data);
        }
    }
}
