/*
 * Shows the quick clip content as a tab pager inside the activity's frame. Its toolbar has one
 * left close button that finishes the fragment through onCloseClick. The tab titles come from a
 * string array that the view binding fills in. onViewCreated then builds the pager adapter from
 * those titles, so the bindings must be in place before setupTabPager runs.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import unnamed.QuickClipFragmentClickListener;
import unnamed.QuickClipPagerAdapter;

public class QuickClipFragment extends BaseFragment {

    @BindArray(R.array.quick_clip_tab_list)
    String[] mTabList;

    @BindView(R.id.quick_click_tab_pager)
    SlidingTabViewPager mTabPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTabPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quick_clip;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The close icon depends on the competition: blue when CompetitionHelper reports an
        // Olympic event, brown otherwise.
        ToolbarIcon toolbarIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.CLOSE_BLUE : ToolbarIcon.CLOSE_BROWN;

        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DRAWER)
                .addLeftButton(toolbarIcon, QuickClipFragmentClickListener.create(this))
                .create();
    }

    public static void onCloseClick(QuickClipFragment fragment, View view) {
        fragment.finish();
    }


    private void setupTabPager(){
        // The child fragment manager is used because the tab pages are fragments nested inside
        // this one; mTabList supplies one title per page.
        QuickClipPagerAdapter adapter = new QuickClipPagerAdapter(getChildFragmentManager(), mTabList);
        mTabPager.setAdapter(adapter);
        // The pager and its pages stay, but the tab strip is hidden, so the titles are not shown
        // as tabs.
        mTabPager.setIsShowTabLayout(false);

    }
}
