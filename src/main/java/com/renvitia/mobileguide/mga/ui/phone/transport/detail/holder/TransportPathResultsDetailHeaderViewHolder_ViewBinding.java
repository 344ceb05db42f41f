/*
 * Assigns the header holder's departure text, shuttle grid container and estimate text from the
 * inflated view by id. The typed lookups reject a missing view or a wrong class. unbind clears the
 * three fields and then refuses any further call.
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

public class TransportPathResultsDetailHeaderViewHolder_ViewBinding implements Unbinder {
  private TransportPathResultsDetailHeaderViewHolder target;

  @UiThread
  public TransportPathResultsDetailHeaderViewHolder_ViewBinding(
      TransportPathResultsDetailHeaderViewHolder target, View source) {
    this.target = target;

    target.mDepartTimeText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_header_start_depart_text, "field 'mDepartTimeText'", TextView.class);
    // Must resolve to a LinearLayout, because the holder adds its row layouts directly into it.
    target.mShuttleBusLayout = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_header_shuttle_bus_layout, "field 'mShuttleBusLayout'", LinearLayout.class);
    target.mEstimatedText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_header_estimated_time_text, "field 'mEstimatedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPathResultsDetailHeaderViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartTimeText = null;
    target.mShuttleBusLayout = null;
    // With the fields null, later binds of the holder skip every view because of its null checks.
    target.mEstimatedText = null;
  }
}
