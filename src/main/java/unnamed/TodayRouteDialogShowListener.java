/*
 * Dialog show callback for the today route celebrations fragment. Each time the dialog is shown,
 * it calls TorchRelayCelebrationsFragment.fetchCelebrations with the captured fragment and that
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class TodayRouteDialogShowListener implements DialogInterface.OnShowListener {
  private final TorchRelayCelebrationsFragment fragment;

  private TodayRouteDialogShowListener(TorchRelayCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchRelayCelebrationsFragment fragment) {
    return new TodayRouteDialogShowListener(fragment);
  }

  @java.lang.Override
  public void onShow(DialogInterface dialog) {
    // The fetch is tied to showing the dialog, so it repeats on every show.
    TorchRelayCelebrationsFragment.fetchCelebrations(fragment, dialog);
  }
}
