/*
 * Assigns the sport fragment's header and recycler view from the inflated layout after the base
 * binding runs, and nulls them on unbind before running the base unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHeaderView;

public class WizardSportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WizardSportFragment target;

  @UiThread
  public WizardSportFragment_ViewBinding(WizardSportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mWizardHeader = Utils.findRequiredViewAsType(source, R.id.wizard_sport_header, "field 'mWizardHeader'", WizardHeaderView.class);
    target.mSportRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_sport_recycler, "field 'mSportRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WizardSportFragment target = this.target;
    // A repeated unbind throws here because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardHeader = null;
    target.mSportRecycler = null;

    super.unbind();
  }
}
