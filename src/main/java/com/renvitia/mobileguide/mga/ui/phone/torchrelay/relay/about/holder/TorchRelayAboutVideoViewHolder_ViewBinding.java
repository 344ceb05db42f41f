/*
 * Injects the video row's five display views and wires the download button to downloadThemeSong
 * with a debounced listener. unbind clears the fields and the listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchRelayAboutVideoViewHolder_ViewBinding implements Unbinder {
  private TorchRelayAboutVideoViewHolder target;

  private View downloadButtonView;

  @UiThread
  public TorchRelayAboutVideoViewHolder_ViewBinding(final TorchRelayAboutVideoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the view is missing. The typed lookups also fail
    // on a class mismatch.
    target.mVideoImage = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_video_thumbnail_image, "field 'mVideoImage'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_video_title_text, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_video_description_text, "field 'mDescriptionText'", TextView.class);
    // Only looked up as a plain View, because the holder just toggles its visibility.
    target.mPlayTimeLayout = Utils.findRequiredView(source, R.id.item_torch_relay_about_video_play_time_layout, "field 'mPlayTimeLayout'");
    target.mPlayTimeText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_video_play_time_text, "field 'mPlayTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_btn_layout, "method 'downloadThemeSong'");
    downloadButtonView = view;
    // Only the download button is wired here. The row click is set by the holder itself in
    // bindViewHolder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadThemeSong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayAboutVideoViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoImage = null;
    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mPlayTimeLayout = null;
    target.mPlayTimeText = null;

    // The button's listener is removed so it no longer holds the holder once the fields are
    // cleared.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
