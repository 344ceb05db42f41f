/*
 * Click listener for one normal event row; it passes its view holder, the position captured at
 * creation and the clicked view to WizardEventNormalItemViewHolder.onItemClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventNormalItemViewHolder;

public final class WizardEventNormalItemClickListener implements View.OnClickListener {
  private final WizardEventNormalItemViewHolder holder;
  /**
   * Set once by create; if rows shift without rebinding, a click reports this old position.
   */
  private final int position;

  private WizardEventNormalItemClickListener(WizardEventNormalItemViewHolder wizardEventNormalItemViewHolder, int i) {
    this.holder = wizardEventNormalItemViewHolder;
    this.position = i;
  }

  public static View.OnClickListener create(WizardEventNormalItemViewHolder wizardEventNormalItemViewHolder, int i) {
    return new WizardEventNormalItemClickListener(wizardEventNormalItemViewHolder, i);
  }

  @Override
  public void onClick(View view) {
    WizardEventNormalItemViewHolder.onItemClick(this.holder, this.position, view);
  }
}
