/*
 * Shows one video row of the torch relay history list: a thumbnail loaded from the item's URL,
 * covered by a clickable overlay that starts playback through the list's item click listener.
 * Binding hides the overlay, starts the thumbnail load with a response listener tied to this
 * holder and item, and gives the overlay the thumbnail's size and top margin. The overlay is
 * shown, described and made clickable only when bindOverlay is called with fromCache true.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryData;

import unnamed.TorchRelayHistoryVideoClickListener;
import unnamed.TorchRelayHistoryVideoResponseListener;

public class TorchRelayHistoryVideoViewHolder extends BaseViewHolder<TorchRelayHistoryData> {

    @BindView(R.id.item_torch_relay_history_video_thumbnail_image)
    ThumbnailView mThumbnailImage;

    @BindView(R.id.item_torch_relay_history_video_overlay_view)
    View mOverlayView;

    private TorchRelayHistoryAdapter.OnItemClickListener itemClickListener;

    public TorchRelayHistoryVideoViewHolder(ViewGroup parent,
                                            TorchRelayHistoryAdapter.OnItemClickListener itemClickListener) {
        super(parent, R.layout.item_torch_relay_history_video);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindViewHolder(TorchRelayHistoryData data, int position) {
        if (mThumbnailImage != null && mOverlayView != null) {
            // Hiding the overlay first clears any overlay left visible by an earlier item bound to
            // this recycled holder.
            mOverlayView.setVisibility(View.GONE);
            mThumbnailImage.setThumbnail(data.getVideoThumbnailUrl(),
                    TorchRelayHistoryVideoResponseListener.create(this, data));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mThumbnailImage.getLayoutParams();
            params.width = data.getImageWidth();
            params.height = data.getImageHeight();
            params.topMargin = data.getMarginTop();

            // The overlay receives the thumbnail's own params object, so the two share width,
            // height and top margin; the cast above requires a RelativeLayout parent.
            mOverlayView.setLayoutParams(params);
        }
    }

    public static void bindOverlay(TorchRelayHistoryVideoViewHolder viewHolder,
                                   TorchRelayHistoryData data, boolean fromCache) {
        // When fromCache is false nothing changes, so the overlay stays hidden as bindViewHolder
        // left it.
        if (fromCache) {
            viewHolder.mOverlayView.setVisibility(View.VISIBLE);

            String description = viewHolder.mContext.getString(data.getTextResId());
            description = viewHolder.mContext.getString(R.string.description_common_video, description);

            viewHolder.mOverlayView.setContentDescription(description);
            viewHolder.mOverlayView.setOnClickListener(TorchRelayHistoryVideoClickListener.create(viewHolder, data));
        }
    }

    public static void onOverlayClick(TorchRelayHistoryVideoViewHolder viewHolder,
                                      TorchRelayHistoryData data, View view) {
        // With a null listener the tap does nothing; otherwise the item's video id is passed to
        // playVideo.
        if (viewHolder.itemClickListener != null) {
            viewHolder.itemClickListener.playVideo(data.getVideoId());
        }
    }
}
