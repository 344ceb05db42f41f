/*
 * Page change listener for the store's sliding tab pager: each onPageChanged call passes the new
 * position, with the fragment captured at create, to StoreFragment.onPageSelected.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.store.StoreFragment;

public final class StorePageChangeListener implements SlidingTabViewPager.OnPageChangeListener {

  private final StoreFragment fragment;

  private StorePageChangeListener(StoreFragment fragment) {
    this.fragment = fragment;
  }

  public static SlidingTabViewPager.OnPageChangeListener create(StoreFragment fragment) {
    return new StorePageChangeListener(fragment);
  }

  @Override public void onPageChanged(int position) {
    StoreFragment.onPageSelected(fragment, position);
  }
}
