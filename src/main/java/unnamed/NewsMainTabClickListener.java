package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;

/**
 * Routes a tab click to NewsMainFragment.postRefreshOnReselect, passing the clicked tab index
 * unchanged and the fragment captured at creation.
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
        NewsMainFragment.postRefreshOnReselect(fragment, tabIndex);
    }
}
