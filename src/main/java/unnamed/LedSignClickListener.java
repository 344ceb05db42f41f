/*
 * Adapts a LedSignFragment to View.OnClickListener: each click calls the static
 * LedSignFragment.closeFragment with the fragment captured by create and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;

public final class LedSignClickListener implements View.OnClickListener {
  private final LedSignFragment fragment;

  private LedSignClickListener(LedSignFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LedSignFragment fragment) {
    return new LedSignClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    LedSignFragment.closeFragment(this.fragment, view);
  }
}
