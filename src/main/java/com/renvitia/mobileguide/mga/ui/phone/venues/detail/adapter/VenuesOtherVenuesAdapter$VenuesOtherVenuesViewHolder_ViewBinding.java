/*
 * Sets the view holder's name TextView from the inflated item view and clears it again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class VenuesOtherVenuesAdapter$VenuesOtherVenuesViewHolder_ViewBinding implements Unbinder {
  private VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target;

  @UiThread
  public VenuesOtherVenuesAdapter$VenuesOtherVenuesViewHolder_ViewBinding(VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when no view with this id exists
    // under source, or when that view is not a TextView.
    target.mVenuesNameText = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_other_venues_name_text, "field 'mVenuesNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target = this.target;
    // Because target is nulled below, a second unbind throws here, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVenuesNameText = null;
  }
}
