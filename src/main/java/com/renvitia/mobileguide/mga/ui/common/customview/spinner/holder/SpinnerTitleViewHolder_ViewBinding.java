/*
 * Fills SpinnerTitleViewHolder's icon and text fields from the title view and nulls them on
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

public class SpinnerTitleViewHolder_ViewBinding implements Unbinder {
  private SpinnerTitleViewHolder target;

  @UiThread
  public SpinnerTitleViewHolder_ViewBinding(SpinnerTitleViewHolder target, View source) {
    this.target = target;

    target.mIconImage = Utils.findRequiredView(source, R.id.item_spinner_title_icon_image, "field 'mIconImage'");
    // The text view is cast to TextView; a missing id makes the lookup throw.
    target.mItemText = Utils.findRequiredViewAsType(source, R.id.item_spinner_title_text, "field 'mItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerTitleViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException; @CallSuper requires overriding subclasses to
    // call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mItemText = null;
  }
}
