/*
 * Click listener that forwards every click, with the clicked view, to the news detail fragment's
 * onShareClick. The fragment is fixed once through create, because the constructor is private.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

public final class NewsDetailActionClickListener implements View.OnClickListener {
    private final NewsDetailFragment fragment;

    private NewsDetailActionClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsDetailFragment fragment) {
        return new NewsDetailActionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onShareClick(view);
    }
}
