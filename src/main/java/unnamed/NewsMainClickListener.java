package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.NewsMainFragment;

/**
 * Click listener bound to one fragment. It routes the clicked view to showDrawerFromToolbar rather
 * than the tab path.
 */
public final class NewsMainClickListener implements View.OnClickListener {
    private final NewsMainFragment fragment;

    private NewsMainClickListener(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsMainFragment fragment) {
        return new NewsMainClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showDrawerFromToolbar(view);
    }
}
