/*
 * Connects the text row holder to its layout. The constructor stores the required text view found
 * in the source on the holder, and unbind nulls both that field and the target.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayHistoryTextViewHolder_ViewBinding implements Unbinder {
  private TorchRelayHistoryTextViewHolder target;

  @UiThread
  public TorchRelayHistoryTextViewHolder_ViewBinding(TorchRelayHistoryTextViewHolder target,
      View source) {
    this.target = target;

    // Because the view is required, a missing or wrongly typed view makes the lookup fail instead
    // of leaving the field null.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_history_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchRelayHistoryTextViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
