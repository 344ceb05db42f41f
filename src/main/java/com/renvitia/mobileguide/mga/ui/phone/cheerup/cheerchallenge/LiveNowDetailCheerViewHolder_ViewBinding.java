/*
 * Connects the holder's two annotated fields to views in the inflated row and disconnects them on
 * unbind, in ButterKnife's binding style.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.NocFlagView;

public class LiveNowDetailCheerViewHolder_ViewBinding implements Unbinder {
  private LiveNowDetailCheerViewHolder target;

  @UiThread
  public LiveNowDetailCheerViewHolder_ViewBinding(LiveNowDetailCheerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts it to the field type, failing if
    // the view is absent.
    target.mNocFlag = Utils.findRequiredViewAsType(source, R.id.item_live_now_detail_noc, "field 'mNocFlag'", NocFlagView.class);
    target.mContentsLayout = Utils.findRequiredViewAsType(source, R.id.item_live_now_detail_contents_layout, "field 'mContentsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNowDetailCheerViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNocFlag = null;
    target.mContentsLayout = null;
  }
}
