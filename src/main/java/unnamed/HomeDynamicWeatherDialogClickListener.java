/*
 * Click listener that passes the clicked view and the bound fragment to showWeatherDialog.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicWeatherDialogClickListener implements View.OnClickListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicWeatherDialogClickListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener.
   */
  public static View.OnClickListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicWeatherDialogClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeDynamicFragment.showWeatherDialog(fragment, view);
  }
}
