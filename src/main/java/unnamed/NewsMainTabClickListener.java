package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;

/**
 * Routes a tab click to NewsMainFragment.onTabSelected on the fragment captured at creation,
 * passing the clicked tab index unchanged.
 */
public final class NewsMainTabClickListener implements NewsClickListener {
    private final NewsMainFragment fragment;

    private NewsMainTabClickListener(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static NewsClickListener create(NewsMainFragment fragment) {
        return new NewsMainTabClickListener(fragment);
    }

    @Override
    public void onClick(int tabIndex) {
        fragment.onTabSelected(tabIndex);
    }
}
