/*
 * A View click listener that forwards each click to the static TorchRelayFragment.onMenuClicked.
 * It passes the fragment captured at creation and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.TorchRelayFragment;

public final class TorchRelayClickListener implements View.OnClickListener {
  private final TorchRelayFragment fragment;
  
  private TorchRelayClickListener(TorchRelayFragment fragment) {
    this.fragment = fragment;
  }
  
  public static View.OnClickListener create(TorchRelayFragment fragment) {
    return new TorchRelayClickListener(fragment);
  }
  
  @Override
  public void onClick(View v) {
    TorchRelayFragment.onMenuClicked(fragment, v);
  }
}
