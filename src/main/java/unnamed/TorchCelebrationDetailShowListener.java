/*
 * Dialog show listener for the celebration detail screen. Once the dialog is shown, it passes the
 * captured fragment and the dialog to the fragment's static requestDetail.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

public final class TorchCelebrationDetailShowListener implements DialogInterface.OnShowListener {
  private final TorchCelebrationTodayRelayDetailFragment fragment;

  private TorchCelebrationDetailShowListener(
      TorchCelebrationTodayRelayDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchCelebrationTodayRelayDetailFragment fragment) {
    return new TorchCelebrationDetailShowListener(fragment);
  }

  @java.lang.Override
  public void onShow(DialogInterface dialog) {
    // Running in onShow means requestDetail only starts after the dialog is on screen, and it
    // receives the dialog instance that was shown.
    TorchCelebrationTodayRelayDetailFragment.requestDetail(this.fragment, dialog);
  }
}
