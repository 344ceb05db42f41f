/*
 * Binds each of the holder's view fields to its view id inside the inflated row. Butter Knife's
 * required lookups throw when an id is missing or has the wrong type. unbind sets every field back
 * to null, and it may run only once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportDetailShuttleBusViewHolder_ViewBinding implements Unbinder {
  private TransportDetailShuttleBusViewHolder target;

  @UiThread
  public TransportDetailShuttleBusViewHolder_ViewBinding(TransportDetailShuttleBusViewHolder target,
      View source) {
    this.target = target;

    // Plain View fields use findRequiredView, while the TextView fields below use the typed
    // lookup, which also checks the class.
    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_detail_shuttle_bus_item_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredView(source, R.id.item_transport_detail_shuttle_bus_icon_image, "field 'mIconImage'");
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.item_transport_detail_shuttle_bus_service_time_text, "field 'mServiceTimeText'", TextView.class);
    target.mIntervalsText = Utils.findRequiredViewAsType(source, R.id.item_transport_detail_shuttle_bus_intervals_text, "field 'mIntervalsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDetailShuttleBusViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so the holder is no longer reachable from
    // this binding and any repeat call hits the check above.
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mServiceTimeText = null;
    target.mIntervalsText = null;
  }
}
