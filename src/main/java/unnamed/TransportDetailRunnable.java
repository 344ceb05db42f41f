/*
 * Packages a call to TransportDetailFragment's static adjustNameLayout as a Runnable, so it can be
 * posted and run later against the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

/**
 * {@link Runnable} that runs a task of {@link TransportDetailFragment}
 */

public final class TransportDetailRunnable implements Runnable {

    /**
     * The fragment is held until the runnable runs, even if that happens after a delay.
     */
    private final TransportDetailFragment fragment;

    private TransportDetailRunnable(final TransportDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static Runnable create(final TransportDetailFragment fragment) {
        return new TransportDetailRunnable(fragment);
    }

    /**
     * Each run repeats the same call; the runnable holds no state of its own that could change.
     */
    @Override public void run() {
        TransportDetailFragment.adjustNameLayout(this.fragment);
    }
}
