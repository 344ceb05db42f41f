/*
 * Binds the media viewer adapter's zoom view, play button and empty view to the views of an
 * inflated page. The constructor finds each required view by id and assigns it to the adapter;
 * unbind sets the fields to null and can run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;

public class NewsImageVideoViewerPagerAdapter_ViewBinding implements Unbinder {
  private NewsImageVideoViewerPagerAdapter target;

  @UiThread
  public NewsImageVideoViewerPagerAdapter_ViewBinding(NewsImageVideoViewerPagerAdapter target,
      View source) {
    this.target = target;

    target.mZoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_imageview, "field 'mZoomImageView'", ZoomImageView.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", LinearLayout.class);
    // The empty view is looked up as a plain View, so no type cast is checked, unlike the two
    // fields above.
    target.mEmptyView = Utils.findRequiredView(source, R.id.torch_image_video_player_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsImageVideoViewerPagerAdapter target = this.target;
    // Calling unbind again after the first call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoomImageView = null;
    target.mPlayButton = null;
    target.mEmptyView = null;
  }
}
