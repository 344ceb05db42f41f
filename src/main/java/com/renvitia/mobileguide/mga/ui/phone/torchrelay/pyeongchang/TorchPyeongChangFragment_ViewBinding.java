/*
 * Butter Knife-style binder that fills in the fragment's pager view and tab-title array when
 * constructed and clears the view reference on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TorchPyeongChangFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchPyeongChangFragment target;

    @UiThread
    public TorchPyeongChangFragment_ViewBinding(TorchPyeongChangFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.torch_spectators_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
        // The titles come from resources rather than from a view, so unbind leaves this field set.
        target.mTabList = source.getContext().getResources().getStringArray(R.array.torch_spectators_tab_list);
    }

    @Override
    public void unbind() {
        TorchPyeongChangFragment target = this.target;
        // Calling unbind twice fails here because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabViewPager = null;

        super.unbind();
    }
}
