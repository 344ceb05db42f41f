/*
 * A View click listener that forwards each click to the static
 * TorchPyeongChangFragment.onMenuClicked. It passes the fragment captured at creation and the
 * clicked view, so one listener can serve several menu views.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.TorchPyeongChangFragment;

public final class TorchPyeongChangClickListener implements View.OnClickListener {
  private final TorchPyeongChangFragment fragment;
  
  private TorchPyeongChangClickListener(TorchPyeongChangFragment fragment) {
    this.fragment = fragment;
  }
  
  public static View.OnClickListener create(TorchPyeongChangFragment fragment) {
    return new TorchPyeongChangClickListener(fragment);
  }
  
  @Override
  public void onClick(View v) {
    TorchPyeongChangFragment.onMenuClicked(fragment, v);
  }
}
