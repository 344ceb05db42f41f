/*
 * Looks up the row holder's four views (date, title, location and dot) in the given source view
 * and stores them in its fields. Each is required, so a layout missing any of them fails at
 * lookup, naming the field in the error. unbind nulls all four fields and detaches the holder, and
 * calling it twice throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchCelebrationsTodayRouteViewHolder_ViewBinding implements Unbinder {
  private TorchCelebrationsTodayRouteViewHolder target;

  @UiThread
  public TorchCelebrationsTodayRouteViewHolder_ViewBinding(TorchCelebrationsTodayRouteViewHolder target,
      View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_title, "field 'mTitle'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_location, "field 'mLocation'", TextView.class);
    target.mDotIcon = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_dot, "field 'mDotIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchCelebrationsTodayRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mTitle = null;
    target.mLocation = null;
    target.mDotIcon = null;
  }
}
