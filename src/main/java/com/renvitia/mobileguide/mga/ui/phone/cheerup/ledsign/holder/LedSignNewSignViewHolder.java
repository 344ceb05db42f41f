/*
 * Shows the new-sign entry row as an item in the LED sign list; its layout is fixed, so binding
 * ignores both the sign and the position.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class LedSignNewSignViewHolder extends BaseViewHolder<LedSign> {
    public LedSignNewSignViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_led_sign_new_sign);
    }

    @Override
    public void bindViewHolder(LedSign data, int position) {

    }
}
