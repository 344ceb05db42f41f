package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabLayout;

/**
 * Lets SlidingTabLayout.scrollToCurrentTab run wherever a Runnable is expected (each global
 * layout pass), for the layout captured at creation.
 */
public final class LayoutListenerFactory implements Runnable {
    private final SlidingTabLayout layout;

    private LayoutListenerFactory(SlidingTabLayout layout) {
        this.layout = layout;
    }

    public static Runnable create(SlidingTabLayout layout) {
        return new LayoutListenerFactory(layout);
    }

    @Override
    public void run() {
        SlidingTabLayout.scrollToCurrentTab(layout);
    }
}
