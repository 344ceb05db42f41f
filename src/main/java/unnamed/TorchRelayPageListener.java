/*
 * A sliding-tab page listener that forwards each page change to the static
 * TorchRelayFragment.onPagerChanged. It passes the fragment captured at creation and the new page
 * position, and holds no other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.TorchRelayFragment;

public final class TorchRelayPageListener implements SlidingTabViewPager.OnPageChangeListener {
  private final TorchRelayFragment fragment;
  
  private TorchRelayPageListener(TorchRelayFragment fragment) {
    this.fragment = fragment;
  }
  
  public static SlidingTabViewPager.OnPageChangeListener create(TorchRelayFragment fragment) {
    return new TorchRelayPageListener(fragment);
  }
  
  @Override
  public void onPageChanged(int position) {
    TorchRelayFragment.onPagerChanged(fragment, position);
  }
}
