/*
 * Custom-dialog button listener. A click passes the dialog, the which value and the position
 * straight to onWeatherDialogDismiss for the bound fragment, without reading or changing them.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;
import com.renvitia.mobileguide.mga.ui.common.listener.CustomDialogBtnListener;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicDialogButtonListener implements CustomDialogBtnListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicDialogButtonListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds one listener per call; the fragment is the only state it keeps.
   */
  public static CustomDialogBtnListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicDialogButtonListener(fragment);
  }

  @Override
  public void onDialogBtnClick(CustomDialog dialog, int which, int position) {
    HomeDynamicFragment.onWeatherDialogDismiss(fragment, dialog, which, position);
  }
}
