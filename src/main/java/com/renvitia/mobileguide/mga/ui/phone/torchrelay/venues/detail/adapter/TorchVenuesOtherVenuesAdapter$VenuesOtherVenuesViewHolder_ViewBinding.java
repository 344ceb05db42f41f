/*
 * Connects the holder's name TextView to the view with id
 * item_venues_detail_other_venues_name_text when the holder is built, and clears that link on
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchVenuesOtherVenuesAdapter$VenuesOtherVenuesViewHolder_ViewBinding implements Unbinder {
  private TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target;

  @UiThread
  public TorchVenuesOtherVenuesAdapter$VenuesOtherVenuesViewHolder_ViewBinding(
      TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target, View source) {
    this.target = target;

    // Looks up the required view in the holder's root view and assigns it as a TextView.
    target.mVenuesNameText = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_other_venues_name_text, "field 'mVenuesNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchVenuesOtherVenuesAdapter.VenuesOtherVenuesViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVenuesNameText = null;
  }
}
