/*
 * Holder for a body-text row in the partners list, using the item_partners_content layout. Each
 * bind shows a string from the data in the content text view.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

public class PartnersContentViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_partners_content_text)
    TextView mContentText;

    public PartnersContentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_partners_content);
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        if (mContentText != null) {
            // The text comes from getTitle, the same getter the heading holders use. A null view,
            // meaning unbound, skips the bind.
            mContentText.setText(data.getTitle());
        }
    }
}
