/*
 * Finds the four views of a stats list item under the source view and stores them in a
 * StatsViewHolder. unbind nulls them again and may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class StatsViewHolder_ViewBinding implements Unbinder {
  private StatsViewHolder target;

  @UiThread
  public StatsViewHolder_ViewBinding(StatsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is absent or the view has
    // another type.
    target.mNocFlag = Utils.findRequiredViewAsType(source, R.id.item_stats_noc_image, "field 'mNocFlag'", NocFlagView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.item_stats_title, "field 'mTitleTV'", TextView.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.item_stats_count, "field 'mCountTV'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.item_stats_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsViewHolder target = this.target;
    // Clearing target first makes any further unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNocFlag = null;
    target.mTitleTV = null;
    target.mCountTV = null;
    target.mProgressBar = null;
  }
}
