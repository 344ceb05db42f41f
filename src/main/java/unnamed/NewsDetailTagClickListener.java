/*
 * Tag-click listener that forwards the tapped TextView and its index to the fragment's static
 * onTagClick. The tag list and the fragment, both captured at creation, go along with them.
 */
package unnamed;

import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import java.util.ArrayList;

public final class NewsDetailTagClickListener implements TagLayoutView.OnTagItemClickListener {
    private final NewsDetailFragment fragment;
    /**
     * Only the reference is kept, so changes made to this list after create are visible when a tag
     * is clicked.
     */
    private final ArrayList tags;

    private NewsDetailTagClickListener(NewsDetailFragment fragment, ArrayList tags) {
        this.fragment = fragment;
        this.tags = tags;
    }

    public static TagLayoutView.OnTagItemClickListener create(NewsDetailFragment fragment, ArrayList tags) {
        return new NewsDetailTagClickListener(fragment, tags);
    }

    @Override
    public void onClick(TextView textView, int i) {
        NewsDetailFragment.onTagClick(this.fragment, this.tags, textView, i);
    }
}
