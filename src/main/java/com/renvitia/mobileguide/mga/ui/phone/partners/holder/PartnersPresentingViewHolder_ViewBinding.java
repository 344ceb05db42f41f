/*
 * Connects a PartnersPresentingViewHolder to its inflated layout by finding the row's root
 * LinearLayout in the source view and storing it in the holder's field. unbind undoes this exactly
 * once, clearing its target before the field.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class PartnersPresentingViewHolder_ViewBinding implements Unbinder {
  private PartnersPresentingViewHolder target;

  @UiThread
  public PartnersPresentingViewHolder_ViewBinding(PartnersPresentingViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.item_partners_presenting_root_layout, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersPresentingViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
