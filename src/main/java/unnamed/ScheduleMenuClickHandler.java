/*
 * Click listener that passes each click and the captured ScheduleFragment to the fragment class's
 * static openDrawer.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.schedule.ScheduleFragment;

public final class ScheduleMenuClickHandler implements View.OnClickListener {
    private final ScheduleFragment fragment;

    private ScheduleMenuClickHandler(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ScheduleFragment fragment) {
        return new ScheduleMenuClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        // Fragment first, clicked view second.
        ScheduleFragment.openDrawer(fragment, view);
    }
}
