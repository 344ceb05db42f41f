package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventAllItemViewHolder;

/**
 * Click handler for the all-events row. No position is captured, since this onItemClick takes
 * only the holder and the view.
 */
public final class WizardEventAllItemClickListener implements View.OnClickListener {
  private final WizardEventAllItemViewHolder holder;

  private WizardEventAllItemClickListener(WizardEventAllItemViewHolder wizardEventAllItemViewHolder) {
    this.holder = wizardEventAllItemViewHolder;
  }

  public static View.OnClickListener create(WizardEventAllItemViewHolder wizardEventAllItemViewHolder) {
    return new WizardEventAllItemClickListener(wizardEventAllItemViewHolder);
  }

  @Override
  public void onClick(View view) {
    WizardEventAllItemViewHolder.onItemClick(this.holder, view);
  }
}
