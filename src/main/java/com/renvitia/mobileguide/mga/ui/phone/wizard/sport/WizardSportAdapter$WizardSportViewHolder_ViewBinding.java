/*
 * Finds the root, icon and name views of one sport grid row and stores them in the view holder's
 * fields, then nulls them again on unbind. No click listeners are set here, because the adapter
 * sets them each time a row is bound.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;

public class WizardSportAdapter$WizardSportViewHolder_ViewBinding implements Unbinder {
  private WizardSportAdapter.WizardSportViewHolder target;

  @UiThread
  public WizardSportAdapter$WizardSportViewHolder_ViewBinding(WizardSportAdapter.WizardSportViewHolder target,
      View source) {
    this.target = target;

    target.mItemView = Utils.findRequiredView(source, R.id.item_wizard_sport_root_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_wizard_sport_icon_image, "field 'mIconImage'", DisciplineIconView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_wizard_sport_name_text, "field 'mNameText'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the holder's fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    WizardSportAdapter.WizardSportViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mNameText = null;
  }
}
