package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

public class LiveNowCopyrightViewHolder extends BaseViewHolder<LiveNowCommonData> {

    public LiveNowCopyrightViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_base_copyright);
    }

    /**
     * Nothing to bind, since the footer content is fixed.
     */
    @Override
    public void bindViewHolder(LiveNowCommonData data, int position) {

    }
}
