package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;

public final class TransportFragmentSecondaryClickListener implements View.OnClickListener {
    private final TransportFragment fragment;

    private TransportFragmentSecondaryClickListener(TransportFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TransportFragment fragment) {
        return new TransportFragmentSecondaryClickListener(fragment);
    }

    /**
     * Calls openMapDrawer, not openDrawer as TransportFragmentOptionClickListener does. Swapping
     * the two listeners swaps which drawer a view opens.
     */
    @Override public void onClick(View view) {
        TransportFragment.openMapDrawer(fragment, view);
    }
}
