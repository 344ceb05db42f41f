package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;

/**
 * Back-button listener for the venue detail screen. Each click passes the clicked view to
 * onBackClick.
 */
public final class TorchVenuesDetailClickListener implements View.OnClickListener {
  private final TorchVenuesDetailFragment fragment;

  private TorchVenuesDetailClickListener(TorchVenuesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchVenuesDetailFragment fragment) {
    return new TorchVenuesDetailClickListener(fragment);
  }

  @java.lang.Override
  public void onClick(View view) {
    TorchVenuesDetailFragment.onBackClick(this.fragment, view);
  }
}
