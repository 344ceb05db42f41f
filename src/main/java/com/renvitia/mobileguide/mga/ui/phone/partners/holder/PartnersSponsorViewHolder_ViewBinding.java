/*
 * Connects a PartnersSponsorViewHolder to its inflated layout by finding the row's root
 * LinearLayout in the source view and storing it in the holder's field. unbind undoes this exactly
 * once, clearing its target first.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class PartnersSponsorViewHolder_ViewBinding implements Unbinder {
  private PartnersSponsorViewHolder target;

  @UiThread
  public PartnersSponsorViewHolder_ViewBinding(PartnersSponsorViewHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.item_links_sponsor_root_layout, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersSponsorViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
