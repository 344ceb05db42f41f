/*
 * Click listener bound to one NewsMainFragment that calls the fragment's instance method
 * showDrawerFromTabs with the clicked view. Like NewsMainToolbarDrawerClickListener, it calls an
 * instance method rather than a static helper.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;

public final class NewsMainTabsDrawerClickListener implements View.OnClickListener {
    private final NewsMainFragment fragment;

    private NewsMainTabsDrawerClickListener(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsMainFragment fragment) {
        return new NewsMainTabsDrawerClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showDrawerFromTabs(view);
    }
}
