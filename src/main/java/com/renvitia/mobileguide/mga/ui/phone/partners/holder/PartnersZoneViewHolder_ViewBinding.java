/*
 * Binds the root view of a partners-zone item into its view holder and clears that reference on
 * unbind; unbind may run only once for each binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class PartnersZoneViewHolder_ViewBinding implements Unbinder {
  private PartnersZoneViewHolder target;

  @UiThread
  public PartnersZoneViewHolder_ViewBinding(PartnersZoneViewHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.item_links_zone_root_view, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersZoneViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
