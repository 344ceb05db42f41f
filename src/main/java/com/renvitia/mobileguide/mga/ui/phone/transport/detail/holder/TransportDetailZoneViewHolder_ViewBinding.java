/*
 * Looks up the zone holder's three views by id in the inflated row and assigns them to the
 * holder's fields. unbind nulls those fields and may be called only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportDetailZoneViewHolder_ViewBinding implements Unbinder {
  private TransportDetailZoneViewHolder target;

  @UiThread
  public TransportDetailZoneViewHolder_ViewBinding(TransportDetailZoneViewHolder target,
      View source) {
    this.target = target;

    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_detail_zone_item_view, "field 'mItemView'");
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_detail_zone_name_text, "field 'mNameText'", TextView.class);
    // The typed lookup fails if the icon strip id does not resolve to a LinearLayout.
    target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.item_transport_detail_zone_bus_icon_layout, "field 'mIconLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDetailZoneViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mNameText = null;
    target.mIconLayout = null;
  }
}
