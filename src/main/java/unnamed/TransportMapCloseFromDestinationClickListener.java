/*
 * Click listener that sends any click on its view to TransportMapFragment.closeFromDestination,
 * passing the fragment captured at creation and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapFragment;

public final class TransportMapCloseFromDestinationClickListener implements View.OnClickListener {
    private final TransportMapFragment fragment;

    private TransportMapCloseFromDestinationClickListener(TransportMapFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TransportMapFragment fragment) {
        return new TransportMapCloseFromDestinationClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded unchanged, so the handler can tell which view was pressed.
        TransportMapFragment.closeFromDestination(fragment, view);
    }
}
