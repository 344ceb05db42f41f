/*
 * Binds the sliding tab pager of the cheer container fragment after the base binding, and clears
 * it again in unbind. The base class's bindings are set up first and torn down last.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class CheerOnFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheerOnFragment target;

  @UiThread
  public CheerOnFragment_ViewBinding(CheerOnFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.cheer_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
  }

  @Override
  public void unbind() {
    CheerOnFragment target = this.target;
    // Once target is nulled below, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabViewPager = null;

    super.unbind();
  }
}
