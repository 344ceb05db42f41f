/*
 * Click listener for the detail screen: each click passes the fragment captured at create,
 * together with the clicked view, to SportsInformationDetailFragment.onBackClick. It keeps no
 * other state.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationDetailFragment;

public final class SportsInformationDetailClickListener implements View.OnClickListener {

  private final SportsInformationDetailFragment fragment;

  private SportsInformationDetailClickListener(SportsInformationDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SportsInformationDetailFragment fragment) {
    return new SportsInformationDetailClickListener(fragment);
  }

  @Override public void onClick(View view) {
    SportsInformationDetailFragment.onBackClick(fragment, view);
  }
}
