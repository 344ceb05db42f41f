/*
 * Tag click handler for TagLayoutView: it stores the fragment and a tag list at creation, and each
 * click passes that list, the clicked TextView and its position to onTagItemClick.
 */
package unnamed;

import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import java.util.ArrayList;

public final class NewsNoticesDetailTagClickListener implements TagLayoutView.OnTagItemClickListener {
  private final NewsNoticesDetailFragment fragment;

  /**
   * Raw ArrayList held by reference, so later changes to the caller's list are visible here.
   */
  private final ArrayList tags;

  private NewsNoticesDetailTagClickListener(NewsNoticesDetailFragment fragment, ArrayList tags) {
    this.fragment = fragment;
    this.tags = tags;
  }

  public static TagLayoutView.OnTagItemClickListener create(NewsNoticesDetailFragment fragment, ArrayList tags) {
    return new NewsNoticesDetailTagClickListener(fragment, tags);
  }

  @Override
  public void onClick(TextView view, int position) {
    fragment.onTagItemClick(tags,view,position);
  }
}
