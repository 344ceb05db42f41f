/*
 * Binds one tag board post into a list row and switches the row between a text style and an image
 * style. bindViewHolder first hides the thumbnail, overlay, video icon and network icon, then
 * fills the name fields according to the network type. Text posts are styled at once. Other posts
 * show the thumbnail and hand a TagBoardThumbnailResponseListener to the load. applyStyle chooses
 * the media style when isLoaded is true and the text style otherwise. The static applyStyle,
 * handleProfileClick and handleItemClick take the holder explicitly, and the two click handlers
 * forward to the TagBoardListItemListener.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardListData;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardListItemListener;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

import unnamed.TagBoardItemActionListener;
import unnamed.TagBoardItemClickListener;
import unnamed.TagBoardThumbnailResponseListener;

/**
 * <pre>
 * 응원 태그 보드 아이템 뷰홀더
 * </pre>
 */
public class TagBoardViewHolder extends BaseViewHolder<TagBoardListData> {

    // ===========================================================
    // Fields
    // ===========================================================

    @BindView(R.id.item_cheer_on_tag_board_item_thumbnail)
    ThumbnailView mPostThumbnail;

    /**
     * Visible only in the media style, laid over the loaded image.
     */
    @BindView(R.id.item_cheer_on_tag_board_item_thumbnail_overlay_view)
    View mPostThumbnailOverlayView;

    @BindView(R.id.item_cheer_on_tag_board_item_content_text)
    TextView mContentText;

    @BindView(R.id.item_cheer_on_tag_board_item_profile_layout)
    View mProfileLayout;

    @BindView(R.id.item_cheer_on_tag_board_item_profile_thumbnail)
    CircleProfileView mProfileThumbnail;

    @BindView(R.id.item_cheer_on_tag_board_item_profile_name_text)
    TextView mProfileNameText;

    @BindView(R.id.item_cheer_on_tag_board_item_profile_twitter_real_name_text)
    TextView mProfileTwitterRealNameText;

    @BindView(R.id.item_cheer_on_tag_board_item_profile_twitter_name_text)
    TextView mProfileTwitterNameText;

    /**
     * Its background is the post's network icon. It is hidden on each bind and shown again only by
     * applyTextStyle or applyMediaStyle.
     */
    @BindView(R.id.item_cheer_on_tag_board_item_sns_icon_image)
    View mSnsIconView;

    /**
     * Visible only in the media style when the post type is "video".
     */
    @BindView(R.id.item_cheer_on_tag_board_item_video_icon)
    View mVideoIcon;

    /**
     * Tap target for the whole post. Its click listener is replaced on every bind.
     */
    @BindView(R.id.item_cheer_on_tag_board_item_item_view)
    View mItemView;

    /**
     * May be null, in which case profile and item taps do nothing.
     */
    private TagBoardListItemListener listener;

    // ===========================================================
    // Constructors
    // ===========================================================
    public TagBoardViewHolder(ViewGroup vGroup, TagBoardListItemListener listener) {
        super(vGroup, R.layout.item_cheer_on_tag_board_item);
        this.listener = listener;
    }

    // ===========================================================
    // Public Methods
    // ===========================================================

