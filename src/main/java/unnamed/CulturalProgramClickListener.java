package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

/**
 * Forwards clicks to CulturalProgramFragment.openDrawer with the clicked view, so the fragment
 * receives which view fired.
 */
public final class CulturalProgramClickListener implements View.OnClickListener {
  private final CulturalProgramFragment fragment;

  private CulturalProgramClickListener(CulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CulturalProgramFragment fragment) {
    return new CulturalProgramClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    CulturalProgramFragment.openDrawer(this.fragment, view);
  }
}
