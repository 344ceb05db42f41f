/*
 * Binds the highlight adapter's six view fields to one inflated page and clears them on unbind.
 * The first thumbnail and first icon are required and fail the lookup if missing or of the wrong
 * type. The second and third slots are optional and stay null when the page lacks them. The
 * adapter binds once per page it builds, so each binding overwrites the fields set by the previous
 * one.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchNewsImageVideoHighlightAdapter_ViewBinding implements Unbinder {
  private TorchNewsImageVideoHighlightAdapter target;

  @UiThread
  public TorchNewsImageVideoHighlightAdapter_ViewBinding(TorchNewsImageVideoHighlightAdapter target,
      View source) {
    this.target = target;

    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
    // The optional lookup returns null instead of throwing when the id is absent.
    target.mBgImageView2 = Utils.findOptionalViewAsType(source, R.id.bg_imageview2, "field 'mBgImageView2'", ThumbnailView.class);
    target.mBgImageView3 = Utils.findOptionalViewAsType(source, R.id.bg_imageview3, "field 'mBgImageView3'", ThumbnailView.class);
    target.mMediaTypeView = Utils.findRequiredViewAsType(source, R.id.media_type_icon, "field 'mMediaTypeView'", ImageView.class);
    target.mMediaTypeView2 = Utils.findOptionalViewAsType(source, R.id.media_type_icon2, "field 'mMediaTypeView2'", ImageView.class);
    target.mMediaTypeView3 = Utils.findOptionalViewAsType(source, R.id.media_type_icon3, "field 'mMediaTypeView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchNewsImageVideoHighlightAdapter target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mBgImageView2 = null;
    target.mBgImageView3 = null;
    target.mMediaTypeView = null;
    target.mMediaTypeView2 = null;
    target.mMediaTypeView3 = null;
  }
}
