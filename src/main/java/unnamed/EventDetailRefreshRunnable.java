/*
 * Wraps NewsEventDetailFragment.showScrollView in a Runnable bound to one fragment, so the call
 * can be posted or scheduled and run later.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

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
        // Static call with the captured fragment; nothing is checked before it runs.
        NewsEventDetailFragment.showScrollView(fragment);
    }
}
