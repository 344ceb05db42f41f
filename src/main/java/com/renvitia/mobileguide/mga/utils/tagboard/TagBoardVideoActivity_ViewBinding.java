/*
 * Binds the video activity's root view and player into its fields and clears them on unbind. The
 * one-argument constructor looks the views up under the window's decor view. Unbinding a second
 * time throws.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.VideoPlayer;

public class TagBoardVideoActivity_ViewBinding implements Unbinder {
  private TagBoardVideoActivity target;

  @UiThread
  public TagBoardVideoActivity_ViewBinding(TagBoardVideoActivity target) {
    // The activity's decor view is the root for the view lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagBoardVideoActivity_ViewBinding(TagBoardVideoActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.tag_board_video_root_view, "field 'mRootView'");
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.tag_board_video_player, "field 'mVideoPlayer'", VideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagBoardVideoActivity target = this.target;
    // A second unbind hits a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mVideoPlayer = null;
  }
}
