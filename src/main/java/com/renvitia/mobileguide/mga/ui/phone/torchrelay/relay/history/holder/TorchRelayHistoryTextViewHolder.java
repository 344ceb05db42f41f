/*
 * Renders one text row of the torch relay history list, taking padding, string, size, colour,
 * typeface and gravity entirely from the data item.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;

public class TorchRelayHistoryTextViewHolder extends BaseViewHolder<TorchRelayHistoryData> {

    @BindView(R.id.item_torch_relay_history_text)
    TextView mTextView;

    public TorchRelayHistoryTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_history_text);
    }

    @Override
    public void bindViewHolder(TorchRelayHistoryData data, int position) {
        if(mTextView != null) {
            int sidePadding = data.getSidePadding();
            // The item's top margin becomes top padding and the bottom padding is always zero; the
            // same side padding is used on the left and the right.
            mTextView.setPadding(sidePadding, data.getMarginTop(), sidePadding, 0);
            mTextView.setText(data.getTextResId());
            // Size is applied in raw pixels, so getTextSize must already be a px value.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getTextSize());
            mTextView.setTextColor(data.getTextColor());
            mTextView.setTypeface(data.getTextTypeface());
            mTextView.setGravity(data.getGravity());
        }
    }
}
