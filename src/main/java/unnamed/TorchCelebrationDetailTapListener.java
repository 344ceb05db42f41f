/*
 * Second click listener for the celebration detail screen. Each click forwards the captured
 * fragment and the clicked view to the fragment's static onShareClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

public final class TorchCelebrationDetailTapListener implements View.OnClickListener {
  private final TorchCelebrationTodayRelayDetailFragment fragment;

  private TorchCelebrationDetailTapListener(
      TorchCelebrationTodayRelayDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchCelebrationTodayRelayDetailFragment fragment) {
    return new TorchCelebrationDetailTapListener(fragment);
  }

  @java.lang.Override
  public void onClick(View view) {
    // Unlike the back listener, this one always routes to onShareClicked, so which listener a view
    // gets decides which action runs.
    TorchCelebrationTodayRelayDetailFragment.onShareClicked(this.fragment, view);
  }
}
