/*
 * An image row whose size, gravity, top margin, drawable and spoken label all come from its
 * TorchRelayAboutData. ButterKnife injects mImageView before bindViewHolder runs.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutImageViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    @BindView(R.id.item_torch_relay_about_image)
    ImageView mImageView;

    public TorchRelayAboutImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_about_image);
    }

    @Override
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
        // Skips binding when injection did not set the view.
        if (mImageView == null) {
            return;
        }

        int width = data.getImageWidth();
        int height = data.getImageHeight();
        // New LinearLayout params replace any earlier ones on each bind, so recycled rows do not
        // keep a previous item's size or margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = data.getGravity();
        params.topMargin = data.getMarginTop();

        mImageView.setLayoutParams(params);
        // Set as the background rather than the image source, so the drawable stretches to the
        // width and height set above.
        mImageView.setBackgroundResource(data.getImageResId());
        // The text resource is used only as the spoken content description, not as visible text.
        mImageView.setContentDescription(mContext.getResources().getString(data.getTextResId()));
    }
}
