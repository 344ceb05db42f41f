/*
 * Turns a back-button click into a direct call to onBackClick on the
 * TransportShuttleChooseFragment stored at creation.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportShuttleChooseFragment;

/**
 * {@link OnClickListener} that passes clicks to {@link TransportShuttleChooseFragment}
 */

public final class TransportShuttleChooseClickListener implements OnClickListener {

    /**
     * The fragment that receives every click, fixed at creation.
     */
    private final TransportShuttleChooseFragment fragment;

    private TransportShuttleChooseClickListener(final TransportShuttleChooseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static OnClickListener create(final TransportShuttleChooseFragment fragment) {
        return new TransportShuttleChooseClickListener(fragment);
    }

    @Override public void onClick(final View view) {
        // Calls an instance method and passes the clicked view along.
        this.fragment.onBackClick(view);
    }
}
