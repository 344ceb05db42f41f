/*
 * Shows up to three highlight items side by side in one row, one per cell layout. The constructor
 * binds the three layouts and keeps them in a fixed array. Each bindViewHolder call wraps every
 * layout in a new cell holder and binds it to the item at the same index, or to null when the row
 * has fewer items.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeHighlightsData;

public class TorchHomeHighlightsTabletViewHolder {

    @BindView(R.id.item_torch_home_news_highlights_cell_layout_1)
    RelativeLayout mCellLayout1;

    @BindView(R.id.item_torch_home_news_highlights_cell_layout_2)
    RelativeLayout mCellLayout2;

    @BindView(R.id.item_torch_home_news_highlights_cell_layout_3)
    RelativeLayout mCellLayout3;

    private Context context;
    /**
     * Holds the three cell layouts in display order; the index in this array is the index into the
     * data passed to bindViewHolder.
     */
    private View[] cellLayouts;
 
    public TorchHomeHighlightsTabletViewHolder(Context context, View view) {
        ButterKnife.bind(this, view);
        this.context = context;
        // This must come after ButterKnife.bind; called earlier, the array would hold null fields.
        this.cellLayouts = collectCellLayouts();
    }
 
    /**
     * Example with two items: cells 0 and 1 show data[0] and data[1], and cell 2 gets null and is
     * cleared. Items past the third are ignored.
     */
    public void bindViewHolder(TorchHomeHighlightsData... data) {
        if (data == null || cellLayouts == null) {
            return;
        }

        for (int i = 0; i < cellLayouts.length; i ++) {
            TorchHomeHighlightsData groupData = (data.length > i) ? data[i] : null;
            getCellViewHolder(i).bindViewHolder(groupData);
        }
    }

    @NonNull
    private TorchHomeHighlightsCellViewHolder getCellViewHolder(int index) {
        // A new holder is built on every call, so the cell's views are looked up again each time
        // the row is bound.
        return new TorchHomeHighlightsCellViewHolder(context, cellLayouts[index]);
    }

    private View[] collectCellLayouts() {
        return new View[] { mCellLayout1, mCellLayout2, mCellLayout3 };
    }
}
