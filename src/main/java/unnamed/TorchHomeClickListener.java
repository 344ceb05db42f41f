/*
 * Click listener for the torch home fragment. Each click passes the captured fragment and the
 * clicked view to TorchHomeFragment.onMenuClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchHomeClickListener implements View.OnClickListener {
  private final TorchHomeFragment fragment;

  private TorchHomeClickListener(TorchHomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchHomeFragment fragment) {
    return new TorchHomeClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The clicked view identifies the menu element.
    TorchHomeFragment.onMenuClick(fragment, view);
  }
}
