package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPageChangeListener;

/**
 * Forwards the selected page position, unchanged, to onHighlightPageSelected for the fragment
 * bound at creation; no range check happens here.
 */
public final class HomeFixedPageSelectionHandler implements HomeFixedPageChangeListener.PageSelectedListener {
    private final HomeFixedFragment fragment;

    private HomeFixedPageSelectionHandler(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static HomeFixedPageChangeListener.PageSelectedListener create(HomeFixedFragment fragment) {
        return new HomeFixedPageSelectionHandler(fragment);
    }

    @Override
    public void onPageSelected(int position) {
        HomeFixedFragment.onHighlightPageSelected(this.fragment, position);
    }
}
