/*
 * Click listener that forwards each click, with its View, to TransportFragment.openMapDrawer for
 * the captured fragment; TransportFragmentOptionClickListener calls openDrawer instead, so the two
 * belong on different views.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;

public final class TransportFragmentMapDrawerClickListener implements View.OnClickListener {
    private final TransportFragment fragment;

    private TransportFragmentMapDrawerClickListener(TransportFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TransportFragment fragment) {
        return new TransportFragmentMapDrawerClickListener(fragment);
    }

    @Override public void onClick(View view) {
        TransportFragment.openMapDrawer(fragment, view);
    }
}
