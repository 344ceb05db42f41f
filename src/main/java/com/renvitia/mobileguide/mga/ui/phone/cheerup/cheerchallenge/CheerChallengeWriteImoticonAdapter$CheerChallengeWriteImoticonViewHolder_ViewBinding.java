/*
 * Finds the emoticon image view in an item layout and assigns it to the view holder. unbind clears
 * that reference and throws if it is called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class CheerChallengeWriteImoticonAdapter$CheerChallengeWriteImoticonViewHolder_ViewBinding implements Unbinder {
  private CheerChallengeWriteImoticonAdapter.CheerChallengeWriteImoticonViewHolder target;

  @UiThread
  public CheerChallengeWriteImoticonAdapter$CheerChallengeWriteImoticonViewHolder_ViewBinding(CheerChallengeWriteImoticonAdapter.CheerChallengeWriteImoticonViewHolder target,
      View source) {
    this.target = target;

    // This throws if the id is missing or the view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_imoticon_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheerChallengeWriteImoticonAdapter.CheerChallengeWriteImoticonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
