/*
 * Runnable bound to one fragment that calls NewsEventDetailFragment.showScrollViewOnLoad when run.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

public final class EventDetailReloadRunnable implements Runnable {
    private final NewsEventDetailFragment fragment;

    private EventDetailReloadRunnable(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NewsEventDetailFragment fragment) {
        return new EventDetailReloadRunnable(fragment);
    }

    @Override
    public void run() {
        // Differs from EventDetailRefreshRunnable only in calling showScrollViewOnLoad instead of
        // showScrollView.
        NewsEventDetailFragment.showScrollViewOnLoad(fragment);
    }
}
