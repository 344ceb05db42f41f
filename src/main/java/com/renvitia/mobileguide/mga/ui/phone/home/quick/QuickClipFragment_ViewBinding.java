/*
 * Binds QuickClipFragment's views and resources. The constructor finds the tab pager in the
 * inflated view and loads the tab title array. unbind clears the pager reference before the base
 * class unbinds its own fields. A second unbind call throws IllegalStateException because target
 * is already null.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class QuickClipFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QuickClipFragment target;

  @UiThread
  public QuickClipFragment_ViewBinding(QuickClipFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a SlidingTabViewPager; the quoted text names
    // the field in that error.
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.quick_click_tab_pager, "field 'mTabPager'", SlidingTabViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The array is read once here and is not cleared in unbind, since it holds no view.
    target.mTabList = res.getStringArray(R.array.quick_clip_tab_list);
  }

  @Override
  public void unbind() {
    QuickClipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabPager = null;

    super.unbind();
  }
}
