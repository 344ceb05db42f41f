/*
 * Click listener for the live site detail fragment. Each click passes the captured fragment and
 * the clicked view to TorchCelebrationsLiveSiteDetailFragment.onBackClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class TorchLiveSiteDetailClickListener implements View.OnClickListener {
  private final TorchCelebrationsLiveSiteDetailFragment fragment;

  private TorchLiveSiteDetailClickListener(TorchCelebrationsLiveSiteDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchCelebrationsLiveSiteDetailFragment fragment) {
    return new TorchLiveSiteDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Goes to onBackClick, while TorchLiveSiteDetailButtonClickListener on the same fragment goes
    // to onShareClick.
    TorchCelebrationsLiveSiteDetailFragment.onBackClick(fragment, view);
  }
}
