package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.object.LedSign;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class LedSignCopyrightViewHolder extends BaseViewHolder<LedSign> {
    public LedSignCopyrightViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_base_copyright);
    }

    @Override
    public void bindViewHolder(LedSign data, int position) {

    }
}
