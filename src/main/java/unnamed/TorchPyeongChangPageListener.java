package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.pyeongchang.TorchPyeongChangFragment;

/**
 * Forwards each new page position from the sliding tab pager to
 * TorchPyeongChangFragment.logTabEvent, together with the captured fragment.
 */
public final class TorchPyeongChangPageListener implements SlidingTabViewPager.OnPageChangeListener {
  private final TorchPyeongChangFragment fragment;
  
  private TorchPyeongChangPageListener(TorchPyeongChangFragment fragment) {
    this.fragment = fragment;
  }
  
  public static SlidingTabViewPager.OnPageChangeListener create(TorchPyeongChangFragment fragment) {
    return new TorchPyeongChangPageListener(fragment);
  }
  
  @Override
  public void onPageChanged(int position) {
    fragment.logTabEvent(position);
  }
}
