/*
 * Uses ButterKnife to bind the station holder's eight view fields (four TextViews and four plain
 * Views) to views found by id in the row. unbind nulls the same eight fields. The binding keeps a
 * reference to its holder only until unbind runs, and a second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleDetailStationViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleDetailStationViewHolder target;

  @UiThread
  public TransportShuttleDetailStationViewHolder_ViewBinding(TransportShuttleDetailStationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing from the layout or has the
    // wrong type, and the quoted field name is used in that error message.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_name_text, "field 'mNameText'", TextView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_code_text, "field 'mCodeText'", TextView.class);
    target.mEstimatedTitleText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_estimated_title_text, "field 'mEstimatedTitleText'", TextView.class);
    target.mEstimatedTimeText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_detail_estimated_time_text, "field 'mEstimatedTimeText'", TextView.class);
    target.mBackPointIcon = Utils.findRequiredView(source, R.id.item_transport_shuttle_detail_back_point_icon, "field 'mBackPointIcon'");
    target.mTopDashView = Utils.findRequiredView(source, R.id.item_transport_shuttle_detail_top_dash_view, "field 'mTopDashView'");
    target.mBottomDashView = Utils.findRequiredView(source, R.id.item_transport_shuttle_detail_bottom_dash_view, "field 'mBottomDashView'");
    target.mBottomSplitView = Utils.findRequiredView(source, R.id.item_transport_shuttle_detail_bottom_split_view, "field 'mBottomSplitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleDetailStationViewHolder target = this.target;
    // Taking the target into a local and nulling the member first makes repeated unbind calls
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the holder stops referencing its
    // views after unbind.
    target.mNameText = null;
    target.mCodeText = null;
    target.mEstimatedTitleText = null;
    target.mEstimatedTimeText = null;
    target.mBackPointIcon = null;
    target.mTopDashView = null;
    target.mBottomDashView = null;
    target.mBottomSplitView = null;
  }
}
