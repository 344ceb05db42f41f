/*
 * Fills the seven view fields of a shuttle choice item from its layout by ID and clears them all
 * on unbind. After unbind, the holder's bind skips each view through its null checks.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleChooseItemViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleChooseItemViewHolder target;

  @UiThread
  public TransportShuttleChooseItemViewHolder_ViewBinding(TransportShuttleChooseItemViewHolder target,
      View source) {
    this.target = target;

    // Root, item and map button are taken as plain Views. The icon must be an ImageView and the
    // three texts must be TextViews, or this throws.
    target.mRootView = Utils.findRequiredView(source, R.id.item_transport_shuttle_choose_root_view, "field 'mRootView'");
    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_shuttle_choose_item_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_item_icon_image, "field 'mIconImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_item_name_text, "field 'mNameText'", TextView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_item_code_text, "field 'mCodeText'", TextView.class);
    target.mMapViewButton = Utils.findRequiredView(source, R.id.item_transport_shuttle_choose_item_map_view_button, "field 'mMapViewButton'");
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_item_distance_text, "field 'mDistanceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleChooseItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind throws rather than running
    // again.
    this.target = null;

    target.mRootView = null;
    target.mItemView = null;
    target.mIconImage = null;
    target.mNameText = null;
    target.mCodeText = null;
    target.mMapViewButton = null;
    target.mDistanceText = null;
  }
}
