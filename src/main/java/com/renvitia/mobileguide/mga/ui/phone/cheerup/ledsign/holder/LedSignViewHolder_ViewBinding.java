/*
 * ButterKnife binder that fills LedSignViewHolder's message text, edit button and remove button
 * from the row view. It fails with the quoted field name if any of them is missing, and clears
 * them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class LedSignViewHolder_ViewBinding implements Unbinder {
  private LedSignViewHolder target;

  @UiThread
  public LedSignViewHolder_ViewBinding(LedSignViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the found view is a TextView.
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.item_led_sign_message_text, "field 'mMessageText'", TextView.class);
    target.mEditButton = Utils.findRequiredView(source, R.id.item_led_sign_edit, "field 'mEditButton'");
    target.mRemoveButton = Utils.findRequiredView(source, R.id.item_led_sign_remove, "field 'mRemoveButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LedSignViewHolder target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageText = null;
    target.mEditButton = null;
    target.mRemoveButton = null;
  }
}
