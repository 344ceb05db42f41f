/*
 * Dialog show listener for the celebration today list. Once the dialog is shown, it passes the
 * captured fragment and the dialog to the fragment's static fetchRouteTodayList.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

public final class TorchCelebrationTodayShowListener implements DialogInterface.OnShowListener {
  private final TorchCelebrationTodayRelayFragment fragment;

  private TorchCelebrationTodayShowListener(
      TorchCelebrationTodayRelayFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchCelebrationTodayRelayFragment fragment) {
    return new TorchCelebrationTodayShowListener(fragment);
  }

  @java.lang.Override
  public void onShow(DialogInterface dialog) {
    // Running from onShow means the list fetch starts only after the dialog is displayed and gets
    // that dialog instance.
    TorchCelebrationTodayRelayFragment.fetchRouteTodayList(this.fragment, dialog);
  }
}
