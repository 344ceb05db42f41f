/*
 * Connects a PartnersContentViewHolder to its inflated layout by finding the content text view in
 * the source view and storing it in the holder's field. unbind undoes this exactly once, clearing
 * its own target first and then the field.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class PartnersContentViewHolder_ViewBinding implements Unbinder {
  private PartnersContentViewHolder target;

  @UiThread
  public PartnersContentViewHolder_ViewBinding(PartnersContentViewHolder target, View source) {
    this.target = target;

    target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_partners_content_text, "field 'mContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersContentViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
  }
}
