package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;

/**
 * Turns a click at a list position into NewsEventDetailFragment.downloadAttachedFile for the captured
 * fragment. The position is passed through unchecked.
 */
public final class EventDetailItemClickListener implements NewsClickListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailItemClickListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static NewsClickListener create(NewsEventDetailFragment fragment) {
        return new EventDetailItemClickListener(fragment);
    }

    @Override
    public void onClick(int position) {
        fragment.downloadAttachedFile(position);
    }
}
