/*
 * Click listener for the live site detail fragment. Each click passes the captured fragment and
 * the clicked view to TorchCelebrationsLiveSiteDetailFragment.onShareClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class TorchLiveSiteDetailButtonClickListener implements View.OnClickListener {
  private final TorchCelebrationsLiveSiteDetailFragment fragment;

  private TorchLiveSiteDetailButtonClickListener(TorchCelebrationsLiveSiteDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchCelebrationsLiveSiteDetailFragment fragment) {
    return new TorchLiveSiteDetailButtonClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Goes to onShareClick, while TorchLiveSiteDetailClickListener on the same fragment goes to
    // onBackClick; attach each to the matching view.
    TorchCelebrationsLiveSiteDetailFragment.onShareClick(fragment, view);
  }
}
