/*
 * Wires the medal adapter's two view fields from a page layout and clears them again on unbind;
 * each lookup throws if the view is missing or, for the layout, is not a LinearLayout.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeMedalPagerAdapter_ViewBinding implements Unbinder {
  private HomeMedalPagerAdapter target;

  @UiThread
  public HomeMedalPagerAdapter_ViewBinding(HomeMedalPagerAdapter target, View source) {
    this.target = target;

    target.mMedalLayout = Utils.findRequiredViewAsType(source, R.id.medal_layout, "field 'mMedalLayout'", LinearLayout.class);
    target.mRefreshBtn = Utils.findRequiredView(source, R.id.icon_refresh_btn, "field 'mRefreshBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMedalPagerAdapter target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalLayout = null;
    target.mRefreshBtn = null;
  }
}
