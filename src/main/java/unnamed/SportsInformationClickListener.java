package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.common.main.BaseMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationFragment;

/**
 * Menu click handler: opens the drawer of the main activity hosting the SportsInformationFragment
 * captured at creation.
 */
public final class SportsInformationClickListener implements View.OnClickListener {

  private final SportsInformationFragment fragment;

  private SportsInformationClickListener(SportsInformationFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SportsInformationFragment fragment) {
    return new SportsInformationClickListener(fragment);
  }

  @Override public void onClick(View view) {
    ((BaseMainActivity) fragment.getActivity()).showDrawer();
  }
}
