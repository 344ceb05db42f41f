package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;

/**
 * Turns a click at a position into NewsEventDetailFragment.downloadAttachedFile for the captured
 * fragment. The position is passed through unchecked.
 */
public final class EventDetailTabClickListener implements NewsClickListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailTabClickListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static NewsClickListener create(NewsEventDetailFragment fragment) {
        return new EventDetailTabClickListener(fragment);
    }

    @Override
    public void onClick(int position) {
        fragment.downloadAttachedFile(position);
    }
}
