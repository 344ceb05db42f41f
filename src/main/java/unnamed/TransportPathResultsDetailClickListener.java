/*
 * Routes a back-button click to the TransportPathResultsDetailFragment captured at creation,
 * through the fragment's static onBackButtonClicked.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsDetailFragment;

/**
 * {@link OnClickListener} that passes clicks to {@link TransportPathResultsDetailFragment}
 */

public final class TransportPathResultsDetailClickListener implements OnClickListener {

    /**
     * The fragment that receives every click from this listener.
     */
    private final TransportPathResultsDetailFragment fragment;

    private TransportPathResultsDetailClickListener(final TransportPathResultsDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static OnClickListener create(final TransportPathResultsDetailFragment fragment) {
        return new TransportPathResultsDetailClickListener(fragment);
    }

    @Override public void onClick(final View view) {
        // The stored fragment and the clicked view are passed together to the static handler.
        TransportPathResultsDetailFragment.onBackButtonClicked(this.fragment, view);
    }
}
