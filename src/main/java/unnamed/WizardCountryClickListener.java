/*
 * Binds a country row's view holder to one country code, so a click reaches
 * WizardCountryViewHolder.onFavoriteClick with that code and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.country.WizardCountryAdapter;

public final class WizardCountryClickListener implements View.OnClickListener {
  private final WizardCountryAdapter.WizardCountryViewHolder holder;
  /**
   * Fixed at creation; if the holder is rebound to another country, this listener still reports
   * the old code unless it is replaced.
   */
  private final String countryCode;

  private WizardCountryClickListener(WizardCountryAdapter.WizardCountryViewHolder wizardCountryViewHolder, String countryCode) {
    this.holder = wizardCountryViewHolder;
    this.countryCode = countryCode;
  }

  public static View.OnClickListener create(WizardCountryAdapter.WizardCountryViewHolder wizardCountryViewHolder, String countryCode) {
    return new WizardCountryClickListener(wizardCountryViewHolder, countryCode);
  }

  @Override
  public void onClick(View view) {
    WizardCountryAdapter.WizardCountryViewHolder.onFavoriteClick(this.holder, this.countryCode, view);
  }
}
