/*
 * Looks up the four views of a search result row by ID and stores them in the holder's fields,
 * then clears them all on unbind. The holder's field checks guard each of them against null.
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

public class TransportPathResultsItemViewHolder_ViewBinding implements Unbinder {
  private TransportPathResultsItemViewHolder target;

  @UiThread
  public TransportPathResultsItemViewHolder_ViewBinding(TransportPathResultsItemViewHolder target,
      View source) {
    this.target = target;

    // mItemView is taken as a plain View with no cast. The other three must match their widget
    // types, and any missing or mismatched view throws here.
    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_path_results_item_view, "field 'mItemView'");
    target.mDepartureText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_item_departure_text, "field 'mDepartureText'", TextView.class);
    target.mShuttleBusLayout = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_item_shuttle_bus_layout, "field 'mShuttleBusLayout'", LinearLayout.class);
    target.mEstimatedText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_item_estimated_text, "field 'mEstimatedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPathResultsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second call fail at the null check above.
    this.target = null;

    target.mItemView = null;
    target.mDepartureText = null;
    target.mShuttleBusLayout = null;
    target.mEstimatedText = null;
  }
}
