/*
 * Connects the list cell's three views to the view holder's fields by id, and unbind releases
 * them. The lookups run once per holder, when its layout is created. A missing id or a view of a
 * different class makes construction fail with an exception naming the field.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchNewsImageVideoNewsListViewHolder_ViewBinding implements Unbinder {
  private TorchNewsImageVideoNewsListViewHolder target;

  @UiThread
  public TorchNewsImageVideoNewsListViewHolder_ViewBinding(
      TorchNewsImageVideoNewsListViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.news_imageview, "field 'mImageView'", ThumbnailView.class);
    target.mTypeImageView = Utils.findRequiredViewAsType(source, R.id.type_icon_imageview, "field 'mTypeImageView'", ImageView.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second call throw rather than
    // clear the fields twice.
    TorchNewsImageVideoNewsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTypeImageView = null;
    target.mMainView = null;
  }
}
