/*
 * Click listener that passes the captured fragment and the clicked view to
 * TransportMapFragment.closeFromStart, mirroring the destination close listener.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapFragment;

public final class TransportMapCloseFromStartClickListener implements View.OnClickListener {
    private final TransportMapFragment fragment;

    private TransportMapCloseFromStartClickListener(TransportMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener bound to the given fragment.
     */
    public static View.OnClickListener create(TransportMapFragment fragment) {
        return new TransportMapCloseFromStartClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        TransportMapFragment.closeFromStart(fragment, view);
    }
}
