/*
 * Fills and clears SpinnerDropNormalViewHolder's three view fields. The constructor looks up each
 * field's view by id in the row view and stores it straight into the holder; unbind drops the
 * holder and nulls those fields.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class SpinnerDropNormalViewHolder_ViewBinding implements Unbinder {
  private SpinnerDropNormalViewHolder target;

  @UiThread
  public SpinnerDropNormalViewHolder_ViewBinding(SpinnerDropNormalViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing from the layout; the quoted text
    // names the field in that error.
    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_shuttle_spinner_dropdown_normal_root_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredView(source, R.id.item_transport_shuttle_spinner_dropdown_normal_icon_image, "field 'mIconImage'");
    target.mItemText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_spinner_dropdown_normal_text, "field 'mItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDropNormalViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mItemText = null;
  }
}
