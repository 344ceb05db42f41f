/*
 * Turns a back-button click into a call to onBackClick on the TransportPathResultsFragment stored
 * at creation.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;

/**
 * {@link OnClickListener} that passes clicks to {@link TransportPathResultsFragment}
 */

public final class TransportPathResultsClickListener implements OnClickListener {

    /**
     * Fixed at creation and used on every click.
     */
    private final TransportPathResultsFragment fragment;

    private TransportPathResultsClickListener(final TransportPathResultsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static OnClickListener create(final TransportPathResultsFragment fragment) {
        return new TransportPathResultsClickListener(fragment);
    }

    /**
     * Calls an instance method directly, passing along the clicked view.
     */
    @Override public void onClick(final View view) {
        this.fragment.onBackClick(view);
    }
}
