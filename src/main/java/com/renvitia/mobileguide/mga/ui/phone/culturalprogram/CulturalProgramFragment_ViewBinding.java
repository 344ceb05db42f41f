/*
 * Binds the tab pager field of CulturalProgramFragment to its layout view in the constructor and
 * clears it in unbind. All other bindings are left to the base fragment binding, which runs first
 * on bind and last on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class CulturalProgramFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CulturalProgramFragment target;

  @UiThread
  public CulturalProgramFragment_ViewBinding(CulturalProgramFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so the layout must
    // contain a SlidingTabViewPager with this id.
    target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.cultural_program_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
  }

  @Override
  public void unbind() {
    CulturalProgramFragment target = this.target;
    // A second unbind throws. The target is cleared first so the binding drops its fragment
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabViewPager = null;

    // The base unbind runs only after this class's own field has been cleared.
    super.unbind();
  }
}
