/*
 * Drives a row of three highlight cells, one news item each. The constructor binds the three cell
 * layouts and stores them in a fixed order. bindViewHolder walks that array and, on every call,
 * wraps each cell in a new HomeHighlightsCellViewHolder, passing it the item at the same index or
 * null.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;

public class HomeHighlightsTabletViewHolder {

    @BindView(R.id.item_home_highlight_cell_layout_1)
    RelativeLayout mCellLayout1;

    @BindView(R.id.item_home_highlight_cell_layout_2)
    RelativeLayout mCellLayout2;

    @BindView(R.id.item_home_highlight_cell_layout_3)
    RelativeLayout mCellLayout3;

    private Context context;

    private View[] cellLayouts;


    public HomeHighlightsTabletViewHolder(Context context, View rootView) {
        ButterKnife.bind(this, rootView);
        this.context = context;
        // Has to follow ButterKnife.bind; before binding, the three fields are still null and the
        // array would hold nulls.
        this.cellLayouts = createCellLayouts();
    }

    public void bindViewHolder(ResHomeContentsListElement.News... items) {
        if(items == null || cellLayouts == null)
            return;

        for(int i = 0; i < cellLayouts.length; i++) {
            // With fewer items than cells, the trailing cells get null; e.g. with two items, cell
            // 3 only has its thumbnail cleared, and items past the third are ignored.
            ResHomeContentsListElement.News generalData = items.length > i ? items[i] : null;
            HomeHighlightsCellViewHolder cellHolder = createCellViewHolder(i);
            cellHolder.bindViewHolder(generalData);
        }
    }

    @NonNull
    private HomeHighlightsCellViewHolder createCellViewHolder(int i) {
        return new HomeHighlightsCellViewHolder(context, cellLayouts[i]);
    }

    private View[] createCellLayouts() {
        return new View[] {
                mCellLayout1,
                mCellLayout2,
                mCellLayout3
        };
    }
}
