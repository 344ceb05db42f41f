/*
 * Uses ButterKnife to bind the list fragment's sliding tab pager and load its two tab title arrays
 * from resources. It chains to the base fragment binding both when binding and when unbinding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TransportListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportListFragment target;

  @UiThread
  public TransportListFragment_ViewBinding(TransportListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.transport_list_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);

    // The arrays are read from the resources of the root view's context, so they follow that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTabListWithShuttleBus = res.getStringArray(R.array.transport_tab_list_with_shuttle_bus);
    target.mTabListWithOutShuttleBus = res.getStringArray(R.array.transport_tab_list_without_shuttle_bus);
  }

  @Override
  public void unbind() {
    TransportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the pager is nulled. The two string arrays keep their values on the fragment after
    // unbind.
    target.mSlidingTabViewPager = null;

    super.unbind();
  }
}
