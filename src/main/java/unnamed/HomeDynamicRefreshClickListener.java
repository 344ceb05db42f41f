package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

/**
 * A click opens the weather dialog through showWeatherDialog and passes the clicked view along
 * with the fragment.
 */
public final class HomeDynamicRefreshClickListener implements View.OnClickListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicRefreshClickListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicRefreshClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeDynamicFragment.showWeatherDialog(fragment, view);
  }
}
