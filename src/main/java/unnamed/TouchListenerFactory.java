package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabLayout;

/**
 * Touches on the tab scroll view go to SlidingTabLayout.onScrollViewTouch, whose answer says
 * whether the touch was consumed.
 */
public final class TouchListenerFactory implements View.OnTouchListener {
    private final SlidingTabLayout layout;

    private TouchListenerFactory(SlidingTabLayout layout) {
        this.layout = layout;
    }

    public static View.OnTouchListener create(SlidingTabLayout layout) {
        return new TouchListenerFactory(layout);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return SlidingTabLayout.onScrollViewTouch(layout, view, motionEvent);
    }
}
