/*
 * Turns a click on any view holding this listener into a call to the captured fragment's
 * onCloseClick, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.TorchRelayHistoryDetailFragment;

public final class TorchRelayHistoryDetailClickListener implements View.OnClickListener {

    private final TorchRelayHistoryDetailFragment fragment;

    private TorchRelayHistoryDetailClickListener(TorchRelayHistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener, which keeps the fragment reachable while a view holds it.
     */
    public static View.OnClickListener create(TorchRelayHistoryDetailFragment fragment) {
        return new TorchRelayHistoryDetailClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClick(view);
    }
}
