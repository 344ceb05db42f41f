/*
 * Holder for a large heading row in the partners list. It uses the item_partners_big_title layout,
 * and each bind writes the data's title into its one text view.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

public class PartnersBigTitleViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_partners_big_title_text)
    TextView mTitleText;

    public PartnersBigTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_partners_big_title);
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        // The view is null before binding runs and after unbind clears it; in that case the bind
        // does nothing.
        if (mTitleText != null) {
            mTitleText.setText(data.getTitle());
        }
    }
}
