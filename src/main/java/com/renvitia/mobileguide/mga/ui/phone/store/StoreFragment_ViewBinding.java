/*
 * Binds StoreFragment's sliding tab pager and tab titles from its inflated view, after the base
 * fragment binding has run, and clears the pager reference on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class StoreFragment_ViewBinding extends BaseFragment_ViewBinding {

	private StoreFragment target;

	@UiThread
	public StoreFragment_ViewBinding(StoreFragment target, View view) {
		super(target, view);
		this.target = target;

		target.mSlidingTabViewPager = Utils.findRequiredViewAsType(view, R.id.store_tab_pager, "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);
		// Tab titles come from a string array resource, not a view, so no required-view lookup
		// applies.
		target.mTabList = view.getContext().getResources().getStringArray(R.array.store_tab_list);
	}

	@Override
	public void unbind() {
		StoreFragment target = this.target;
		// A second unbind fails here because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSlidingTabViewPager = null;

		super.unbind();
	}
}
