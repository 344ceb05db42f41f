/*
 * Click listener that forwards each click, with its View, to
 * TorchVenuesDetailMapFragment.onBackClick for the fragment captured by create; it holds no other
 * state and does no work itself.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailMapFragment;

public final class TorchVenuesDetailMapClickListener implements View.OnClickListener {
    private final TorchVenuesDetailMapFragment fragment;

    private TorchVenuesDetailMapClickListener(TorchVenuesDetailMapFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TorchVenuesDetailMapFragment fragment) {
        return new TorchVenuesDetailMapClickListener(fragment);
    }

    @Override public void onClick(View view) {
        TorchVenuesDetailMapFragment.onBackClick(fragment, view);
    }
}
