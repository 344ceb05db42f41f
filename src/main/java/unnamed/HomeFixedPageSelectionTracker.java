package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPageChangeListener;

/**
 * Forwards the selected page position, unchanged, to onTopPageSelected for the fragment bound
 * at creation; no range check happens here.
 */
public final class HomeFixedPageSelectionTracker implements HomeFixedPageChangeListener.PageSelectedListener {
    private final HomeFixedFragment fragment;

    private HomeFixedPageSelectionTracker(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static HomeFixedPageChangeListener.PageSelectedListener create(HomeFixedFragment fragment) {
        return new HomeFixedPageSelectionTracker(fragment);
    }

    @Override
    public void onPageSelected(int position) {
        HomeFixedFragment.onTopPageSelected(this.fragment, position);
    }
}
