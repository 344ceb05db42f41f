package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;

/**
 * Deferred hide for one fragment. It runs hideProgress on whatever thread executes it.
 */
public final class HideProgressRunnable implements Runnable {
  private final BaseFragment fragment;

  private HideProgressRunnable(BaseFragment baseFragment) {
    this.fragment = baseFragment;
  }

  public static Runnable create(BaseFragment baseFragment) {
    return new HideProgressRunnable(baseFragment);
  }

  @Override
  public void run() {
    this.fragment.hideProgress();
  }
}
