/*
 * Plays a single video in its own activity, named by the "VIDEO_ID" extra, and resumes from the
 * "POSITION" extra when that is positive. onCreate binds the views, pads the root below the status
 * bar, reads the extras, and either plays or finishes at once when no ID is given. On finish it
 * writes the player's current position and playing state back into its launch intent and returns
 * that intent with result code 200. This lets the caller carry on from the same point.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.ui.common.customview.VideoPlayer;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.StatusBarHelper;

import unnamed.FullScreenSwitchListenerFactory;

public class TagBoardVideoActivity extends BaseActivity {

    /**
     * Both fields are filled by the generated binding during ButterKnife.bind.
     */
    @BindView(R.id.tag_board_video_root_view)View mRootView;
    @BindView(R.id.tag_board_video_player) VideoPlayer mVideoPlayer;

    private String videoId;
    private int playbackPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_board_video);
        ButterKnife.bind(this);

        // Top padding equal to the status bar height keeps the layout from sitting under the
        // status bar.
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight(this);
        mRootView.setPadding(0, statusBarHeight, 0 ,0);

        if (getIntent() != null) {
            videoId = getIntent().getStringExtra("VIDEO_ID");
            playbackPosition = getIntent().getIntExtra("POSITION", 0);
        }

        // A missing or empty ID ends the activity without playing, and finish still reports a
        // result because the player view is already bound.
        if (TextUtils.isEmpty(videoId)) {
            finish();
        } else {
            playVideo();
        }
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.SUB;
    }

    @Override
    protected int getFragmentFrameId() {
        return 0;
    }

    @Override
    public void finish() {
        if (mVideoPlayer != null) {
            Intent intent = getIntent();
            // The launch intent is reused as the result, so VIDEO_ID comes back next to POSITION
            // and STATUS. 200 is this code's own result code, not RESULT_OK, which is -1.
            intent.putExtra("POSITION", mVideoPlayer.getCurrentPosition());
            intent.putExtra("STATUS", mVideoPlayer.isPlaying());
            setResult(200, intent);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (mVideoPlayer != null) {
            mVideoPlayer = null;
        }
        super.onDestroy();
    }

    private void playVideo() {
        // videoId is handed to the player as a path as it is.
        mVideoPlayer.setVideoPath(videoId);
        mVideoPlayer.setFullScreenSwitchListener(true, FullScreenSwitchListenerFactory.create(this));
        // A position of 0 or less starts from the beginning.
        if (playbackPosition > 0) {
            mVideoPlayer.setVideoSeek(playbackPosition);
        }
        mVideoPlayer.startVideo();
    }
}
