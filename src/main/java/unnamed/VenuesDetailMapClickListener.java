package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;

/**
 * Back click handler: closes the activity hosting the captured fragment.
 */
public final class VenuesDetailMapClickListener implements View.OnClickListener {
  private final VenuesDetailMapFragment fragment;

  private VenuesDetailMapClickListener(VenuesDetailMapFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(VenuesDetailMapFragment fragment) {
    return new VenuesDetailMapClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().finish();
  }
}
