/*
 * Finds the choice header's spinner by ID, stores it on the holder, and nulls it again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleChooseHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleChooseHeaderViewHolder target;

  @UiThread
  public TransportShuttleChooseHeaderViewHolder_ViewBinding(
      TransportShuttleChooseHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Spinner, so a bound holder always has a spinner.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_header_spinner, "field 'mSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleChooseHeaderViewHolder target = this.target;
    // A second unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
  }
}
