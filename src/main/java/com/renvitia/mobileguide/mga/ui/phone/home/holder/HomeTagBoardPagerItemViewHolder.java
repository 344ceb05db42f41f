/*
 * Renders one tag board post card in a pager from a TagBoardPostData. The constructor binds the
 * views and keeps the view's context and a click listener. bindViewHolder first hides the overlay,
 * video icon and thumbnail. It then fills the profile image and the name texts, which depend on
 * whether the network is "twitter". Text posts get the text layout at once; other posts start a
 * thumbnail load with a callback built for this holder and post. The static selectPostLayout,
 * onProfileClick and onItemClick take the holder as their first argument and either switch it to
 * the media or text layout or forward the click to the listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

import unnamed.HomeTagBoardItemClickListener;
import unnamed.HomeTagBoardProfileClickListener;
import unnamed.HomeTagBoardThumbnailListener;

public class HomeTagBoardPagerItemViewHolder {
    /**
     * Comes from the bound view and is used to resolve strings and colors.
     */
    private Context context;
    /**
     * May be null; the two click handlers then do nothing.
     */
    private TagBoardListItemListener listener;

    @BindView(R.id.item_home_tag_board_thumbnail)
    ThumbnailView mPostThumbnail;

    @BindView(R.id.item_home_tag_board_thumbnail_overlay_view)
    View mPostThumbnailOverlayView;

    @BindView(R.id.item_home_tag_board_profile_layout)
    View mProfileLayout;

    @BindView(R.id.item_home_tag_board_profile_thumbnail)
    CircleProfileView mProfileThumbnail;

    @BindView(R.id.item_home_tag_board_profile_name_text)
    TextView mProfileNameText;

    @BindView(R.id.item_home_tag_board_profile_twitter_real_name_text)
    TextView mProfileTwitterRealNameText;

    @BindView(R.id.item_home_tag_board_profile_twitter_name_text)
    TextView mProfileTwitterNameText;

    @BindView(R.id.item_home_tag_board_sns_icon_image)
    View mSnsIconView;

    @BindView(R.id.item_home_tag_board_video_icon)
    View mVideoIcon;

    @BindView(R.id.item_home_tag_board_content_text)
    TextView mContentText;

    @BindView(R.id.item_home_tag_board_item_view)
    View mItemView;

    public HomeTagBoardPagerItemViewHolder(View view, TagBoardListItemListener listener) {
        ButterKnife.bind(this, view);
        context = view.getContext();
        this.listener = listener;
    }

    public void bindViewHolder(TagBoardPostData tagBoardPostData) {
        // These three start hidden, so only the layout chosen further down makes any of them
        // visible.
        if (mPostThumbnailOverlayView != null) {
            mPostThumbnailOverlayView.setVisibility(View.GONE);
        }

        if (mVideoIcon != null) {
            mVideoIcon.setVisibility(View.GONE);
        }

        if (mPostThumbnail != null) {
            mPostThumbnail.setVisibility(View.GONE);
        }

        if (mProfileThumbnail != null) {
            // Tablets use the smaller padding dimension resource.
            mProfileThumbnail.setMinSidePadding(BuildConst.IS_TABLET ? R.dimen._15px : R.dimen._30px);
            mProfileThumbnail.setBackgroundStrokeResource(R.drawable.bg_color_eeeeee_stroke_3_d8d8d8, R.drawable.oval_a8a8a8_stroke_3_d8d8d8);
            mProfileThumbnail.setThumbnail(tagBoardPostData.getUserThumbnailUrl());
        }

        // Twitter posts fill the real name and a formatted handle and clear the generic name.
        // Other networks fill only the generic name and clear both twitter texts, so a text set by
        // an earlier bind never lingers.
        if (TextUtils.equals(tagBoardPostData.getNetworkType(), "twitter")) {
            if (mProfileNameText != null) {
                mProfileNameText.setText("");
            }

            if (mProfileTwitterRealNameText != null) {
                mProfileTwitterRealNameText.setText(tagBoardPostData.getUserRealName());
            }

            if (mProfileTwitterNameText != null) {
                // The string resource takes the user name as its format argument.
                String twitterUserName = context.getString(R.string.common_tag_board_twitter_user_name, tagBoardPostData.getUserName());
                mProfileTwitterNameText.setText(twitterUserName);
            }
        } else {
            if (mProfileNameText != null) {
                mProfileNameText.setText(tagBoardPostData.getUserName());
            }

            if (mProfileTwitterRealNameText != null) {
                mProfileTwitterRealNameText.setText("");
            }

            if (mProfileTwitterNameText != null) {
                mProfileTwitterNameText.setText("");
            }
        }

        // The icon is hidden here but gets its background now, so it is ready when bindTextLayout
        // or bindMediaLayout makes it visible.
        if (mSnsIconView != null) {
            mSnsIconView.setVisibility(View.GONE);
            mSnsIconView.setBackgroundResource(tagBoardPostData.getNetworkIconResId());
        }

        // Only the exact post type "text" takes the text branch. Any other value, including null,
        // hides the profile and content and loads the thumbnail instead.
        if (TextUtils.equals(tagBoardPostData.getPostType(), "text")) {
            bindTextLayout(tagBoardPostData);
        } else {
            mProfileLayout.setVisibility(View.GONE);
            mContentText.setVisibility(View.GONE);
            // The thumbnail view is reset before the new URL is loaded.
            mPostThumbnail.reset();
            mPostThumbnail.setVisibility(View.VISIBLE);
            mPostThumbnail.setThumbnail(tagBoardPostData.getThumbnailUrl(), HomeTagBoardThumbnailListener.create(this, tagBoardPostData));
        }

        if (mProfileLayout != null) {
            // The profile click listener is set for every post type, after the layout branch has
            // run.
            mProfileLayout.setOnClickListener(HomeTagBoardProfileClickListener.create(this, tagBoardPostData));
        }

        if (mItemView != null) {
            // Focusable so the card can be reached by focus navigation; its content description is
            // set by the layout methods.
            mItemView.setFocusable(true);
            mItemView.setOnClickListener(HomeTagBoardItemClickListener.create(this, tagBoardPostData));
        }
    }

    /**
     * isMedia true switches the holder to the media layout, false to the text layout.
     */
    public static void selectPostLayout(HomeTagBoardPagerItemViewHolder viewHolder,
                                        final TagBoardPostData tagBoardPostData, boolean isMedia) {
        if (isMedia) {
            viewHolder.bindMediaLayout(tagBoardPostData);
        } else {
            viewHolder.bindTextLayout(tagBoardPostData);
        }
    }

    /**
     * Forwards to moveUserProfileOutLink only when a listener was given.
     */
    public static void onProfileClick(HomeTagBoardPagerItemViewHolder viewHolder, final TagBoardPostData tagBoardPostData, View view) {
        if (viewHolder.listener != null) {
            viewHolder.listener.moveUserProfileOutLink(tagBoardPostData);
        }
    }

    /**
     * Forwards to showItemDetail only when a listener was given.
     */
    public static void onItemClick(HomeTagBoardPagerItemViewHolder viewHolder, final TagBoardPostData tagBoardPostData, View view) {
        if (viewHolder.listener != null) {
            viewHolder.listener.showItemDetail(tagBoardPostData);
        }
    }

    /**
     * Shows the SNS icon, the overlay and the profile on top of the image, with the name texts set
     * to the media color resource. The video icon shows only when the post type equals "video";
     * for "photo" or any other type it is gone.
     */
    private void bindMediaLayout(TagBoardPostData tagBoardPostData) {
        mSnsIconView.setVisibility(View.VISIBLE);
        mPostThumbnailOverlayView.setVisibility(View.VISIBLE);
        mProfileLayout.setVisibility(View.VISIBLE);
        mProfileNameText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
        mProfileTwitterRealNameText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
        mProfileTwitterNameText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));

        if (mVideoIcon != null) {
            boolean isVideoType = TextUtils.equals(tagBoardPostData.getPostType(), "video");
            mVideoIcon.setVisibility(isVideoType ? View.VISIBLE : View.GONE);
        }

        // The string resource is used as a format pattern with the post content as its single
        // argument. The result becomes the card's content description.
        String contentDescription = String.format(context.getString(R.string.description_home_tag_board_image_video), tagBoardPostData.getContent());
        mItemView.setContentDescription(contentDescription);
    }

    /**
     * Hides the thumbnail and overlay, shows the profile and the spannable content, and sets the
     * name texts to the text-layout color resource. The content description is the raw content
     * string.
     */
    private void bindTextLayout(TagBoardPostData tagBoardPostData) {
        mSnsIconView.setVisibility(View.VISIBLE);
        mPostThumbnailOverlayView.setVisibility(View.GONE);
        mPostThumbnail.setVisibility(View.GONE);
        mProfileLayout.setVisibility(View.VISIBLE);
        mContentText.setVisibility(View.VISIBLE);
        mContentText.setText(tagBoardPostData.getSpannableContent());
        mProfileNameText.setTextColor(ContextCompat.getColor(context, R.color.color_5d5d5d));
        mProfileTwitterRealNameText.setTextColor(ContextCompat.getColor(context, R.color.color_5d5d5d));
        mProfileTwitterNameText.setTextColor(ContextCompat.getColor(context, R.color.color_5d5d5d));
        mItemView.setContentDescription(tagBoardPostData.getContent());
    }
}
