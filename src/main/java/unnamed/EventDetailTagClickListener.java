/*
 * Tag click listener that binds a fragment and a tag list at creation, then forwards each click to
 * NewsEventDetailFragment.onTagClick with the clicked TextView and its position.
 */
package unnamed;

import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import java.util.ArrayList;

public final class EventDetailTagClickListener implements TagLayoutView.OnTagItemClickListener {
    private final NewsEventDetailFragment fragment;
    /**
     * Only the reference is kept and the list is not copied, so later changes to the caller's list
     * are seen at click time.
     */
    private final ArrayList tagList;

    private EventDetailTagClickListener(NewsEventDetailFragment fragment, ArrayList tagList) {
        this.fragment = fragment;
        this.tagList = tagList;
    }

    public static TagLayoutView.OnTagItemClickListener create(NewsEventDetailFragment fragment, ArrayList tagList) {
        return new EventDetailTagClickListener(fragment, tagList);
    }

    @Override
    public void onClick(TextView textView, int position) {
        // The position is not checked against the size of tagList.
        NewsEventDetailFragment.onTagClick(fragment, tagList, textView, position);
    }
}
