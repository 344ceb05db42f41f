package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalProgramFragment;

/**
 * Show listener carrying no extra data. Unlike the sub-fragment listeners with texts, fetchCultureOlympic
 * gets only the fragment and the shown dialog.
 */
public final class CulturalProgramDialogListener implements DialogInterface.OnShowListener {
  private final CulturalProgramFragment fragment;

  private CulturalProgramDialogListener(CulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(CulturalProgramFragment fragment) {
    return new CulturalProgramDialogListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    CulturalProgramFragment.fetchCultureOlympic(this.fragment, dialog);
  }
}
