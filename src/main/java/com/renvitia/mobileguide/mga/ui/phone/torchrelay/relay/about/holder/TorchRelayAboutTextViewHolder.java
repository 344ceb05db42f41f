/*
 * A text row styled entirely from its TorchRelayAboutData: text, size, color, typeface, gravity
 * and spacing. Each bind sets every property again, so a recycled row keeps nothing from the
 * previous item.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutTextViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    @BindView(R.id.item_torch_relay_about_text)
    TextView mTextView;

    public TorchRelayAboutTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_about_text);
    }

    @Override
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
        if (mTextView == null) {
            return;
        }

        int sidePadding = data.getSidePadding();
        // The data's top margin is applied as top padding inside the TextView. The bottom padding
        // is always 0, and the same value is used for both sides.
        mTextView.setPadding(sidePadding, data.getMarginTop(), sidePadding, 0);
        mTextView.setText(data.getTextResId());
        // COMPLEX_UNIT_PX means getTextSize must already be in pixels. For example, 42 gives 42 px
        // on every screen density, with no sp scaling.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getTextSize());
        mTextView.setTextColor(data.getTextColor());
        mTextView.setTypeface(data.getTextTypeface());
        mTextView.setGravity(data.getGravity());
    }
}
