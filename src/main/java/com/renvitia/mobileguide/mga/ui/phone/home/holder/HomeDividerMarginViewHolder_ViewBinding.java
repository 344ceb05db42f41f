/*
 * Binds the single mMarginView of HomeDividerMarginViewHolder to the view with its id under the
 * given root, throwing if that view is absent; unbind clears it. A second unbind throws, because
 * the first call clears the target reference and the next call checks it.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeDividerMarginViewHolder_ViewBinding implements Unbinder {
  private HomeDividerMarginViewHolder target;

  @UiThread
  public HomeDividerMarginViewHolder_ViewBinding(HomeDividerMarginViewHolder target, View source) {
    this.target = target;

    target.mMarginView = Utils.findRequiredView(source, R.id.item_home_divider_margin_view, "field 'mMarginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDividerMarginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarginView = null;
  }
}
