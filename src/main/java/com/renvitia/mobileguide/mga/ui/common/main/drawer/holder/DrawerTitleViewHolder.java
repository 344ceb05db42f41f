/*
 * Shows a drawer section title whose text and colour both come from the bound drawer entry, unlike
 * the normal row, which picks its colours from flags.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;

public class DrawerTitleViewHolder extends BaseViewHolder<DrawerData> {

    @BindView(R.id.item_main_drawer_title_name_text)
    TextView mNameText;

    public DrawerTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_main_drawer_title);
    }

    @Override
    public void bindViewHolder(DrawerData data, int position) {
        // Null data or a missing entry skips the bind and leaves the previous title text and
        // colour in place.
        if (data != null && data.getDrawer() != null) {
            if (mNameText != null) {
                mNameText.setText(data.getDrawer().getNameResId());
                int textColor = getColor(data.getDrawer().getTextColorResId());
                mNameText.setTextColor(textColor);
            }
        }
    }
}
