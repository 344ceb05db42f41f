/*
 * A video row. bindViewHolder fills the thumbnail, title, description and optional play time, sets
 * a spoken label, and makes the whole row start playback. A separate download button calls the
 * listener's downloadThemeSong. Both actions go to the adapter's listener and do nothing when it
 * is null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.TorchRelayAboutData;

public class TorchRelayAboutVideoViewHolder extends BaseViewHolder<TorchRelayAboutData> {

    @BindView(R.id.item_torch_relay_about_video_thumbnail_image)
    ThumbnailView mVideoImage;
    @BindView(R.id.item_torch_relay_about_video_title_text)
    TextView mTitleText;
    @BindView(R.id.item_torch_relay_about_video_description_text)
    TextView mDescriptionText;
    @BindView(R.id.item_torch_relay_about_video_play_time_layout)
    View mPlayTimeLayout;
    @BindView(R.id.item_torch_relay_about_video_play_time_text)
    TextView mPlayTimeText;

    /**
     * Shared by the row click and the download click, and may be null.
     */
    private TorchRelayAboutAdapter.OnItemClickListener listener;

    public TorchRelayAboutVideoViewHolder(ViewGroup parent, TorchRelayAboutAdapter.OnItemClickListener listener) {
        super(parent, R.layout.item_torch_relay_about_video);
        this.listener = listener;
    }

    /**
     * Bound through ButterKnife with a debounced listener, separate from the row click set in
     * bindViewHolder.
     */
    @OnClick(R.id.download_btn_layout)
    void downloadThemeSong() {
        if (listener != null) {
            listener.downloadThemeSong();
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void bindViewHolder(TorchRelayAboutData data, int absoluteAdapterPosition) {
        if (itemView != null) {
            String title = mContext.getString(data.getVideoTitleResId());
            // The title is inserted into a format string to build the row's content description.
            String description = mContext.getString(R.string.description_common_video, title);
            itemView.setContentDescription(description);
            // A new listener is set on every bind, capturing the current data, so a recycled row
            // plays the right video.
            itemView.setOnClickListener(view -> handleItemClick(this, data, view));
        }

        if (mVideoImage != null) {
            mVideoImage.setThumbnail(data.getVideoThumbnailUrl());
        }

        if (mTitleText != null) {
            mTitleText.setText(data.getVideoTitleResId());
        }

        if (mDescriptionText != null) {
            mDescriptionText.setText(data.getVideoDescriptionResId());
        }

        // Both null and "" count as empty. INVISIBLE rather than GONE keeps the space, so the row
        // layout does not shift.
        if (TextUtils.isEmpty(data.getVideoPlayTime())) {
            if (mPlayTimeLayout != null) {
                mPlayTimeLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mPlayTimeLayout != null) {
                mPlayTimeLayout.setVisibility(View.VISIBLE);
            }

            if (mPlayTimeText != null) {
                mPlayTimeText.setText(data.getVideoPlayTime());
            }
        }
    }

    /**
     * Static, taking the holder explicitly. It reads the holder's listener at click time, not at
     * bind time.
     */
    public static void handleItemClick(TorchRelayAboutVideoViewHolder holder, TorchRelayAboutData data, View view) {
        if (holder.listener != null) {
            holder.listener.playVideo(data.getVideoId());
        }
    }
}
