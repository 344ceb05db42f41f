/*
 * Click listener for the celebrations detail fragment. Each click passes the captured fragment and
 * the clicked view to TorchRelayCelebrationsDetailFragment.finishOnBack.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsDetailFragment;

public final class TodayRouteDetailClickListener implements View.OnClickListener {
  private final TorchRelayCelebrationsDetailFragment fragment;

  private TodayRouteDetailClickListener(TorchRelayCelebrationsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchRelayCelebrationsDetailFragment fragment) {
    return new TodayRouteDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The view argument is the one that received the click.
    TorchRelayCelebrationsDetailFragment.finishOnBack(fragment, view);
  }
}
