/*
 * Assigns the icon image and arrow view of one shuttle slot from that slot's layout, and nulls
 * them on unbind. ButterKnife.bind in the slot holder is what reaches this constructor.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportPathResultsShuttleViewHolder_ViewBinding implements Unbinder {
  private TransportPathResultsShuttleViewHolder target;

  @UiThread
  public TransportPathResultsShuttleViewHolder_ViewBinding(
      TransportPathResultsShuttleViewHolder target, View source) {
    this.target = target;

    // The icon must be an ImageView or this throws. The arrow is accepted as any View.
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_shuttle_bus_icon_image, "field 'mIconImage'", ImageView.class);
    target.mArrowIcon = Utils.findRequiredView(source, R.id.item_transport_path_results_shuttle_bus_arrow_text, "field 'mArrowIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPathResultsShuttleViewHolder target = this.target;
    // Once cleared, a repeat unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mArrowIcon = null;
  }
}
