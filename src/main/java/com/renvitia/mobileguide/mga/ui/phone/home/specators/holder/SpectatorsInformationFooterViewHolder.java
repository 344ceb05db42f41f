/*
 * Shows a fixed footer row at the end of the list; it reads nothing from the data item, which
 * carries only its view type.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationData;

public class SpectatorsInformationFooterViewHolder extends BaseViewHolder<SpectatorsInformationData> {

    public SpectatorsInformationFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_spectators_footer);
    }

    /**
     * Left empty because the layout has no content that depends on the item.
     */
    @Override
    public void bindViewHolder(SpectatorsInformationData item, int position) {

    }
}
