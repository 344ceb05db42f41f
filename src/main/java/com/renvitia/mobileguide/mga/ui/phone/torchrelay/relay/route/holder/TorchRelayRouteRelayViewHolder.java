/*
 * Renders one relay stop of the route. Its number, date text and title go into three text views,
 * with null strings shown as empty. The item's text colour colours the number and also tints an
 * oval marker. Each view is filled only when its field is bound, so an unbound view is skipped and
 * the rest are still filled.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteData;

public class TorchRelayRouteRelayViewHolder extends BaseViewHolder<TorchRelayRouteData> {
    @BindView(R.id.item_torch_relay_route_torch_number_text) TextView mNumberText;
    @BindView(R.id.item_torch_relay_route_torch_oval_view) View mOvalView;
    @BindView(R.id.item_torch_relay_route_torch_date_text) TextView mDateText;
    @BindView(R.id.item_torch_relay_route_torch_title_text) TextView mTitleText;

    public TorchRelayRouteRelayViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_route_torch);
    }

    @Override
    public void bindViewHolder(TorchRelayRouteData item, int position) {
        if (mNumberText != null) {
            String number = (item.getNumber() == null)?("") : (item.getNumber());
            mNumberText.setText(number);
            mNumberText.setTextColor(item.getTextColor());
        }

        if (mOvalView != null) {
            // The drawable is loaded with no theme. If this returns null, the marker keeps its
            // previous background.
            Drawable drawable = ResourcesCompat.getDrawable(
                    mContext.getResources(),
                    R.drawable.oval_000000,
                    null
            );
            if (drawable != null) {
                // SRC_ATOP keeps the oval's shape and paints it in the text colour, so the number
                // and the marker get the same colour from item.getTextColor().
                drawable.setColorFilter(item.getTextColor(), PorterDuff.Mode.SRC_ATOP);
                mOvalView.setBackground(drawable);
            }
        }

        if (mDateText != null) {
            String text = (item.getText() == null)?("") : (item.getText());
            mDateText.setText(text);
        }

        if (mTitleText != null) {
            String title = (item.getTitle() == null)?("") : (item.getTitle());
            mTitleText.setText(title);
        }
    }
}
