/*
 * Connects a PartnersTitleViewHolder to its inflated layout by finding the title text view in the
 * source view and storing it in the holder's field. unbind undoes this exactly once, clearing its
 * target first.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class PartnersTitleViewHolder_ViewBinding implements Unbinder {
  private PartnersTitleViewHolder target;

  @UiThread
  public PartnersTitleViewHolder_ViewBinding(PartnersTitleViewHolder target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersTitleViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
  }
}
