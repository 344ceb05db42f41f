/*
 * Wires the fragment's butterknife fields: the constructor looks up the required pager view in the
 * inflated layout and loads the tab title array from resources, and unbind releases the view
 * reference.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TorchRelayFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchRelayFragment fragment;

    @UiThread
    public TorchRelayFragment_ViewBinding(TorchRelayFragment target, View source) {
        super(target, source);

        this.fragment = target;

        target.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.torch_relay_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
        target.mTabList = source.getContext().getResources().getStringArray(R.array.torch_relay_tab_list);
    }

    @Override
    public void unbind() {
        TorchRelayFragment target = this.fragment;
        if (target == null) {
            // A second unbind fails here because the first one nulled the fragment reference.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;

            // Only the view is cleared; mTabList keeps its array after unbinding.
            target.mSlidingTabViewPager = null;

            super.unbind();
        }
    }
}
