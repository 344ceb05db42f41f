package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationDetailFragment;

public final class SportsInformationDetailShowListener implements DialogInterface.OnShowListener {

  private final SportsInformationDetailFragment fragment;

  private SportsInformationDetailShowListener(SportsInformationDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(SportsInformationDetailFragment fragment) {
    return new SportsInformationDetailShowListener(fragment);
  }

  /**
   * The dialog calls this when it is shown, not when it is cancelled; it runs setupWebView on the
   * captured fragment.
   */
  @Override public void onShow(DialogInterface dialog) {
    fragment.setupWebView();
  }
}
