/*
 * Adapts NewsClickListener to the notices detail fragment: each position reported by onClick goes
 * straight to the captured fragment's onFileItemClick.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

public final class NewsNoticesDetailItemClickListener implements NewsClickListener {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailItemClickListener(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static NewsClickListener create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailItemClickListener(fragment);
  }

  @Override
  public void onClick(int position) {
    // This class does no range check on position.
    fragment.onFileItemClick(position);
  }
}
