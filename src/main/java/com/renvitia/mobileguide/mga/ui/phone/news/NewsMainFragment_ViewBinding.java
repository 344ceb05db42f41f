/*
 * Binds NewsMainFragment's tab pager field to the inflated view and clears it again on unbind. The
 * base class binding runs first on bind and last on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.news;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class NewsMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsMainFragment target;

  @UiThread
  public NewsMainFragment_ViewBinding(NewsMainFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception if the layout lacks news_tab_pager or if that view is not a
    // SlidingTabViewPager.
    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.news_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
  }

  @Override
  public void unbind() {
    NewsMainFragment target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabViewPager = null;

    super.unbind();
  }
}
