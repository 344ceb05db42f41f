/*
 * Page change callback for a SlidingTabViewPager. Each newly selected position goes, with the
 * captured fragment, to TorchCelebrationsFragment.onPageSelected.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.TorchCelebrationsFragment;

public final class TorchCelebrationsPageChangeListener implements SlidingTabViewPager.OnPageChangeListener {
  private final TorchCelebrationsFragment fragment;

  private TorchCelebrationsPageChangeListener(TorchCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static SlidingTabViewPager.OnPageChangeListener create(TorchCelebrationsFragment fragment) {
    return new TorchCelebrationsPageChangeListener(fragment);
  }

  @Override
  public void onPageChanged(int position) {
    // The position is forwarded as is, with no range check, so onPageSelected must handle any
    // index the pager reports.
    TorchCelebrationsFragment.onPageSelected(fragment, position);
  }
}
