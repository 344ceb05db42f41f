/*
 * Injects the text row's TextView by id, and nulls it again in unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayAboutTextViewHolder_ViewBinding implements Unbinder {
  private TorchRelayAboutTextViewHolder target;

  @UiThread
  public TorchRelayAboutTextViewHolder_ViewBinding(TorchRelayAboutTextViewHolder target,
      View source) {
    this.target = target;

    // Fails if the view is missing or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_about_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayAboutTextViewHolder target = this.target;
    // The null check on target blocks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
