/*
 * Runnable that, when run, calls TransportMapFragment.adjustNameTextLayout for the fragment
 * captured at creation; it holds no other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapFragment;

public final class TransportMapRunnable implements Runnable {
    private final TransportMapFragment fragment;

    private TransportMapRunnable(TransportMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new runnable bound to the given fragment.
     */
    public static Runnable create(TransportMapFragment fragment) {
        return new TransportMapRunnable(fragment);
    }

    @Override
    public void run() {
        TransportMapFragment.adjustNameTextLayout(fragment);
    }
}
