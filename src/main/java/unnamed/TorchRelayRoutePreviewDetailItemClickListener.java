/*
 * Turns a click into a call to onBackClick on the TorchRelayRoutePreviewDetailFragment captured by
 * create, passing the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;

/**
 * @see android.view.View.OnClickListener
 */
public final class TorchRelayRoutePreviewDetailItemClickListener implements View.OnClickListener {

    private final TorchRelayRoutePreviewDetailFragment fragment;

    private TorchRelayRoutePreviewDetailItemClickListener(TorchRelayRoutePreviewDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns only the OnClickListener type, and with the constructor private, instances come only
     * from create.
     */
    public static View.OnClickListener create(TorchRelayRoutePreviewDetailFragment fragment) {
        return new TorchRelayRoutePreviewDetailItemClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
