/*
 * Dialog show callback for the live site detail fragment. When the dialog appears, it passes the
 * captured fragment and the shown dialog to
 * TorchCelebrationsLiveSiteDetailFragment.retryVisitRouteDetail, so that call runs on each show
 * rather than at creation.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class LiveSiteDetailShowListener implements DialogInterface.OnShowListener {
  private final TorchCelebrationsLiveSiteDetailFragment fragment;

  private LiveSiteDetailShowListener(TorchCelebrationsLiveSiteDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchCelebrationsLiveSiteDetailFragment fragment) {
    return new LiveSiteDetailShowListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // The DialogInterface argument is the dialog that was just shown.
    TorchCelebrationsLiveSiteDetailFragment.retryVisitRouteDetail(fragment, dialog);
  }
}
