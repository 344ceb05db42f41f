/*
 * Connects CheerChallengeWriteMessageFragment to its layout. The constructor finds each view by
 * id, stores it in the fragment's annotated fields, and attaches click listeners that call the
 * delete handler and the three tab handlers. The four clickable views are also kept here, so that
 * unbind can remove their listeners after clearing the fragment's fields. unbind then lets the
 * base binding clear its own state. After unbind, the fragment's view fields are null and its
 * handlers no longer receive clicks.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class CheerChallengeWriteMessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind then finds it null and throws.
   */
  private CheerChallengeWriteMessageFragment target;

  /**
   * Kept only so that unbind can remove the listener from this same view.
   */
  private View deleteBtnView;

  private View messageTabView;

  private View suhorangTabView;

  private View bandabiTabView;

  @UiThread
  public CheerChallengeWriteMessageFragment_ViewBinding(
      final CheerChallengeWriteMessageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If a view is missing from the layout or has the wrong type, the lookup throws instead of
    // leaving the field null.
    target.mInputTextView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_input_text, "field 'mInputTextView'", TextView.class);
    target.mInputRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_input_recyclerview, "field 'mInputRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_message_del_layout, "field 'mDeleteBtn' and method 'onDeleteButtonClick'");
    // The delete view must be an ImageView in the layout, because the fragment field has that
    // type.
    target.mDeleteBtn = Utils.castView(view, R.id.cheer_challenge_write_message_del_layout, "field 'mDeleteBtn'", ImageView.class);
    deleteBtnView = view;
    // Debounced listeners ignore further clicks until the main thread has processed the first, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_message_tab_message, "field 'mMessageTab' and method 'onMessageTabClick'");
    target.mMessageTab = Utils.castView(view, R.id.cheer_challenge_write_message_tab_message, "field 'mMessageTab'", LinearLayout.class);
    messageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_message_tab_suhorang, "field 'mSuhorangTab' and method 'onSuhorangTabClick'");
    target.mSuhorangTab = Utils.castView(view, R.id.cheer_challenge_write_message_tab_suhorang, "field 'mSuhorangTab'", LinearLayout.class);
    suhorangTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuhorangTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_message_tab_bandabi, "field 'mBandabiTab' and method 'onBandabiTabClick'");
    target.mBandabiTab = Utils.castView(view, R.id.cheer_challenge_write_message_tab_bandabi, "field 'mBandabiTab'", LinearLayout.class);
    bandabiTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBandabiTabClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_message_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheerChallengeWriteMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputTextView = null;
    target.mInputRecyclerView = null;
    target.mDeleteBtn = null;
    target.mMessageTab = null;
    target.mSuhorangTab = null;
    target.mBandabiTab = null;
    target.mRecyclerView = null;

    // Listeners are removed through the views kept here, because the fragment's fields are already
    // null at this point.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    messageTabView.setOnClickListener(null);
    messageTabView = null;
    suhorangTabView.setOnClickListener(null);
    suhorangTabView = null;
    bandabiTabView.setOnClickListener(null);
    bandabiTabView = null;

    // The base binding is cleared last.
    super.unbind();
  }
}
