/*
 * Binds TourGuideFragment's views. The constructor looks up the tab pager, failing if the layout
 * lacks it, and loads the tab title array from the source view's resources; unbind clears the
 * pager field.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

public class TourGuideFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TourGuideFragment fragment;

    @UiThread
    public TourGuideFragment_ViewBinding(TourGuideFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        fragment.mSlidingTabViewPager = Utils.findRequiredViewAsType(source, R.id.tour_guide_tab_pager,
                "field 'mSlidingTabViewPager'", SlidingTabViewPager.class);

        fragment.mTabList = source.getContext().getResources().getStringArray(R.array.tour_guide_tab_list);
    }

    @Override
    public void unbind() {
        TourGuideFragment fragment = this.fragment;
        // A second unbind call lands here because the first call already cleared the fragment
        // reference.
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mSlidingTabViewPager = null;

        super.unbind();
    }
}
