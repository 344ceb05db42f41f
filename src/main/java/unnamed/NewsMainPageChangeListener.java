package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;

/**
 * Forwards each page change from the sliding tab pager to NewsMainFragment.onPageSelected on the
 * fragment captured at creation, with the new position unchanged.
 */
public final class NewsMainPageChangeListener implements SlidingTabViewPager.OnPageChangeListener {
    private final NewsMainFragment fragment;

    private NewsMainPageChangeListener(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static SlidingTabViewPager.OnPageChangeListener create(NewsMainFragment fragment) {
        return new NewsMainPageChangeListener(fragment);
    }

    @Override
    public void onPageChanged(int position) {
        fragment.onPageSelected(position);
    }
}
