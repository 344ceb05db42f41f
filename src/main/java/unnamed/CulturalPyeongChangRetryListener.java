/*
 * Adapts a CulturalPyeongChangFragment to BaseFragment's retry callback: when a retry is
 * requested, it reloads that fragment's date tabs through the static reloadDateTabs.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalPyeongChangFragment;

public final class CulturalPyeongChangRetryListener implements BaseFragment.RetryRequestListener {
  private final CulturalPyeongChangFragment fragment;

  private CulturalPyeongChangRetryListener(CulturalPyeongChangFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener bound to the given fragment.
   */
  public static BaseFragment.RetryRequestListener create(CulturalPyeongChangFragment fragment) {
    return new CulturalPyeongChangRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    CulturalPyeongChangFragment.reloadDateTabs(fragment);
  }
}
