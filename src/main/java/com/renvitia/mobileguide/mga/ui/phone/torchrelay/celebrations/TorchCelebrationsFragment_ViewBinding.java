/*
 * Binds the celebrations fragment's pager view and its tab title array from the inflated layout,
 * and clears the view reference again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TorchCelebrationsFragment_ViewBinding extends BaseFragment_ViewBinding {

    private TorchCelebrationsFragment target;

    @UiThread
    public TorchCelebrationsFragment_ViewBinding(TorchCelebrationsFragment target, View view) {
        super(target, view);

        this.target = target;

        // findRequiredViewAsType throws if the pager id is missing from the layout or has a
        // different type, and names the field in its message.
        target.mSlidingTabViewPager = Utils.findRequiredViewAsType(view, R.id.torch_celebrations_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
        Context context = view.getContext();
        // The title array is read straight from resources. It stays set after unbind, which only
        // nulls the pager.
        target.mTabList = context.getResources().getStringArray(R.array.torch_celebrations_tab_list);
    }

    @Override
    public void unbind() {
        TorchCelebrationsFragment target = this.target;
        if (target == null) {
            // A second unbind call fails fast, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlidingTabViewPager = null;

        super.unbind();
    }
}
