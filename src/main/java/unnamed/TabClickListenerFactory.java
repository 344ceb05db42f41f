package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabLayout;

/**
 * Click on one tab title: forwards the tab's position, captured when the tab view was built, and
 * the clicked view to SlidingTabLayout.onTabClick.
 */
public final class TabClickListenerFactory implements View.OnClickListener {
    private final SlidingTabLayout layout;
    private final int position;

    private TabClickListenerFactory(SlidingTabLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    public static View.OnClickListener create(SlidingTabLayout layout, int position) {
        return new TabClickListenerFactory(layout, position);
    }

    @Override
    public void onClick(View view) {
        SlidingTabLayout.onTabClick(layout, position, view);
    }
}
