/*
 * Paints the drawer's divider row, choosing the background colour on each bind from whether
 * CompetitionHelper reports the Olympic mode, so the colour follows that mode at bind time.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

public class DrawerDividerViewHolder extends BaseViewHolder<DrawerData> {

    public DrawerDividerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_main_drawer_divider);
    }

    @Override
    public void bindViewHolder(DrawerData data, int position) {
        int colorId = CompetitionHelper.INSTANCE.isOlympic() ?
                R.color.color_33ffffff : R.color.color_614d1904;
        // The guard keeps bind from failing if the holder has no item view.
        if (itemView != null) {
            itemView.setBackgroundColor(getColor(colorId));
        }
    }
}
