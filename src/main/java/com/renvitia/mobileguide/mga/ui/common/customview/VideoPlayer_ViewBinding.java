/*
 * Connects VideoPlayer's views to its fields by resource id and routes touch and click events on
 * them to its methods, keeping every view that got a listener so unbind can remove it. The
 * constructor runs each lookup in layout order and stores the found views on the target, and
 * unbind reverses all of it: it nulls the target's fields and clears each listener. It is meant to
 * run on the UI thread, as its annotations state.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class VideoPlayer_ViewBinding implements Unbinder {
	private VideoPlayer target;

	private View viewStartButton;
	private View viewVideo;
	private View viewSoundButton;
	private View viewPlayButton;
	private View viewFullScreenButton;

	@UiThread
	public VideoPlayer_ViewBinding(VideoPlayer videoPlayer) {
		// Uses the player both as the target whose fields are filled and as the root searched for
		// the views.
		this(videoPlayer, videoPlayer);
	}

	@SuppressLint("ClickableViewAccessibility")
	@UiThread
	public VideoPlayer_ViewBinding(final VideoPlayer target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent, and the description string names the
		// field and method that needed it.
		view = Utils.findRequiredView(source, R.id.custom_video_player_video, "field 'mVideoView' and method 'switchVisibilityController'");
		target.mVideoView = Utils.castView(view, R.id.custom_video_player_video, "field 'mVideoView'", VideoView.class);
		viewVideo = view;
		// The touch result is whatever switchVisibilityController returns, which is false, so the
		// touch is not consumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return target.switchVisibilityController();
			}
		});
		target.mBgView = Utils.findRequiredView(source, R.id.custom_video_player_video_bg_view, "field 'mBgView'");
		view = Utils.findRequiredView(source, R.id.custom_video_player_video_start_button, "field 'mStartButton' and method 'startVideo'");
		target.mStartButton = view;
		viewStartButton = view;
		// The debouncing listener from ButterKnife drops rapid repeated clicks, so startVideo
		// cannot run twice for one burst of taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.startVideo();
			}
		});
		target.mController = Utils.findRequiredView(source, R.id.custom_video_player_controller_layout, "field 'mController'");
		view = Utils.findRequiredView(source, R.id.custom_video_player_controller_play_button, "field 'mPlayButton' and method 'switchPlayStatus'");
		target.mPlayButton = view;
		viewPlayButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.switchPlayStatus();
			}
		});
		target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.custom_video_player_controller_seek_bar, "field 'mSeekBar'", SeekBar.class);
		target.mPlayTimeText = Utils.findRequiredViewAsType(source, R.id.custom_video_player_controller_play_time_text, "field 'mPlayTimeText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.custom_video_player_controller_full_screen_button, "field 'mFullScreenButton' and method 'switchFullScreen'");
		target.mFullScreenButton = view;
		viewFullScreenButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.switchFullScreen();
			}
		});
		// The sound button has no field on the target; only its view is kept so unbind can clear
		// its listener, and the clicked view is passed on because switchVolumeMute reads and flips
		// its selected state.
		view = Utils.findRequiredView(source, R.id.custom_video_player_controller_sound_button, "method 'switchVolumeMute'");
		viewSoundButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.switchVolumeMute(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoPlayer target = this.target;
		// A second unbind throws, because the target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVideoView = null;
		target.mBgView = null;
		target.mStartButton = null;
		target.mController = null;
		target.mPlayButton = null;
		target.mSeekBar = null;
		target.mPlayTimeText = null;
		target.mFullScreenButton = null;

		// Listeners are removed through the views kept here, since the target's fields were
		// already set to null above.
		viewVideo.setOnTouchListener(null);
		viewVideo = null;
		viewStartButton.setOnClickListener(null);
		viewStartButton = null;
		viewPlayButton.setOnClickListener(null);
		viewPlayButton = null;
		viewFullScreenButton.setOnClickListener(null);
		viewFullScreenButton = null;
		viewSoundButton.setOnClickListener(null);
		viewSoundButton = null;
	}
}
