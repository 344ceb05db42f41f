/*
 * Page selection callback that forwards each selected position, unchanged and without a range
 * check, to HomeFixedPreFragment.onHighlightPageSelected for the fragment bound at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPageChangeListener;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;

public final class HomeFixedPrePageSelectedListener implements HomeFixedPageChangeListener.PageSelectedListener {
    /**
     * Set once by create; the same fragment receives every page change.
     */
    private final HomeFixedPreFragment preFragment;

    private HomeFixedPrePageSelectedListener(HomeFixedPreFragment homeFixedPreFragment) {
        this.preFragment = homeFixedPreFragment;
    }

    public static HomeFixedPageChangeListener.PageSelectedListener create(HomeFixedPreFragment fragment) {
        return new HomeFixedPrePageSelectedListener(fragment);
    }

    @Override
    public void onPageSelected(int position) {
        HomeFixedPreFragment.onHighlightPageSelected(this.preFragment, position);
    }
}
