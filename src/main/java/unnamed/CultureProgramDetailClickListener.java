/*
 * Click listener bound to one CultureProgramDetailFragment. Any click on the view it is set on
 * calls closeFragment with that fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CultureProgramDetailFragment;

public final class CultureProgramDetailClickListener implements View.OnClickListener {
  private final CultureProgramDetailFragment fragment;

  private CultureProgramDetailClickListener(CultureProgramDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so this factory is the only way to build one.
   */
  public static View.OnClickListener create(CultureProgramDetailFragment fragment) {
    return new CultureProgramDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    CultureProgramDetailFragment.closeFragment(fragment, view);
  }
}
