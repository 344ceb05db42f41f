/*
 * Click listener bound to one NewsMainFragment that calls the fragment's instance method
 * showDrawerFromToolbar with the clicked view. It differs from NewsMainTabsDrawerClickListener
 * only in which fragment method it calls.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;

public final class NewsMainToolbarDrawerClickListener implements View.OnClickListener {
    private final NewsMainFragment fragment;

    private NewsMainToolbarDrawerClickListener(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsMainFragment fragment) {
        return new NewsMainToolbarDrawerClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showDrawerFromToolbar(view);
    }
}
