/*
 * Connects the pager adapter's annotated fields to the views of an inflated page. The constructor
 * looks up each required view by id in the source view and assigns it to the adapter; unbind
 * clears those fields and the stored target.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsImageVideoViewPagerAdapter_ViewBinding implements Unbinder {
  private NewsImageVideoViewPagerAdapter target;

  @UiThread
  public NewsImageVideoViewPagerAdapter_ViewBinding(NewsImageVideoViewPagerAdapter target,
      View source) {
    this.target = target;

    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
    target.mMediaTypeIcon = Utils.findRequiredViewAsType(source, R.id.media_type_icon, "field 'mMediaTypeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsImageVideoViewPagerAdapter target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mMediaTypeIcon = null;
  }
}
