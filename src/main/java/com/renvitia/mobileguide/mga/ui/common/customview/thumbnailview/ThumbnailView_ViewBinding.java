/*
 * Sets ThumbnailView's four @BindView fields from the inflated layout and clears them on unbind;
 * ButterKnife.bind in ThumbnailView.init creates it. Each lookup throws if its id is missing, so
 * after construction all four fields are non-null until unbind.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class ThumbnailView_ViewBinding implements Unbinder {
  private ThumbnailView target;

  @UiThread
  public ThumbnailView_ViewBinding(ThumbnailView target) {
    // The view is both the binding target and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ThumbnailView_ViewBinding(ThumbnailView target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is not found.
    target.mDefaultView = Utils.findRequiredView(source, R.id.custom_thumbnail_view_default_view, "field 'mDefaultView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.custom_thumbnail_view_image, "field 'mImageView'", ImageView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.custom_thumbnail_view_empty_view, "field 'mEmptyView'");
    target.mEmptyIconImage = Utils.findRequiredView(source, R.id.base_thumbnail_empty_icon_image, "field 'mEmptyIconImage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultView = null;
    target.mImageView = null;
    target.mEmptyView = null;
    target.mEmptyIconImage = null;
  }
}
