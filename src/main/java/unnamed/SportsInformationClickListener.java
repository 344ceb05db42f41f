/*
 * Click listener: each click passes the fragment captured at create, together with the clicked
 * view, to SportsInformationFragment.onMenuClick. It keeps no other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationFragment;

public final class SportsInformationClickListener implements View.OnClickListener {

  private final SportsInformationFragment fragment;

  private SportsInformationClickListener(SportsInformationFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SportsInformationFragment fragment) {
    return new SportsInformationClickListener(fragment);
  }

  @Override public void onClick(View view) {
    SportsInformationFragment.onMenuClick(fragment, view);
  }
}
