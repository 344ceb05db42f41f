/*
 * Adapts a StatsFragment to DialogInterface.OnShowListener: when the dialog is shown, the shown
 * dialog and the captured fragment are passed to StatsFragment.fetchStats.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;

public final class StatsShowListener implements DialogInterface.OnShowListener {
  private final StatsFragment fragment;

  private StatsShowListener(StatsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(StatsFragment fragment) {
    return new StatsShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    StatsFragment.fetchStats(this.fragment, dialog);
  }
}
