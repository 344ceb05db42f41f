package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;

/**
 * When the dialog shows, loads the fragment's map at its map view's measured size
 * (BaseMapFragment.loadMapWithWebViewSize). The two ints captured at creation are not used.
 */
public final class VenuesDetailMapDialogListener implements DialogInterface.OnShowListener {
  private final VenuesDetailMapFragment fragment;

  private final int first;

  private final int second;

  private VenuesDetailMapDialogListener(VenuesDetailMapFragment fragment, int first, int second) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
  }

  public static DialogInterface.OnShowListener create(VenuesDetailMapFragment fragment, int first,
      int second) {
    return new VenuesDetailMapDialogListener(fragment, first, second);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    BaseMapFragment.loadMapWithWebViewSize(fragment);
  }
}
