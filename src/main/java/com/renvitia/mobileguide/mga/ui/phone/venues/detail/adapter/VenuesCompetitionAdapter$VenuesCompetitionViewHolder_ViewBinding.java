/*
 * Connects the competition text view of a VenuesCompetitionAdapter row holder to its view by id,
 * and releases it again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class VenuesCompetitionAdapter$VenuesCompetitionViewHolder_ViewBinding implements Unbinder {
  private VenuesCompetitionAdapter.VenuesCompetitionViewHolder target;

  @UiThread
  public VenuesCompetitionAdapter$VenuesCompetitionViewHolder_ViewBinding(VenuesCompetitionAdapter.VenuesCompetitionViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception that names the field if the row layout lacks this id or the view found
    // is not a TextView.
    target.mCompetitionText = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_stadium_info_competitions_text, "field 'mCompetitionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesCompetitionAdapter.VenuesCompetitionViewHolder target = this.target;
    // Clearing target before the field means a second unbind call finds it null and throws, so
    // each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompetitionText = null;
  }
}
