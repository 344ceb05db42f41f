/*
 * Connects the row container, icon and station text of a VenuesLocationAdapter row holder to
 * fields by id, and releases them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class VenuesLocationAdapter$VenuesLocationViewHolder_ViewBinding implements Unbinder {
  private VenuesLocationAdapter.VenuesLocationViewHolder target;

  @UiThread
  public VenuesLocationAdapter$VenuesLocationViewHolder_ViewBinding(VenuesLocationAdapter.VenuesLocationViewHolder target, View source) {
    this.target = target;

    // The two plain View lookups need no cast; the text lookup also checks the type. Each throws,
    // naming the field, if its id is absent from the row layout.
    target.mItemView = Utils.findRequiredView(source, R.id.item_venues_detail_location_item_layout, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredView(source, R.id.item_venues_detail_location_icon_image, "field 'mIconImage'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_location_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesLocationAdapter.VenuesLocationViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mTitleText = null;
  }
}
