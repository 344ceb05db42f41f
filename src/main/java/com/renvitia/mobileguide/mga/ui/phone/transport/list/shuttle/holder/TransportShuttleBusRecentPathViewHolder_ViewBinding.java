/*
 * Butter Knife binding for the recent-path holder. It assigns the root view and two TextViews from
 * the inflated layout and sets no click listeners, because the holder sets the row's click itself
 * on each bind. unbind clears the three fields and may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleBusRecentPathViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleBusRecentPathViewHolder target;

  @UiThread
  public TransportShuttleBusRecentPathViewHolder_ViewBinding(
      TransportShuttleBusRecentPathViewHolder target, View source) {
    this.target = target;

    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_recent_path_root_view, "field 'mItemView'");
    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.mRecentPathText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_bus_recent_path_text, "field 'mRecentPathText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_bus_recent_path_date_text, "field 'mDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleBusRecentPathViewHolder target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mRecentPathText = null;
    target.mDateText = null;
  }
}
