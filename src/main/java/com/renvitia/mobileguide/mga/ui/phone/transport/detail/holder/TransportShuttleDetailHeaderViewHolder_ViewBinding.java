/*
 * Uses ButterKnife to bind the header holder's three view fields to views looked up by id inside
 * the row's root view. unbind detaches them again. One instance serves one holder, and it can be
 * unbound only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleDetailHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleDetailHeaderViewHolder target;

  @UiThread
  public TransportShuttleDetailHeaderViewHolder_ViewBinding(TransportShuttleDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    // The icon is bound as a plain View because the holder only sets its background.
    target.mIconImage = Utils.findRequiredView(source, R.id.item_transport_shuttle_detail_header_icon_image, "field 'mIconImage'");
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_header_service_time_text, "field 'mServiceTimeText'", TextView.class);
    target.mIntervalsText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_header_intervals_text, "field 'mIntervalsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleDetailHeaderViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call fails fast with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mServiceTimeText = null;
    target.mIntervalsText = null;
  }
}
