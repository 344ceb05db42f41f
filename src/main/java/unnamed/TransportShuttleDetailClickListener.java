/*
 * Routes a close click to the TransportShuttleDetailFragment captured at creation, through the
 * fragment's static onCloseClicked.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportShuttleDetailFragment;

/**
 * {@link OnClickListener} that passes clicks to {@link TransportShuttleDetailFragment}
 */

public final class TransportShuttleDetailClickListener implements OnClickListener {

    /**
     * The fragment that receives every click, fixed at creation.
     */
    private final TransportShuttleDetailFragment fragment;

    private TransportShuttleDetailClickListener(final TransportShuttleDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static OnClickListener create(final TransportShuttleDetailFragment fragment) {
        return new TransportShuttleDetailClickListener(fragment);
    }

    @Override public void onClick(final View view) {
        // The stored fragment and the clicked view are passed together to the static handler.
        TransportShuttleDetailFragment.onCloseClicked(this.fragment, view);
    }
}
