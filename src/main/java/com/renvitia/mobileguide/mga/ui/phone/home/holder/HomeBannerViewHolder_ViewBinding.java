/*
 * Fills the seven view fields of HomeBannerViewHolder from its inflated block and clears them on
 * unbind. The root and call centre layout are taken as plain Views, while the list, texts and
 * thumbnail are checked against RecyclerView, TextView and ThumbnailView. A missing or mistyped
 * view raises an exception naming the field, so the layout must contain every id.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeBannerViewHolder_ViewBinding implements Unbinder {
  private HomeBannerViewHolder target;

  @UiThread
  public HomeBannerViewHolder_ViewBinding(HomeBannerViewHolder target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredView(source, R.id.item_home_banner_layout, "field 'mRootLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_banner_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mCentreLayout = Utils.findRequiredView(source, R.id.item_call_centre_layout, "field 'mCentreLayout'");
    target.mCallCentreTitle = Utils.findRequiredViewAsType(source, R.id.item_call_centre_title, "field 'mCallCentreTitle'", TextView.class);
    target.mCallCentreImage = Utils.findRequiredViewAsType(source, R.id.item_call_centre_image, "field 'mCallCentreImage'", ThumbnailView.class);
    target.mCallCentreContents = Utils.findRequiredViewAsType(source, R.id.item_call_centre_contents, "field 'mCallCentreContents'", TextView.class);
    target.mCallCentreSubContents = Utils.findRequiredViewAsType(source, R.id.item_call_centre_sub_contents, "field 'mCallCentreSubContents'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerViewHolder target = this.target;
    // The target reference is the only guard: after the first unbind it is null, and any later
    // call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views of the block.
    target.mRootLayout = null;
    target.mRecyclerView = null;
    target.mCentreLayout = null;
    target.mCallCentreTitle = null;
    target.mCallCentreImage = null;
    target.mCallCentreContents = null;
    target.mCallCentreSubContents = null;
  }
}
