/*
 * Binds VenuesEventsFragment's root layout and events pager from the inflated view, and clears
 * both on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class VenuesEventsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VenuesEventsFragment target;

  @UiThread
  public VenuesEventsFragment_ViewBinding(VenuesEventsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The layout must therefore keep a LinearLayout and a ZoomViewPager under these ids.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_events_root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mEventsPager = Utils.findRequiredViewAsType(source, R.id.venues_detail_event_pager, "field 'mEventsPager'", ZoomViewPager.class);
  }

  @Override
  public void unbind() {
    VenuesEventsFragment target = this.target;
    // Unbinding twice throws. The target reference is dropped before its fields are nulled, and
    // the base bindings are released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mEventsPager = null;

    super.unbind();
  }
}