    @Override
    public void bindViewHolder(TagBoardListData itemData, int position) {

        // Holders are reused, so the overlay, video icon and thumbnail are first reset to hidden;
        // otherwise a row that last showed a video post would keep its overlay and icon.
        if (mPostThumbnailOverlayView != null) {
            mPostThumbnailOverlayView.setVisibility(View.GONE);
        }

        if (mVideoIcon != null) {
            mVideoIcon.setVisibility(View.GONE);
        }

        if (mPostThumbnail != null) {
            mPostThumbnail.setVisibility(View.GONE);
        }

        // Padding and stroke are set again on every bind. Tablets get R.dimen._15px side padding,
        // and phones get _30px.
        if (mProfileThumbnail != null) {
            // 스타일 초기화.
            mProfileThumbnail.setMinSidePadding(BuildConst.IS_TABLET ?
                    R.dimen._15px : R.dimen._30px);

            mProfileThumbnail.setBackgroundStrokeResource(R.drawable.bg_color_eeeeee_stroke_3_d8d8d8,
                    R.drawable.oval_a8a8a8_stroke_3_d8d8d8);

            mProfileThumbnail.setThumbnail(itemData.getUserThumbnailUrl());
        }

        // Twitter posts show the real name plus the user name formatted through
        // common_tag_board_twitter_user_name, and blank the plain name field. Any other network
        // type, including null, shows only the plain name and blanks both Twitter fields, so no
        // text is left over from a previous row.
        if (TextUtils.equals(itemData.getNetworkType(), "twitter")) {
            if (mProfileNameText != null) {
                mProfileNameText.setText("");
            }

            if (mProfileTwitterRealNameText != null) {
                mProfileTwitterRealNameText.setText(itemData.getUserRealName());
            }

            if (mProfileTwitterNameText != null) {
                String twitterNameText = mContext.getString(R.string.common_tag_board_twitter_user_name,
                        itemData.getUserName());
                mProfileTwitterNameText.setText(twitterNameText);
            }
        } else {
            if (mProfileNameText != null) {
                mProfileNameText.setText(itemData.getUserName());
            }

            if (mProfileTwitterRealNameText != null) {
                mProfileTwitterRealNameText.setText("");
            }

            if (mProfileTwitterNameText != null) {
                mProfileTwitterNameText.setText("");
            }
        }

        // Hidden here and made visible only by whichever style method runs. For non-text posts, it
        // stays hidden until applyStyle is called.
        if (mSnsIconView != null) {
            mSnsIconView.setVisibility(View.GONE);
            mSnsIconView.setBackgroundResource(itemData.getNetworkIconResId());
        }

        // Any post type other than "text", including null, takes the thumbnail path. The profile
        // and content stay hidden until a style method shows them again. The thumbnail is reset
        // before the new URL is loaded.
        if (TextUtils.equals(itemData.getPostType(), "text")) {
            applyTextStyle(itemData);
        } else {
            mProfileLayout.setVisibility(View.GONE);
            mContentText.setVisibility(View.GONE);
            mPostThumbnail.reset();
            mPostThumbnail.setVisibility(View.VISIBLE);
            // 썸네일 로딩 결과에 따라 스타일 적용
            mPostThumbnail.setThumbnail(itemData.getThumbnailUrl(),
                    TagBoardThumbnailResponseListener.create(this, itemData));
        }

        // Listeners are set on every bind, so a reused row never reports taps for its previous
        // item.
        if (mProfileLayout != null) {
            // Profile 뷰 클릭
            mProfileLayout.setOnClickListener(TagBoardItemClickListener.create(this, itemData));
        }

        if (mItemView != null) {
            // 컨텐츠 클릭(컨텐츠 뷰, 썸네일 뷰)
            mItemView.setOnClickListener(TagBoardItemActionListener.create(this, itemData));
        }
    }

    /**
     * Takes the holder explicitly instead of using an instance. With isLoaded true, the profile
     * and names are drawn over the image. With false, the row falls back to the text style: the
     * content is shown and the thumbnail is hidden.
     */
    public static void applyStyle(TagBoardViewHolder holder, TagBoardListData itemData, boolean isLoaded){
        if(isLoaded){
            holder.applyMediaStyle(itemData);
        }else{
            holder.applyTextStyle(itemData);
        }
    }

    /**
     * Forwards a profile tap to moveUserProfileOutLink with the bound item. The tapped view is not
     * used.
     */
    public static void handleProfileClick(TagBoardViewHolder holder, TagBoardListData itemData, View thisView) {
        if(holder.listener != null){
            holder.listener.moveUserProfileOutLink(itemData);
        }
    }

    /**
     * Forwards a content tap to showItemDetail with the bound item. The tapped view is not used.
     */
    public static void handleItemClick(TagBoardViewHolder holder, TagBoardListData itemData, View thisView) {
        if(holder.listener != null){
            holder.listener.showItemDetail(itemData);
        }
    }

    /**
     * Shows the profile and network icon over the image with the overlay behind them. The content
     * text is left as bindViewHolder set it, which is hidden on the thumbnail path.
     */
    private void applyMediaStyle(TagBoardPostData itemData) {
        mSnsIconView.setVisibility(View.VISIBLE);

        mPostThumbnailOverlayView.setVisibility(View.VISIBLE);

        mProfileLayout.setVisibility(View.VISIBLE);

        // Both style methods set all three name colors, because a reused row may still carry the
        // other style's color.
        mProfileNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));

        mProfileTwitterRealNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));

        mProfileTwitterNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));

        if (mVideoIcon != null) {
            // For example, post type "photo" hides the icon and "video" shows it. A null type
            // counts as not a video.
            boolean isVideoPost = TextUtils.equals(itemData.getPostType(), "video");
            mVideoIcon.setVisibility(isVideoPost ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the image and overlay, then shows the spannable content with names in color_5d5d5d. It
     * leaves the video icon alone, which bindViewHolder has already hidden.
     */
    private void applyTextStyle(TagBoardPostData itemData) {
        mSnsIconView.setVisibility(View.VISIBLE);

        mPostThumbnailOverlayView.setVisibility(View.GONE);

        mPostThumbnail.setVisibility(View.GONE);

        mProfileLayout.setVisibility(View.VISIBLE);

        mContentText.setVisibility(View.VISIBLE);
        mContentText.setText(itemData.getSpannableContent());

        mProfileNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_5d5d5d));

        mProfileTwitterRealNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_5d5d5d));

        mProfileTwitterNameText.setTextColor(ContextCompat.getColor(mContext, R.color.color_5d5d5d));
    }
}
