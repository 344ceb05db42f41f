package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.CheerOnFragment;

/**
 * Forwards each page change from the sliding tab pager to CheerOnFragment.onTabSelected, with the
 * new position unchanged and the fragment captured at creation.
 */
public final class TabSelectedListenerFactory implements SlidingTabViewPager.OnPageChangeListener {
    private final CheerOnFragment fragment;

    private TabSelectedListenerFactory(CheerOnFragment fragment) {
        this.fragment = fragment;
    }

    public static SlidingTabViewPager.OnPageChangeListener create(CheerOnFragment fragment) {
        return new TabSelectedListenerFactory(fragment);
    }

    @Override
    public void onPageChanged(int position) {
        CheerOnFragment.onTabSelected(fragment, position);
    }
}
