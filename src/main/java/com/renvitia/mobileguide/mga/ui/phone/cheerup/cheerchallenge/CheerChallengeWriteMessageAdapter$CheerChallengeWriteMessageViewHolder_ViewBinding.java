/*
 * Finds the message title view in an item layout and assigns it to the view holder. unbind clears
 * that reference and throws if it is called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class CheerChallengeWriteMessageAdapter$CheerChallengeWriteMessageViewHolder_ViewBinding implements Unbinder {
  private CheerChallengeWriteMessageAdapter.CheerChallengeWriteMessageViewHolder target;

  @UiThread
  public CheerChallengeWriteMessageAdapter$CheerChallengeWriteMessageViewHolder_ViewBinding(CheerChallengeWriteMessageAdapter.CheerChallengeWriteMessageViewHolder target,
      View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheerChallengeWriteMessageAdapter.CheerChallengeWriteMessageViewHolder target = this.target;
    // The target is cleared first so that a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
