package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;

/**
 * Deferred call to BaseFragment.showProgress with a fixed fragment and show listener. It
 * runs on whichever thread executes this Runnable.
 */
public final class ShowProgressRunnable implements Runnable {
  private final BaseFragment fragment;
  private final DialogInterface.OnShowListener listener;

  private ShowProgressRunnable(BaseFragment baseFragment, DialogInterface.OnShowListener onShowListener) {
    this.fragment = baseFragment;
    this.listener = onShowListener;
  }

  public static Runnable create(BaseFragment baseFragment, DialogInterface.OnShowListener onShowListener) {
    return new ShowProgressRunnable(baseFragment, onShowListener);
  }

  @Override
  public void run() {
    this.fragment.showProgress(this.listener);
  }
}
