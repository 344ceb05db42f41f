/*
 * Binds the events fragment's root layout and pager from the inflated view by id after the base
 * binding, and clears both on unbind before the base unbinds. A lookup throws when an id is
 * missing or the view has the wrong class, and a second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchVenuesEventsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchVenuesEventsFragment target;

  @UiThread
  public TorchVenuesEventsFragment_ViewBinding(TorchVenuesEventsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_events_root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mEventsPager = Utils.findRequiredViewAsType(source, R.id.venues_detail_event_pager, "field 'mEventsPager'", ZoomViewPager.class);
  }

  @Override
  public void unbind() {
    TorchVenuesEventsFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mEventsPager = null;

    super.unbind();
  }
}
