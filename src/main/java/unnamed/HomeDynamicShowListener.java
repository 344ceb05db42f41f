/*
 * Dialog show listener. As soon as the dialog is shown, onTagBoardRetry runs with the bound
 * fragment and the dialog that fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicShowListener implements DialogInterface.OnShowListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicShowListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    HomeDynamicFragment.onTagBoardRetry(fragment, dialog);
  }
}
