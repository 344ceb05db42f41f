package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

/**
 * Ends the progress of the NewsEventDetailFragment captured at creation wherever a Runnable is
 * expected. The fragment shows its scroll view itself.
 */
public final class EventDetailRefreshRunnable implements Runnable {
    private final NewsEventDetailFragment fragment;

    private EventDetailRefreshRunnable(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NewsEventDetailFragment fragment) {
        return new EventDetailRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.hideProgress();
    }
}
