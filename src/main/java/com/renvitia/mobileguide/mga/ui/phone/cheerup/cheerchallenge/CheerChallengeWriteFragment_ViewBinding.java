/*
 * Links the write fragment to its layout: it finds the prev layout, the next layout and the next
 * label by id, assigns them to the fragment's fields, and sends clicks to movePrevPage and
 * moveNextPage. unbind reverses this, clearing the fields and listeners before the base binding's
 * own cleanup.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class CheerChallengeWriteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheerChallengeWriteFragment target;

  private View prevButtonLayoutView;

  private View nextButtonLayoutView;

  @UiThread
  public CheerChallengeWriteFragment_ViewBinding(final CheerChallengeWriteFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_nav_prev_button_layout, "field 'mPrevButtonLayout' and method 'movePrevPage'");
    target.mPrevButtonLayout = Utils.castView(view, R.id.cheer_challenge_write_nav_prev_button_layout, "field 'mPrevButtonLayout'", LinearLayout.class);
    // The view is kept so unbind can remove its click listener.
    prevButtonLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after one it has handled, so
    // a double tap on Next does not run the step change or the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.movePrevPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheer_challenge_write_nav_next_button_layout, "field 'mNextButtonLayout' and method 'moveNextPage'");
    target.mNextButtonLayout = Utils.castView(view, R.id.cheer_challenge_write_nav_next_button_layout, "field 'mNextButtonLayout'", LinearLayout.class);
    nextButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveNextPage();
      }
    });
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_write_nav_next_button, "field 'mNextButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CheerChallengeWriteFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrevButtonLayout = null;
    target.mNextButtonLayout = null;
    target.mNextButton = null;

    // The listeners are removed so the views no longer refer back to the fragment after unbind.
    prevButtonLayoutView.setOnClickListener(null);
    prevButtonLayoutView = null;
    nextButtonLayoutView.setOnClickListener(null);
    nextButtonLayoutView = null;

    super.unbind();
  }
}
