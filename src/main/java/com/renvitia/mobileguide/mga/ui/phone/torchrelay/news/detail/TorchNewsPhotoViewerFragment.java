/*
 * Full-screen viewer for one gallery item, showing an image, or the YouTube thumbnail of a video,
 * in a zoomable view. onCreate reads the seq, the content type and the URL; onViewCreated pads the
 * view below the status bar, sets up listeners and buttons, and loads the picture with Glide. A
 * tap on the picture toggles the overlay content layout through viewState. The buttons close the
 * activity, download the image, or open YoutubePlayerActivity with videoId.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsEvent;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TorchNewsPhotoViewerFragment extends BaseFragment implements NewsClickListener {

    private String TAG = TorchNewsPhotoViewerFragment.class.getCanonicalName();

    private String seqNo;
    /**
     * "V" and "VR" are videos that get a play button; "I" is an image with a download button.
     */
    private String contentType; // V, VR, I
    private String imageUrl;
    private String videoId;

    /**
     * Starts at 0 (overlay shown). Because setViewState is called only from onClick, taps move
     * between 0 and 2; states 1 and 3 cannot be reached from 0.
     */
    private int viewState = 0;
    private boolean isLoaded = false;

    @BindView(R.id.torch_news_photo_viewer_photolayout)
    ZoomImageView mZoomImageView;

    @BindView(R.id.torch_news_photo_viewer_view_empty)
    View mEmptyView;

    @BindView(R.id.torch_news_photo_viewer_content_layout)
    LinearLayout mViewerContentLayout;

    @BindView(R.id.torch_news_photo_viewer_play_btn)
    LinearLayout mPlayButton;

    @BindView(R.id.torch_news_photo_viewer_download_btn)
    LinearLayout mDownLoadButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        Bundle args = getArguments();
        if (args != null) {
            seqNo = args.getString("SEQ", null);
            contentType = args.getString("CONTENT_TYPE", null);
            imageUrl = args.getString("GALLERY_PHOTO_VIDEO_URL");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_news_photo_viewer;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int height = StatusBarHelper.INSTANCE.getStatusBarHeight(getActivity());
        // Top padding equal to the status bar height keeps the content from drawing under the
        // status bar.
        view.setPadding(0, height, 0, 0);

        setupListeners();

        // With no URL, nothing is loaded and the base class's network error view is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            showNetworkErrorView(null);
        } else {
            if (TextUtils.equals(contentType, "I")) {
                loadImage();
            } else {
                // videoId is not read from the arguments, so for any type other than "I" the
                // incoming URL string is used as the video id. imageUrl is then replaced by that
                // video's thumbnail URL.
                if (videoId == null) {
                    videoId = imageUrl;
                }
                imageUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(videoId);
                loadImage();
            }
        }
    }

    // 상단 커스텀 액션바 사용에 따른 처리
    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsEvent event) {
    }

    private void setupListeners() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Taps on or beside the photo both toggle the overlay; onClick ignores the id passed to
        // it.
        mZoomImageView.setOnViewTapListener((view, x, y) -> onClick(0));
        mZoomImageView.setOnPhotoTapListener((view, x, y) -> onClick(0));

        if ("V".equalsIgnoreCase(contentType)) {
            mDownLoadButton.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.VISIBLE);

            // Only the "V" play button changes background with the build flag; "VR" keeps the
            // layout's default.
            if(BuildConst.IS_TORCH_RELAY) {
                mPlayButton.setBackgroundResource(R.drawable.btn_play_yellow);
            } else {
                mPlayButton.setBackgroundResource(R.drawable.btn_play_blue);
            }
        } else if ("VR".equalsIgnoreCase(contentType)) {
            mDownLoadButton.setVisibility(View.GONE);
            mPlayButton.setVisibility(View.VISIBLE);
        } else if ("I".equalsIgnoreCase(contentType)) {
            mDownLoadButton.setVisibility(View.VISIBLE);
            mPlayButton.setVisibility(View.GONE);
        }
    }

    // 0, 1: 내용 표시 / 2, 3: 내용 숨김
    @Override
    public void onClick(int id) {
        switch (viewState) {
            case 0:
                setViewState(2);
                break;
            case 1:
                setViewState(3);
                break;
            case 2:
                setViewState(0);
                break;
            case 3:
                setViewState(1);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.torch_news_photo_viewer_close_btn)
    void closeBtnClick() {
        getActivity().finish();
    }

    @OnClick(R.id.torch_news_photo_viewer_download_btn)
    void downloadBtnClick() {
        // 다운로드 요청
        String fileName = "";
        if (!TextUtils.isEmpty(imageUrl)) {
            // Keeps the text after the last slash, so ".../gallery/photo.jpg" gives "photo.jpg"; a
            // URL with no slash gives lastIndexOf -1, and the whole string becomes the name.
            fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        }
        downloadFile(imageUrl, fileName);
    }

    @OnClick(R.id.torch_news_photo_viewer_play_btn)
    void playButtonClick() {
        LogHelper.d(TAG, "playButtonClick()");

        if ("V".equalsIgnoreCase(contentType) ||
            "VR".equalsIgnoreCase(contentType)) {

            // The player receives the id taken from the URL argument in onViewCreated.
            Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
            intent.putExtra("VIDEO_ID", videoId);
            startActivity(intent);
        }
    }

    private void setViewState(int state) {
        // The state is stored before the visibility changes, so the next tap in onClick toggles
        // from the new value.
        viewState = state;

        switch (state) {
            case 2:
            case 3:
                mViewerContentLayout.setVisibility(View.GONE);
                break;
            case 1:
            case 0:
                mViewerContentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void loadImage() {
        LogHelper.d(TAG, "setImageData()");

        // Glide ties the request to this fragment's lifecycle. Both callbacks return false, so
        // Glide still puts the result or the failure into the image view, and the listener only
        // toggles the empty view.
        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // The null check avoids touching the empty view if its field is unset when
                        // the callback runs.
                        if (mEmptyView != null) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (mEmptyView != null) {
                            mEmptyView.setVisibility(View.GONE);
                        }

                        return false;
                    }
                })
                .into(mZoomImageView);
    }

}
