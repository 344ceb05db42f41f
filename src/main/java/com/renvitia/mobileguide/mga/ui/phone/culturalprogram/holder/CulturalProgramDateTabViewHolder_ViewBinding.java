/*
 * Connects CulturalProgramDateTabViewHolder's two text fields to views in its item layout, and
 * detaches them again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class CulturalProgramDateTabViewHolder_ViewBinding implements Unbinder {
  private CulturalProgramDateTabViewHolder target;

  @UiThread
  public CulturalProgramDateTabViewHolder_ViewBinding(CulturalProgramDateTabViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks id and type, and it fails at once instead of leaving a null field when
    // the view is missing or of another class.
    target.mDayText = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_date_tab_day_text, "field 'mDayText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_cultural_program_date_tab_date_text, "field 'mDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalProgramDateTabViewHolder target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayText = null;
    target.mDateText = null;
  }
}
