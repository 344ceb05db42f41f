/*
 * Butter Knife binding that fills the footer holder's margin field from the inflated layout and
 * clears it again when unbind is called.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleBusFooterViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleBusFooterViewHolder target;

  @UiThread
  public TransportShuttleBusFooterViewHolder_ViewBinding(TransportShuttleBusFooterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted field name goes
    // into that exception's message.
    target.mMarginView = Utils.findRequiredView(source, R.id.item_transport_shuttle_bus_footer_margin_view, "field 'mMarginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleBusFooterViewHolder target = this.target;
    // unbind is one-shot: target is nulled below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarginView = null;
  }
}
