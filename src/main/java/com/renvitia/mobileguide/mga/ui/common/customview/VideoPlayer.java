/*
 * Wraps a VideoView in a RelativeLayout with a start button, a cover view and a controller bar
 * holding play/pause, mute, full-screen, a seek bar and a play time label. The view registers
 * itself for the VideoView's prepared, completion, error and info callbacks and for seek bar
 * changes, and these callbacks and the button handlers share three flags: readyToStart, isStarted
 * and isCompleted decide whether the start button is shown and what pressing it does. While
 * playback runs, a Runnable reposts itself every second to move the seek bar and refresh the time
 * text. Callers pass the source through setVideoPath and can add a thumbnail, a start position and
 * two listeners.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.concurrent.TimeUnit;

/**
 * 영상 플레이어
 */
public class VideoPlayer extends RelativeLayout implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Called from switchFullScreen when the full-screen button is clicked; the player itself only
     * pauses and hides its controls, leaving the switch to the listener.
     */
    public interface FullScreenSwitchListener {
        void showFullScreen();
    }

    /**
     * Called by startVideo instead of playing when readyToStart is false, which happens after
     * onError.
     */
    public interface InvalidVideoPlayListener {
        void startVideoPlay();
    }

    private final String logTag = VideoPlayer.class.getSimpleName();

    @BindView(R.id.custom_video_player_video)
    VideoView mVideoView;

    @BindView(R.id.custom_video_player_video_bg_view)
    View mBgView;

    @BindView(R.id.custom_video_player_video_start_button)
    View mStartButton;

    @BindView(R.id.custom_video_player_controller_layout)
    View mController;

    @BindView(R.id.custom_video_player_controller_play_button)
    View mPlayButton;

    @BindView(R.id.custom_video_player_controller_seek_bar)
    SeekBar mSeekBar;

    @BindView(R.id.custom_video_player_controller_play_time_text)
    TextView mPlayTimeText;

    @BindView(R.id.custom_video_player_controller_full_screen_button)
    View mFullScreenButton;

    private InvalidVideoPlayListener invalidPlayListener;
    private FullScreenSwitchListener fullScreenListener;
    /**
     * Only known after onPrepared, so muting before preparation changes the button state but not
     * the volume.
     */
    private MediaPlayer mediaPlayer;
    private Bitmap thumbnail;
    /**
     * Set true in initView and cleared only by onError; it picks whether the start button plays
     * the video or calls invalidPlayListener.
     */
    private boolean readyToStart;
    /**
     * True from startVideo until the first MEDIA_INFO_VIDEO_RENDERING_START, where onInfo uses it
     * to decide whether to schedule progressUpdater.
     */
    private boolean isStarted = false;
    /**
     * Set by onCompletion and cleared when playback starts or renders again; together with
     * isStarted it tells isFirstPrepared whether the start button should come back.
     */
    private boolean isCompleted = false;


    public VideoPlayer(Context context) {
        super(context);
        initView();
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every player and seek bar callback registered in initView, so events arriving
        // after detach no longer reach this view.
        if (mVideoView != null) {
            mVideoView.setOnPreparedListener(null);
            mVideoView.setOnCompletionListener(null);
            mVideoView.setOnErrorListener(null);
            mVideoView.setOnInfoListener(null);
            mSeekBar.setOnSeekBarChangeListener(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogHelper.d(logTag, "onCompletion()");
        // Marking completion keeps isFirstPrepared false for later prepares, so the layout set
        // here is not reset there.
        isCompleted = true;
        mController.setVisibility(View.GONE);
        mStartButton.setVisibility(View.VISIBLE);
        // Rewinds so that pressing the start button again plays from the beginning.
        mVideoView.seekTo(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Routes the next start button press to invalidPlayListener instead of calling start.
        readyToStart = false;
        mBgView.setVisibility(View.GONE);
        if (thumbnail != null)
            mVideoView.setBackground(new BitmapDrawable(getResources(), thumbnail));
        // Returning true marks the error as handled, so the VideoView shows no error dialog and
        // does not report completion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        LogHelper.d(logTag, "onInfo():: what: " + what);
        switch (what) {
            // isStarted is cleared right after, so only the first rendering start after startVideo
            // posts the updater.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // 시작시 SeekBar에 업데이트 작업 등록
                if (isStarted)
                    mSeekBar.postDelayed(progressUpdater, 1000);
                isCompleted = false;
                isStarted = false;
                break;
            default:
                break;
        }
        // Returning false leaves the info event unhandled for the VideoView.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogHelper.d(logTag, "onPrepared()");
        mediaPlayer = mp;
        // Seek bar units are milliseconds, matching getDuration and the positions passed to seekTo
        // in onProgressChanged.
        mSeekBar.setMax(mVideoView.getDuration());
        setSeekBarProgress(mVideoView.getCurrentPosition());
        mVideoView.seekTo(mVideoView.getCurrentPosition());

        mPlayTimeText.setText(getPlayTimeText());

        mVideoView.setEnabled(true);
        mBgView.setVisibility(View.GONE);

        // Only before any start or completion is the start button shown and the controller hidden;
        // a later prepare keeps the current controls.
        if (isFirstPrepared()) {
            mController.setVisibility(View.GONE);
            mStartButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; setProgress calls from setSeekBarProgress arrive with
        // fromUser false and so cannot loop back into seekTo.
        if (fromUser)
            mVideoView.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Hides the start button in both cases; when readyToStart holds, it refreshes position and
     * time, starts playback, begins the one-second updates and toggles the controller.
     */
    @OnClick(R.id.custom_video_player_video_start_button)
    public void startVideo() {
        LogHelper.d(logTag, "startVideo()");
        mStartButton.setVisibility(View.GONE);
        if (readyToStart) {
            isStarted = true;
            isCompleted = false;
            setSeekBarProgress(mVideoView.getCurrentPosition());
            mPlayTimeText.setText(getPlayTimeText());
            mVideoView.start();
            mSeekBar.postDelayed(progressUpdater, 1000);
            switchVisibilityController();
        } else {
            // With no listener set, the start button just disappears and nothing plays.
            if (invalidPlayListener != null)
                invalidPlayListener.startVideoPlay();
        }
    }

    @OnTouch(R.id.custom_video_player_video)
    boolean switchVisibilityController() {
        if (mController.getVisibility() == View.VISIBLE)
            mController.setVisibility(View.GONE);
        else
            mController.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * A selected play button means paused; resuming reposts progressUpdater because the updater
     * stops scheduling itself once playback is not running.
     */
    @OnClick(R.id.custom_video_player_controller_play_button)
    void switchPlayStatus() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayButton.setSelected(true);
        } else {
            mVideoView.start();
            mPlayButton.setSelected(false);
            mSeekBar.postDelayed(progressUpdater, 1000);
        }
    }

    @OnClick(R.id.custom_video_player_controller_sound_button)
    void switchVolumeMute(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(1.f, 1.f);
        } else {
            view.setSelected(true);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(0.f, 0.f);
        }
    }

    @OnClick(R.id.custom_video_player_controller_full_screen_button)
    void switchFullScreen() {
        LogHelper.d(logTag, "switchFullScreen():: isPlaying(): " + mVideoView.isPlaying());
        if (fullScreenListener != null) {
            fullScreenListener.showFullScreen();
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                mPlayButton.setSelected(true);
                mController.setVisibility(View.GONE);
                mBgView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setVideoPath(String videoPath) {
        if (mVideoView != null)
            mVideoView.setVideoPath(videoPath);
    }

    public void setThumbnail(Bitmap bitmapImg) {
        thumbnail = bitmapImg;
    }

    /**
     * Position is in milliseconds, the same unit the seek bar uses.
     */
    public void setVideoSeek(int progress) {
        LogHelper.d(logTag, "setVideoSeek():: position: " + progress);
        mVideoView.seekTo(progress);
    }

    public void setInvalidVideoPlayListener(InvalidVideoPlayListener invalidVideoPlayListener) {
        invalidPlayListener = invalidVideoPlayListener;
    }

    /**
     * isFullScreen only sets the full-screen button's selected state; the listener is kept for
     * switchFullScreen.
     */
    public void setFullScreenSwitchListener(boolean isFullScreen, FullScreenSwitchListener listener) {
        fullScreenListener = listener;
        if (mFullScreenButton != null)
            mFullScreenButton.setSelected(isFullScreen);
    }

    public boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    public int getCurrentPosition() {
        return mVideoView == null ? 0 : mVideoView.getCurrentPosition();
    }

    /**
     * Inflates the layout into this view and binds the fields before any callback is registered,
     * since each registration below needs mVideoView or mSeekBar.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.custom_video_player, this, true);
        ButterKnife.bind(this, v);
        // The video stays disabled until onPrepared enables it and hides mBgView.
        mBgView.setEnabled(false);

        readyToStart = true;
        mVideoView.setEnabled(false);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnInfoListener(this);

        mSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * True only when playback was never started and never completed, for example before the first
     * press of the start button.
     */
    private boolean isFirstPrepared() {
        LogHelper.d(logTag, "isFirstPrepared():: " + (!isStarted && !isCompleted) + "(mIsCalledStarted: " + isStarted + ", mIsCalledCompleted: " + isCompleted + ")");
        return (!isStarted && !isCompleted);
    }

    /**
     * Moves the bar only forward, or back to 0; with the bar at 7000, a call with 5000 is ignored
     * while a call with 0 resets it.
     */
    private void setSeekBarProgress(int progress) {
        if (mSeekBar != null && (progress == 0 || mSeekBar.getProgress() < progress))
            mSeekBar.setProgress(progress);
    }

    @NonNull
    private String getPlayTimeText() {
        String playTimeText = null;
        if (mVideoView != null) {
            String duration = formatPlayTime(toSeconds(mVideoView.getDuration()));
            String currentPosition = formatPlayTime(toSeconds(mVideoView.getCurrentPosition()));
            if (duration != null && currentPosition != null)
                playTimeText = getResources().getString(R.string.common_video_play_time, currentPosition, duration);
        }
        return playTimeText == null ? "" : playTimeText;
    }

    private long toSeconds(int millisecond) {
        return TimeUnit.MILLISECONDS.toSeconds(millisecond);
    }

    /**
     * Passes the seconds count as text with SECOND as the input format and the output format from
     * getDateFormat.
     */
    private String formatPlayTime(long seconds) {
        return TimeUtil.INSTANCE.formatDate(String.valueOf(seconds), TimeUtil.DateFormat.SECOND, getDateFormat(seconds));
    }

    /**
     * The layout is picked per value: 3725 seconds is 1 hour, so HOUR_MINUTE_SECOND; 3599 seconds
     * is 0 hours, so MINUTE_SECOND.
     */
    private TimeUtil.DateFormat getDateFormat(long seconds) {
        return isOverOneHour(seconds) ? TimeUtil.DateFormat.HOUR_MINUTE_SECOND
                : TimeUtil.DateFormat.MINUTE_SECOND;
    }

    private boolean isOverOneHour(long seconds) {
        return TimeUnit.SECONDS.toHours(seconds) > 0;
    }

    /**
     * Runs on the seek bar's handler once a second; while the video plays it moves the bar and
     * time text and reschedules itself, and once playback stops it ends until a start or resume
     * posts it again.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mSeekBar != null && mVideoView != null && mPlayTimeText != null
                    && mVideoView.isPlaying()) {
                setSeekBarProgress(mVideoView.getCurrentPosition());
                mPlayTimeText.setText(getPlayTimeText());
                mSeekBar.postDelayed(progressUpdater, 1000);
            }
        }
    };
}
