package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;

/**
 * Lets SlidingTabViewPager.onTabLayoutPreDraw run wherever a Runnable is expected (before the
 * tab layout draws), for the pager captured at creation.
 */
public final class PreDrawListenerFactory implements Runnable {
    private final SlidingTabViewPager pager;

    private PreDrawListenerFactory(SlidingTabViewPager pager) {
        this.pager = pager;
    }

    public static Runnable create(SlidingTabViewPager pager) {
        return new PreDrawListenerFactory(pager);
    }

    @Override
    public void run() {
        SlidingTabViewPager.onTabLayoutPreDraw(pager);
    }
}
