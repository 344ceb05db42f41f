/*
 * Dialog show listener that, once the dialog appears, calls loadLiveNow with the bound fragment,
 * the list captured at creation and the dialog that was shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import java.util.ArrayList;

public final class HomeFixedLiveNowShowListener implements DialogInterface.OnShowListener {
  private final HomeFixedFragment fragment;
  private final ArrayList list;

  private HomeFixedLiveNowShowListener(HomeFixedFragment fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  /**
   * Each call builds a new listener that holds the given list reference.
   */
  public static DialogInterface.OnShowListener create(HomeFixedFragment fragment, ArrayList list) {
    return new HomeFixedLiveNowShowListener(fragment, list);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    HomeFixedFragment.loadLiveNow(fragment, list, dialog);
  }
}
