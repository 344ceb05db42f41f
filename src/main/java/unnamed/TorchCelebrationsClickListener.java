/*
 * Click listener for the torch celebrations fragment. Each click passes the captured fragment and
 * the clicked view to TorchCelebrationsFragment.onMenuClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.TorchCelebrationsFragment;

public final class TorchCelebrationsClickListener implements View.OnClickListener {
  private final TorchCelebrationsFragment fragment;

  private TorchCelebrationsClickListener(TorchCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchCelebrationsFragment fragment) {
    return new TorchCelebrationsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The view tells onMenuClick which element was clicked.
    TorchCelebrationsFragment.onMenuClick(fragment, view);
  }
}
