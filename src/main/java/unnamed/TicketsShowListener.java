package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

/**
 * Called when the dialog is shown; forwards that dialog and the captured fragment to
 * TicketsFragment.retryRequest.
 */
public final class TicketsShowListener implements DialogInterface.OnShowListener {

  private final TicketsFragment fragment;

  private TicketsShowListener(TicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TicketsFragment fragment) {
    return new TicketsShowListener(fragment);
  }

  @Override public void onShow(DialogInterface dialog) {
    TicketsFragment.retryRequest(fragment, dialog);
  }
}
