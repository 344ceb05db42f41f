/*
 * Binds the views of the live-now home item to the fields of a HomeLiveNowViewHolder, and clears
 * them again later. The constructor looks up each view by resource id under the given source view.
 * Views that need a specific type, such as TextView or NocFlagView, are cast-checked on lookup.
 * unbind nulls every field the constructor set and may run only once per binding: a second call
 * throws because the stored target is already gone.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class HomeLiveNowViewHolder_ViewBinding implements Unbinder {
  private HomeLiveNowViewHolder target;

  @UiThread
  public HomeLiveNowViewHolder_ViewBinding(HomeLiveNowViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the id is absent from source. The quoted text
    // names the field in that error, so a layout missing any of these ids fails here at bind time.
    target.mRootView = Utils.findRequiredView(source, R.id.item_home_live_now_root_view, "field 'mRootView'");
    target.mScheduleDate = Utils.findRequiredViewAsType(source, R.id.schedule_date, "field 'mScheduleDate'", TextView.class);
    target.mDisciplineNameText = Utils.findRequiredViewAsType(source, R.id.item_home_live_now_discipline_text, "field 'mDisciplineNameText'", TextView.class);
    target.mScheduleName = Utils.findRequiredViewAsType(source, R.id.schedule_name, "field 'mScheduleName'", TextView.class);
    target.mHomeNocName = Utils.findRequiredViewAsType(source, R.id.home_noc_name, "field 'mHomeNocName'", TextView.class);
    target.mHomeNocFlag = Utils.findRequiredViewAsType(source, R.id.home_noc_flag, "field 'mHomeNocFlag'", NocFlagView.class);
    target.mAwayNocFlag = Utils.findRequiredViewAsType(source, R.id.away_noc_flag, "field 'mAwayNocFlag'", NocFlagView.class);
    target.mAwayNocName = Utils.findRequiredViewAsType(source, R.id.away_noc_name, "field 'mAwayNocName'", TextView.class);
    target.mVsText = Utils.findRequiredViewAsType(source, R.id.vs_text, "field 'mVsText'", TextView.class);
    // mRootView and mRefreshImage are bound as plain View with no cast check, so any widget type
    // with these ids is accepted.
    target.mRefreshImage = Utils.findRequiredView(source, R.id.item_home_live_now_refresh, "field 'mRefreshImage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveNowViewHolder target = this.target;
    // The target is copied to a local and the field nulled before the holder's fields are cleared,
    // so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mScheduleDate = null;
    target.mDisciplineNameText = null;
    target.mScheduleName = null;
    target.mHomeNocName = null;
    target.mHomeNocFlag = null;
    target.mAwayNocFlag = null;
    target.mAwayNocName = null;
    target.mVsText = null;
    target.mRefreshImage = null;
  }
}
