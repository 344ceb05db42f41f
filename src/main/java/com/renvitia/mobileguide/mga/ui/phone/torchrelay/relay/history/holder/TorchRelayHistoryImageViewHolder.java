/*
 * Shows one image row of the torch relay history list. The image is sized and offset from the data
 * item, and its spoken description is built from the item's text resource.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;

public class TorchRelayHistoryImageViewHolder extends BaseViewHolder<TorchRelayHistoryData> {

    @BindView(R.id.item_torch_relay_history_image)
    ImageView mImageView;

    public TorchRelayHistoryImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_torch_relay_history_image);
    }

    @Override
    public void bindViewHolder(TorchRelayHistoryData data, int position) {
        // If the image view was never bound, the whole row is left as it was.
        if (mImageView != null) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setBackgroundResource(data.getImageResId());
            // The cast holds only while the image sits in a RelativeLayout; width, height and top
            // margin are written into that existing params object.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            params.width = data.getImageWidth();
            params.height = data.getImageHeight();
            params.topMargin = data.getMarginTop();

            // The item's text is wrapped in the common image description format, so accessibility
            // services read it as an image label.
            String description = mContext.getString(data.getTextResId());
            description = mContext.getString(R.string.description_common_image, description);

            mImageView.setContentDescription(description);
        }
    }
}
