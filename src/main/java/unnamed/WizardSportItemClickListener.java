/*
 * Click listener for one sport discipline row. It captures the view holder, its DisciplineItem and
 * its position, so a click reaches WizardSportViewHolder.onItemClicked with all three plus the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.WizardSportAdapter;

public final class WizardSportItemClickListener implements View.OnClickListener {
  private final WizardSportAdapter.WizardSportViewHolder holder;
  /**
   * Held by reference, so selection changes made on it through setSelected show wherever the same
   * object is held.
   */
  private final DisciplineItem item;
  /**
   * Fixed at creation; a row moved without rebinding reports this old position.
   */
  private final int position;

  private WizardSportItemClickListener(WizardSportAdapter.WizardSportViewHolder wizardSportViewHolder, DisciplineItem disciplineItem, int i) {
    this.holder = wizardSportViewHolder;
    this.item = disciplineItem;
    this.position = i;
  }

  public static View.OnClickListener create(WizardSportAdapter.WizardSportViewHolder wizardSportViewHolder, DisciplineItem disciplineItem, int i) {
    return new WizardSportItemClickListener(wizardSportViewHolder, disciplineItem, i);
  }

  @Override
  public void onClick(View view) {
    WizardSportAdapter.WizardSportViewHolder.onItemClicked(this.holder, this.item, this.position, view);
  }
}
