/*
 * Shows one tag board post in a dialog: author profile, network icon, time stamp, text, an
 * optional image or inline video, and a button that opens the post on its source network. setData
 * has to be called before the view is created, because onViewCreated sizes the dialog and then
 * binds postData exactly once. The thumbnail load callback decides whether the image area stays
 * visible, and for video posts it passes the bitmap to the inline player. Going full screen starts
 * a video activity for result with request code 200, and onActivityResult puts the returned
 * position and play state back on the inline player.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.customview.VideoPlayer;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.CircleProfileView;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.DynamicThumbnailView;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.Calendar;
import java.util.Date;

public class TagBoardDetailDialogFragment extends BaseDialogFragment {

    private final String logTag = TagBoardDetailDialogFragment.class.getSimpleName();

    /**
     * ButterKnife fills these fields from the views with the ids named in each annotation.
     */
    @BindView(R.id.fragment_root_view) View mRootView;
    @BindView(R.id.thumbnail_view) View mThumbnailView;
    @BindView(R.id.tv_profile_small_name) TextView mProfileSmallNameText;
    @BindView(R.id.tv_profile_big_name) TextView mProfileBigNameText;
    @BindView(R.id.ctv_content) TextView mContentText;
    @BindView(R.id.btn_out_link) TextView mOutLinkButton;
    @BindView(R.id.tv_time) TextView mTimeText;

    @BindView(R.id.dtv_post_thumb) DynamicThumbnailView mPostThumbnail;
    @BindView(R.id.video_player) VideoPlayer mPostVideoPlayer;
    @BindView(R.id.layout_profile) View mProfileLayout;
    @BindView(R.id.ctv_profile) CircleProfileView mProfileThumbnail;
    @BindView(R.id.iv_social_icon) View mSocialIconImage;

    /**
     * The post shown by this dialog, set through setData. When it is null, bindPost does nothing
     * and the layout keeps its default content.
     */
    private TagBoardPostData postData;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tag_board_detail_dialog;
    }

    /**
     * The width is fixed first, then binding starts the thumbnail load, whose callback may raise
     * the minimum height on tablets.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustLayoutWidth();
        bindPost();
    }

    /**
     * Receives the result of the full-screen video activity started by openVideo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No intent came back, so there is no position or play state to restore.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            // 200 matches the request code in openVideo. Example: the activity returns POSITION
            // 15000 and STATUS true, so the inline player seeks to 15000 and resumes. Missing
            // extras default to 0 and false, which seeks to the start and stays paused.
            case 200:
                if (mPostVideoPlayer != null) {
                    int playbackPosition = data.getIntExtra("POSITION", 0);
                    boolean isPlaying = data.getBooleanExtra("STATUS", false);

                    mPostVideoPlayer.setVideoSeek(playbackPosition);

                    if (isPlaying) {
                        mPostVideoPlayer.startVideo();
                    }
                }
                break;
        }
    }

    /**
     * Returns null, so the base class gets no page name for this dialog.
     */
    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    @OnClick(R.id.iv_close) public void dismiss() {
        super.dismiss();
    }

    /**
     * Opens the post link with an ACTION_VIEW intent. An IllegalStateException, thrown when the
     * fragment is no longer attached, and any other exception, such as no app handling the URL,
     * are logged, and the dialog stays open.
     */
    @OnClick(R.id.btn_out_link) void moveSocialOutLink() {
        if (postData != null) {
            try {
                String postLinkUrl = postData.getPostLinkUrl();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(postLinkUrl)));
            } catch (IllegalStateException e) {
                LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
            } catch (Exception e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Must be called before the view is created. bindPost reads postData only once, from
     * onViewCreated, so a later call does not refresh the views.
     */
    public void setData(TagBoardPostData data) {
        postData = data;
    }

    /**
     * Fills every view from postData in one pass and logs a Firebase event for the post's network.
     * A null postData leaves the layout untouched and sends no event.
     */
    private void bindPost() {
        if (postData != null) {

            // The event depends on the network type and the build flavour. For a network outside
            // the six known types, getFirebaseLogEvent gives null, and that null is passed on
            // unchanged.
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), getFirebaseLogEvent());

            // Text posts have no image, so the thumbnail area is hidden and no load starts. Every
            // other post type requests the thumbnail, and the area's visibility is set once the
            // load result arrives.
            if (TextUtils.equals(postData.getPostType(), TagBoardConst.POST_TYPE_TEXT)) {
                mThumbnailView.setVisibility(View.GONE);
            } else {
                // The lambda hands this fragment to the static onThumbnailLoaded together with the
                // load outcome and bitmap.
                mPostThumbnail.setThumbnail(postData.getThumbnailUrl(),
                        (successful, bitmap) -> onThumbnailLoaded(this, successful, bitmap));
            }

            if (mSocialIconImage != null) {
                mSocialIconImage.setBackgroundResource(postData.getNetworkIconResId());
            }

            if (mProfileLayout != null) {
                // Tapping the profile row passes the post to TagBoardHelper to open the author's
                // profile.
                mProfileLayout.setOnClickListener(view -> onProfileClicked(this, view));
            }

            if (mProfileThumbnail != null) {
                mProfileThumbnail.setThumbnail(postData.getUserThumbnailUrl());
            }

            // Twitter shows the real name large and the user name small, formatted through the
            // string resource. Other networks show only the user name in the large field and hide
            // the small line.
            if (mProfileBigNameText != null && mProfileSmallNameText != null) {

                if (TextUtils.equals(postData.getNetworkType(), TagBoardConst.NETWORK_TYPE_TWITTER)) {
                    String userNameText = getString(R.string.common_tag_board_twitter_user_name, postData.getUserName());
                    mProfileBigNameText.setText(postData.getUserRealName());
                    mProfileSmallNameText.setText(userNameText);
                } else {
                    mProfileBigNameText.setText(postData.getUserName());
                    mProfileSmallNameText.setVisibility(View.GONE);
                }
            }

            // Example: a post from the current year uses the pattern without the year, and one
            // from an earlier year uses the pattern with it. The post's year field is compared
            // with the year from Calendar.getInstance().
            if (mTimeText != null) {
                Calendar cal = postData.getUploadTimeCalendar();
                // No upload time is available, so the time line is hidden instead of showing empty
                // text.
                if (cal == null) {
                    mTimeText.setVisibility(View.GONE);
                } else {
                    Date date = cal.getTime();
                    String pattern;
                    int year = cal.get(Calendar.YEAR);
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    if (year == currentYear) {
                        pattern = getString(R.string.common_tag_board_time_stamp_pattern_without_year);
                    } else {
                        pattern = getString(R.string.common_tag_board_time_stamp_pattern_with_year);
                    }

                    mTimeText.setText(TimeUtil.INSTANCE.formatDate(date, pattern));
                }
            }

            if (mContentText != null) {
                mContentText.setText(postData.getSpannableContent());
            }

            // A network outside the six known types gets text id 0, so the button keeps its layout
            // text. Background id 0 removes the background drawable.
            if (mOutLinkButton != null) {
                int outLinkTextResId = getOutLinkButtonTextResId();
                if (outLinkTextResId != 0) {
                    mOutLinkButton.setText(outLinkTextResId);
                }
                mOutLinkButton.setBackgroundResource(getOutLinkButtonBackgroundResId());
            }
        }
    }

    /**
     * Static, so the fragment is passed in explicitly. isAdded makes a result that arrives after
     * the fragment is detached change nothing. On success, the tablet minimum height is applied
     * and the thumbnail area is shown, and video posts also get the inline player built from the
     * loaded bitmap. On failure, the whole thumbnail area is hidden.
     */
    public static void onThumbnailLoaded(TagBoardDetailDialogFragment mTag, boolean successful, Bitmap bitmap) {

        if (mTag.isAdded()) {
            if (successful) {
                mTag.adjustRootViewHeight();
                mTag.mThumbnailView.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mTag.postData.getPostType(), TagBoardConst.POST_TYPE_VIDEO)) {
                    mTag.showVideoThumbnail(bitmap);
                }
            } else {
                mTag.mThumbnailView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The clicked view is not used; the post and the current context go to TagBoardHelper.
     */
    public static void onProfileClicked(TagBoardDetailDialogFragment mTag, View view) {
        LogHelper.d(mTag.logTag, "show user profile");
        TagBoardHelper.INSTANCE.moveUserProfileOutLink(mTag.postData, mTag.getContext());
    }

    /**
     * Sets up the inline player with the loaded bitmap as its thumbnail and the post's video URL.
     * Switching to full screen goes through openVideo. If the player reports that the video cannot
     * be played, it falls back to onOutLinkClicked.
     */
    private void showVideoThumbnail(Bitmap bitmap) {
        if (postData != null && mPostVideoPlayer != null) {
            mPostVideoPlayer.setVisibility(View.VISIBLE);
            mPostVideoPlayer.setThumbnail(bitmap);
            mPostVideoPlayer.setVideoPath(postData.getVideoUrl());
            mPostVideoPlayer.setFullScreenSwitchListener(false, () -> openVideoFor(this));
            mPostVideoPlayer.setInvalidVideoPlayListener(() -> onOutLinkClicked(this));
        }
    }

    /**
     * YouTube posts open YoutubePlayerActivity with getVideoUrl passed as VIDEO_ID. Every other
     * network opens the post link through moveSocialOutLink.
     */
    public static void onOutLinkClicked(TagBoardDetailDialogFragment mTag) {
        if (TextUtils.equals(TagBoardConst.NETWORK_TYPE_YOUTUBE, mTag.postData.getNetworkType())) {
            Intent intent = new Intent(mTag.getActivity(), YoutubePlayerActivity.class);
            intent.putExtra("VIDEO_ID", mTag.postData.getVideoUrl());
            mTag.startActivity(intent);
        } else {
            mTag.moveSocialOutLink();
        }
    }

    /**
     * Forwards to openVideo on the given fragment.
     */
    public static void openVideoFor(TagBoardDetailDialogFragment mTag) {
        mTag.openVideo();
    }

    /**
     * Sends the inline player's current position to TagBoardVideoActivity and starts it for result
     * with code 200, so onActivityResult can bring the returned position and play state back to
     * the inline player.
     */
    private void openVideo() {
        if (postData != null && mPostVideoPlayer != null) {
            Intent intent = new Intent(getActivity(), TagBoardVideoActivity.class);
            intent.putExtra("VIDEO_ID", postData.getVideoUrl());
            intent.putExtra("POSITION", mPostVideoPlayer.getCurrentPosition());
            startActivityForResult(intent, 200);
        }
    }

    /**
     * Maps the network type to the button label. It returns 0 for unknown types, which bindPost
     * reads as keeping the layout text.
     */
    @StringRes
    private int getOutLinkButtonTextResId() {
        int resId = 0;

        if (postData != null) {
            switch (postData.getNetworkType()) {
                case TagBoardConst.NETWORK_TYPE_TWITTER:
                    resId = R.string.common_tag_board_button_twittter;
                    break;
                case TagBoardConst.NETWORK_TYPE_INSTAGRAM:
                    resId = R.string.common_tag_board_button_instagram;
                    break;
                case TagBoardConst.NETWORK_TYPE_FACEBOOK:
                    resId = R.string.common_tag_board_button_facebook;
                    break;
                case TagBoardConst.NETWORK_TYPE_YOUTUBE:
                    resId = R.string.common_tag_board_button_youtube;
                    break;
                case TagBoardConst.NETWORK_TYPE_FLICKR:
                    resId = R.string.common_tag_board_button_flickr;
                    break;
                case TagBoardConst.NETWORK_TYPE_GOOGLE_PLUS:
                    resId = R.string.common_tag_board_button_google_plus;
                    break;
                default:
                    break;
            }
        }

        return resId;
    }

    /**
     * Picks the button background drawable for each of the same six networks as the label mapping;
     * 0 means no background.
     */
    @DrawableRes
    private int getOutLinkButtonBackgroundResId() {
        int resId = 0;

        if (postData != null) {
            switch (postData.getNetworkType()) {
                case TagBoardConst.NETWORK_TYPE_TWITTER:
                    resId = R.drawable.bg_color_nor_3baee3_pre_3499c7;
                    break;
                case TagBoardConst.NETWORK_TYPE_INSTAGRAM:
                    resId = R.drawable.bg_color_nor_d53592_pre_bb2f80;
                    break;
                case TagBoardConst.NETWORK_TYPE_FACEBOOK:
                    resId = R.drawable.bg_color_nor_3b5998_pre_344e86;
                    break;
                case TagBoardConst.NETWORK_TYPE_YOUTUBE:
                    resId = R.drawable.bg_color_nor_e21f1f_pre_c71b1b;
                    break;
                case TagBoardConst.NETWORK_TYPE_FLICKR:
                    resId = R.drawable.bg_color_nor_4b71b5_pre_42639f;
                    break;
                case TagBoardConst.NETWORK_TYPE_GOOGLE_PLUS:
                    resId = R.drawable.bg_color_nor_dc4a38_pre_c14131;
                    break;
                default:
                    break;
            }
        }

        return resId;
    }

    /**
     * Chooses the analytics event from the network type and BuildConst.IS_TORCH_RELAY, giving one
     * of two events per network. It returns null when postData is missing or the network is not
     * one of the six known types.
     */
    private FirebaseLogEvent getFirebaseLogEvent() {
        FirebaseLogEvent logEvent = null;
        if (postData != null) {
            String networkType = postData.getNetworkType();

            if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_TWITTER)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_TWITTER
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_TWITTER;
            } else if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_INSTAGRAM)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_INSTAGRAM
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_INSTAGRAM;
            } else if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_FACEBOOK)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_FACEBOOK
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_FACEBOOK;
            } else if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_YOUTUBE)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_YOUTUBE
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_YOUTUBE;
            } else if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_FLICKR)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_FLICKR
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_FLICKR;
            } else if (TextUtils.equals(networkType, TagBoardConst.NETWORK_TYPE_GOOGLE_PLUS)) {
                logEvent = BuildConst.IS_TORCH_RELAY ? FirebaseLogEvent.TR_PYEONGCHANG_TAG_BOARD_GOOGLE_PLUS
                                                     : FirebaseLogEvent.MGA_CHEERON_PYEONGCHANG_DETAIL_GOOGLE_PLUS;
            }
        }

        return logEvent;
    }

    /**
     * Only on tablets, sets the root's minimum height, using the landscape dimension when the
     * device is in landscape. It runs only after a successful thumbnail load, so text posts and
     * failed loads keep their natural height.
     */
    private void adjustRootViewHeight() {
        if (BuildConst.IS_TABLET) {
            int rootMinHeight = DeviceUtils.isOrientationLandscape()
                    ? getResources().getDimensionPixelSize(R.dimen._841px)
                    : getResources().getDimensionPixelSize(R.dimen._720px);
            mRootView.setMinimumHeight(rootMinHeight);
        }
    }

    /**
     * The dialog width is the screen width minus the horizontal padding on both sides. Example: on
     * a phone 1080 px wide where _64px resolves to 64, the width is 1080 - 128 = 952 px. Tablets
     * use the _80px dimension instead.
     */
    private void adjustLayoutWidth() {
        int screenHorizontalPadding = BuildConst.IS_TABLET
                ? getResources().getDimensionPixelSize(R.dimen._80px)
                : getResources().getDimensionPixelSize(R.dimen._64px);
        setLayoutWidth(DeviceUtils.getWidthPx() - (screenHorizontalPadding * 2));
    }
}
