/*
 * Binds the notices fragment: after the base binding runs, it finds the tab pager by id and loads
 * the tab title array from the view's resources into the fragment. unbind clears the pager field
 * once, then the base bindings, and leaves the title array in place because it holds no view.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TorchNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchNewsFragment target;

  @UiThread
  public TorchNewsFragment_ViewBinding(TorchNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.torch_notice_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);

    Resources res = source.getContext().getResources();
    target.mTabList = res.getStringArray(R.array.torch_news_notice_tab_list);
  }

  @Override
  public void unbind() {
    TorchNewsFragment target = this.target;
    // Throws on a repeated unbind, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabViewPager = null;

    super.unbind();
  }
}
