/*
 * Lets a SlidingTabViewPager drive page changes in a CulturalProgramFragment. create builds one
 * listener bound to one fragment, and each page change calls changePage on that fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

/**
 * Forwards the new page position from SlidingTabViewPager unchanged to
 * CulturalProgramFragment.changePage, for the fragment captured at creation.
 */
public final class CulturalProgramPageChangeListener implements SlidingTabViewPager.OnPageChangeListener {
  private final CulturalProgramFragment fragment;

  private CulturalProgramPageChangeListener(CulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static SlidingTabViewPager.OnPageChangeListener create(CulturalProgramFragment fragment) {
    return new CulturalProgramPageChangeListener(fragment);
  }

  @Override
  public void onPageChanged(int position) {
    // The position is the pager's index, passed with no offset or bounds check, so any range
    // handling is left to changePage.
    CulturalProgramFragment.changePage(this.fragment, position);
  }
}
