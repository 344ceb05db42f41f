/*
 * Adapts SlidingTabViewPager page changes to TorchNewsFragment.onTabSelected. It passes the new
 * page position unchanged, together with the fragment captured when create built the listener.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.TorchNewsFragment;

public final class TorchNewsPageChangeListener implements SlidingTabViewPager.OnPageChangeListener {
  private final TorchNewsFragment fragment;

  private TorchNewsPageChangeListener(TorchNewsFragment fragment) {
    this.fragment = fragment;
  }

  public static SlidingTabViewPager.OnPageChangeListener create(TorchNewsFragment fragment) {
    return new TorchNewsPageChangeListener(fragment);
  }

  @Override
  public void onPageChanged(int position) {
    TorchNewsFragment.onTabSelected(fragment, position);
  }
}
