/*
 * Receives a user type from LocationManager and passes it, with the bound fragment, to
 * setUserTypeAndRefresh.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.map.LocationManager;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

public final class HomeDynamicUserTypeListener implements LocationManager.UserTypeListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicUserTypeListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static LocationManager.UserTypeListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicUserTypeListener(fragment);
  }

  @Override
  public void onResponseUserType(int userType) {
    HomeDynamicFragment.setUserTypeAndRefresh(fragment, userType);
  }
}
