/*
 * Fills SpinnerDropSelectedViewHolder's icon and text fields from the row view and clears them on
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class SpinnerDropSelectedViewHolder_ViewBinding implements Unbinder {
  private SpinnerDropSelectedViewHolder target;

  @UiThread
  public SpinnerDropSelectedViewHolder_ViewBinding(SpinnerDropSelectedViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent; findRequiredViewAsType also casts the text
    // view to TextView.
    target.mIconImage = Utils.findRequiredView(source, R.id.item_transport_shuttle_spinner_dropdown_selected_item_icon_image, "field 'mIconImage'");
    target.mItemText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_spinner_dropdown_selected_item_text, "field 'mItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDropSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.mIconImage = null;
    target.mItemText = null;
  }
}
