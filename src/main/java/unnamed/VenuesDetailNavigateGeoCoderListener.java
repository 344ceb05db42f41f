/*
 * Receives the list produced by a GeoCoderAsyncTask and hands it, together with the captured
 * VenuesDetailNavigateFragment, to the static onAddressResult.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.map.GeoCoderAsyncTask;
import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

import java.util.List;

public final class VenuesDetailNavigateGeoCoderListener implements GeoCoderAsyncTask.GeoCoderAsyncTaskListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigateGeoCoderListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  public static GeoCoderAsyncTask.GeoCoderAsyncTaskListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigateGeoCoderListener(fragment);
  }

  /**
   * The list arrives raw and untyped and is passed on without a copy or check, so onAddressResult
   * must deal with its element type and any empty or null list.
   */
  @Override
  public void onExecute(List list) {
    VenuesDetailNavigateFragment.onAddressResult(fragment, list);
  }
}
