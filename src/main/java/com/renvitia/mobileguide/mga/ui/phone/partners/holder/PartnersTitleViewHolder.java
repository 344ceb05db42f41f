/*
 * Holder for a section title row in the partners list, using the item_partners_title layout. Each
 * bind writes the data's title into its text view.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

public class PartnersTitleViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_links_title_text)
    TextView mTitleText;

    public PartnersTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_partners_title);
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        // The view is null before binding and after unbind; in that case the bind does nothing.
        if (mTitleText != null) {
            mTitleText.setText(data.getTitle());
        }
    }
}
