package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationDetailFragment;

/**
 * Back click handler: closes the activity hosting the SportsInformationDetailFragment captured at
 * creation.
 */
public final class SportsInformationDetailClickListener implements View.OnClickListener {

  private final SportsInformationDetailFragment fragment;

  private SportsInformationDetailClickListener(SportsInformationDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SportsInformationDetailFragment fragment) {
    return new SportsInformationDetailClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.getActivity().finish();
  }
}
