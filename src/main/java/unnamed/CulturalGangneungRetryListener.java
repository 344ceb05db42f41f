package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalGangneungFragment;

/**
 * Retry listener for CulturalGangneungFragment. Each retry request calls that fragment's static
 * reloadDateTabs with the instance captured at creation.
 */
public final class CulturalGangneungRetryListener implements BaseFragment.RetryRequestListener {
  private final CulturalGangneungFragment fragment;

  private CulturalGangneungRetryListener(CulturalGangneungFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(CulturalGangneungFragment fragment) {
    return new CulturalGangneungRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    CulturalGangneungFragment.reloadDateTabs(this.fragment);
  }
}
