/*
 * Looks up the header row's required date TextView in the given source view and stores it in
 * mDate, failing at lookup if the layout lacks it. unbind nulls the field and detaches the holder,
 * so a second unbind throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchCelebrationsTodayRouteHeaderViewHolder_ViewBinding implements Unbinder {
  private TorchCelebrationsTodayRouteHeaderViewHolder target;

  @UiThread
  public TorchCelebrationsTodayRouteHeaderViewHolder_ViewBinding(
      TorchCelebrationsTodayRouteHeaderViewHolder target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_header_text, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchCelebrationsTodayRouteHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
  }
}
