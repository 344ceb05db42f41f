/*
 * Click listener that forwards each click, with the clicked view, to NewsImageVideoTagFragment's
 * static onBackClicked, using the fragment captured once through create.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

public final class NewsImageVideoTagClickListener implements View.OnClickListener {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagClickListener(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        NewsImageVideoTagFragment.onBackClicked(this.fragment, view);
    }
}
