/*
 * Binds the title text and icon image of one input-strip item into its view holder's fields by id,
 * and throws if the item layout lacks either view; unbind sets both fields to null.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class CheerChallengeWriteMessageInputAdapter$CheerChallengeWriteMessageInputViewHolder_ViewBinding implements Unbinder {
  private CheerChallengeWriteMessageInputAdapter.CheerChallengeWriteMessageInputViewHolder target;

  @UiThread
  public CheerChallengeWriteMessageInputAdapter$CheerChallengeWriteMessageInputViewHolder_ViewBinding(
      CheerChallengeWriteMessageInputAdapter.CheerChallengeWriteMessageInputViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_input_title, "field 'mTitleTextView'", TextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_input_icon, "field 'mIconImageView'", ImageView.class);
  }

  /**
   * Any subclass that overrides unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheerChallengeWriteMessageInputAdapter.CheerChallengeWriteMessageInputViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mIconImageView = null;
  }
}
