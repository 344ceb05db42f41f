/*
 * Forwards a view click to TorchNewsFragment.openDrawer. It passes the fragment bound in create
 * together with the clicked view, and keeps no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.TorchNewsFragment;

public final class TorchNewsClickListener implements View.OnClickListener {
  private final TorchNewsFragment fragment;

  private TorchNewsClickListener(TorchNewsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TorchNewsFragment fragment) {
    return new TorchNewsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    TorchNewsFragment.openDrawer(fragment, view);
  }
}
