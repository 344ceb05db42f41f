/*
 * Click listener that sends each click, with the clicked view, to the news detail fragment's
 * onBackClick. The fragment reference is set once through create and never changes.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

public final class NewsDetailClickListener implements View.OnClickListener {
    private final NewsDetailFragment fragment;

    private NewsDetailClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsDetailFragment fragment) {
        return new NewsDetailClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick(view);
    }
}
