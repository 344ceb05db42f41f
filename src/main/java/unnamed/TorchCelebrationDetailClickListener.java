/*
 * Click listener for the celebration detail screen. Each click forwards the captured fragment and
 * the clicked view to the fragment's static onBackClicked.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

public final class TorchCelebrationDetailClickListener implements View.OnClickListener {
  private final TorchCelebrationTodayRelayDetailFragment fragment;

  private TorchCelebrationDetailClickListener(
      TorchCelebrationTodayRelayDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchCelebrationTodayRelayDetailFragment fragment) {
    return new TorchCelebrationDetailClickListener(fragment);
  }

  @java.lang.Override
  public void onClick(View view) {
    // The fragment is fixed at creation, so one listener instance always acts on the fragment it
    // was built for.
    TorchCelebrationTodayRelayDetailFragment.onBackClicked(this.fragment, view);
  }
}
