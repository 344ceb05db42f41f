package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model.CulturalProgramDateTabData;

/**
 * Captures a date tab and three texts when the listener is created. It passes them in the same
 * order, followed by the shown dialog, to requestVenueCultureData. Reassigning those values elsewhere
 * afterwards does not reach this listener.
 */
public final class CulturalProgramDialogShowListener implements DialogInterface.OnShowListener {
  private final BaseSubCulturalProgramFragment fragment;
  private final CulturalProgramDateTabData dateTabData;
  private final String firstText;
  private final String secondText;
  private final String thirdText;

  private CulturalProgramDialogShowListener(BaseSubCulturalProgramFragment fragment, CulturalProgramDateTabData dateTabData,
      String firstText, String secondText, String thirdText) {
    this.fragment = fragment;
    this.dateTabData = dateTabData;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static DialogInterface.OnShowListener create(BaseSubCulturalProgramFragment fragment,
      CulturalProgramDateTabData dateTabData, String firstText, String secondText, String thirdText) {
    return new CulturalProgramDialogShowListener(fragment, dateTabData, firstText, secondText, thirdText);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    BaseSubCulturalProgramFragment.requestVenueCultureData(this.fragment, this.dateTabData, this.firstText, this.secondText, this.thirdText, dialog);
  }
}
