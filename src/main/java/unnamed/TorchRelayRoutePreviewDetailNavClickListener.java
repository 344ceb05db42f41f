/*
 * Turns a click into a call to onShareClick on the captured TorchRelayRoutePreviewDetailFragment,
 * passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;

/**
 * @see android.view.View.OnClickListener
 */
public final class TorchRelayRoutePreviewDetailNavClickListener implements View.OnClickListener {

    private final TorchRelayRoutePreviewDetailFragment fragment;

    private TorchRelayRoutePreviewDetailNavClickListener(TorchRelayRoutePreviewDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener bound to one fragment, which it keeps reachable while a view
     * holds the listener.
     */
    public static View.OnClickListener create(TorchRelayRoutePreviewDetailFragment fragment) {
        return new TorchRelayRoutePreviewDetailNavClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onShareClick(view);
    }
}
