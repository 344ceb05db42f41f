/*
 * Connects a live-now list item's views to the matching fields of a LiveNowViewHolder and later
 * clears them. The constructor finds each view under the source view by resource id and casts it
 * to the field's type. unbind reverses this by nulling every field it set. The constructor must
 * run before unbind, and unbind works only once per instance.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class LiveNowViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LiveNowViewHolder target;

  @UiThread
  public LiveNowViewHolder_ViewBinding(LiveNowViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view has another type,
    // Butter Knife's Utils throws an error whose text names the quoted field. A layout that lacks
    // any of these fourteen ids cannot bind at all.
    target.mBodyLayout = Utils.findRequiredViewAsType(source, R.id.item_live_now_body_layout, "field 'mBodyLayout'", RelativeLayout.class);
    target.mDisciplineIV = Utils.findRequiredViewAsType(source, R.id.item_live_now_discipline_img, "field 'mDisciplineIV'", DisciplineIconView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_date, "field 'mDateTV'", TextView.class);
    target.mTotalCountTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_count, "field 'mTotalCountTV'", TextView.class);
    target.mDisciplineTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_discipline_text, "field 'mDisciplineTV'", TextView.class);
    target.mDocumentTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_document, "field 'mDocumentTV'", TextView.class);
    target.mMatchLayout = Utils.findRequiredViewAsType(source, R.id.item_live_now_match_layout, "field 'mMatchLayout'", RelativeLayout.class);
    target.mMatchProgressbar = Utils.findRequiredViewAsType(source, R.id.item_live_now_progress, "field 'mMatchProgressbar'", ProgressBar.class);
    target.mHomeNocFlag = Utils.findRequiredViewAsType(source, R.id.item_live_now_home_noc_img, "field 'mHomeNocFlag'", NocFlagView.class);
    target.mHomeNocTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_home_noc_text, "field 'mHomeNocTV'", TextView.class);
    target.mHomeNocCountTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_home_noc_count, "field 'mHomeNocCountTV'", TextView.class);
    target.mAwayNocFlag = Utils.findRequiredViewAsType(source, R.id.item_live_now_away_noc_img, "field 'mAwayNocFlag'", NocFlagView.class);
    target.mAwayNocTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_away_noc_text, "field 'mAwayNocTV'", TextView.class);
    target.mAwayNocCountTV = Utils.findRequiredViewAsType(source, R.id.item_live_now_away_noc_count, "field 'mAwayNocCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNowViewHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the fields below are cleared through the local copy, so
    // this binding stops holding the holder.
    this.target = null;

    // Nulling the fields lets the views be released along with the holder. Holder code that
    // touches them after unbind sees null.
    target.mBodyLayout = null;
    target.mDisciplineIV = null;
    target.mDateTV = null;
    target.mTotalCountTV = null;
    target.mDisciplineTV = null;
    target.mDocumentTV = null;
    target.mMatchLayout = null;
    target.mMatchProgressbar = null;
    target.mHomeNocFlag = null;
    target.mHomeNocTV = null;
    target.mHomeNocCountTV = null;
    target.mAwayNocFlag = null;
    target.mAwayNocTV = null;
    target.mAwayNocCountTV = null;
  }
}
