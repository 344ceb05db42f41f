/*
 * Binds the station holder's six views from the inflated row by id. The two icon fields use the
 * untyped lookup and the others must be TextViews. unbind nulls all six fields and throws when
 * called a second time, so each binding supports exactly one unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportPathResultsDetailStationViewHolder_ViewBinding implements Unbinder {
  private TransportPathResultsDetailStationViewHolder target;

  @UiThread
  public TransportPathResultsDetailStationViewHolder_ViewBinding(
      TransportPathResultsDetailStationViewHolder target, View source) {
    this.target = target;

    target.mDepartTimeText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_item_depart_time_text, "field 'mDepartTimeText'", TextView.class);
    target.mStationNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_item_name_text, "field 'mStationNameText'", TextView.class);
    target.mStationCodeText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_item_code_text, "field 'mStationCodeText'", TextView.class);
    // The icon layout and icon image are held as plain View, so no type check is needed for them.
    target.mBusIconLayout = Utils.findRequiredView(source, R.id.item_transport_path_results_detail_item_bus_icon_layout, "field 'mBusIconLayout'");
    target.mBusIconImage = Utils.findRequiredView(source, R.id.item_transport_path_results_detail_item_bus_icon_image, "field 'mBusIconImage'");
    target.mEstimatedText = Utils.findRequiredViewAsType(source, R.id.item_transport_path_results_detail_item_estimated_text, "field 'mEstimatedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPathResultsDetailStationViewHolder target = this.target;
    // A second unbind on the same instance throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields so that a repeated call is caught by the
    // check above.
    this.target = null;

    target.mDepartTimeText = null;
    target.mStationNameText = null;
    target.mStationCodeText = null;
    target.mBusIconLayout = null;
    target.mBusIconImage = null;
    target.mEstimatedText = null;
  }
}
