/*
 * Holder for the closing row of the partners list. It shows the fixed item_partners_footer layout
 * and reads nothing from the data.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

public class PartnersFooterViewHolder extends BaseViewHolder<PartnersData> {
    public PartnersFooterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_partners_footer);
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
    }
}
