package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;

/**
 * Two-text variant of the show listener. firstText and secondText reach requestKoreaCultureData in that
 * order, followed by the dialog, so swapping the arguments to create swaps them there too.
 */
public final class CulturalProgramTextDialogListener implements DialogInterface.OnShowListener {
  private final BaseSubCulturalProgramFragment fragment;
  private final String firstText;
  private final String secondText;

  private CulturalProgramTextDialogListener(BaseSubCulturalProgramFragment fragment, String firstText, String secondText) {
    this.fragment = fragment;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static DialogInterface.OnShowListener create(BaseSubCulturalProgramFragment fragment,
      String firstText, String secondText) {
    return new CulturalProgramTextDialogListener(fragment, firstText, secondText);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    BaseSubCulturalProgramFragment.requestKoreaCultureData(this.fragment, this.firstText, this.secondText, dialog);
  }
}
