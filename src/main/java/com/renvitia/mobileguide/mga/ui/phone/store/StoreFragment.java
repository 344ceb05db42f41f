/*
 * Hosts the store tabs: a sliding-tab pager whose pages come from StorePagerAdapter, with tab
 * titles from the store_tab_list array. The toolbar has a menu button that opens the drawer
 * through onMenuClick. Each page change is sent to analytics as the event the adapter gives for
 * that position.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;

import unnamed.StoreClickListener;
import unnamed.StorePageChangeListener;
import unnamed.StorePagerAdapter;

public class StoreFragment extends BaseFragment {

    @BindView(R.id.store_tab_pager) SlidingTabViewPager mSlidingTabViewPager;
    /**
     * Handed to StorePagerAdapter together with the child fragment manager.
     */
    @BindArray(R.array.store_tab_list) String[] mTabList;

    private StorePagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The Olympic style uses the plain menu icon; other competitions use the brown one.
        ToolbarIcon menuIcon = CompetitionHelper.INSTANCE.isOlympic() ? ToolbarIcon.MENU : ToolbarIcon.MENU_BROWN;
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DEFAULT)
                .setTitle(R.string.store_toolbar_title)
                .addLeftButton(menuIcon, StoreClickListener.create(this))
                .create();
    }

    public static void onMenuClick(StoreFragment fragment, View view) {
        fragment.showDrawer();
    }

    private void setupViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new StorePagerAdapter(getChildFragmentManager(), mTabList);
        mSlidingTabViewPager.setAdapter(pagerAdapter);
        mSlidingTabViewPager.setOnPagerChangeListener(StorePageChangeListener.create(this));

        // The first page is logged directly, because the log otherwise comes only from the page
        // change listener.
        logTabSelected(0);
    }

    private void logTabSelected(int position) {
        // No adapter exists before setupViewPager, so nothing is logged then.
        if (pagerAdapter != null) {
            FirebaseLogEvent firebaseLogEvent = pagerAdapter.getPageLogEvent(position);
            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), firebaseLogEvent);
        }
    }

    /**
     * Static, with the fragment passed explicitly. Forwards the selected position to
     * logTabSelected.
     */
    public static void onPageSelected(StoreFragment fragment, int position) {
        fragment.logTabSelected(position);
    }

}
