/*
 * ButterKnife binder for LedSignPlayFragment. The constructor finds the background and message
 * views in the inflated layout and wires the close button to closeLedBoard. unbind releases all of
 * these.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LedSignPlayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LedSignPlayFragment target;

  /**
   * Kept so that unbind can detach the click listener from the close button.
   */
  private View closeButton;

  @UiThread
  public LedSignPlayFragment_ViewBinding(final LedSignPlayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBgLayout = Utils.findRequiredView(source, R.id.led_sign_play_bg, "field 'mBgLayout'");
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.led_sign_play_text, "field 'mMessageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.led_sign_play_close_button, "method 'closeLedBoard'");
    closeButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps cannot
    // call closeLedBoard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLedBoard();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is an error; target is nulled on the first call, so this check trips on any
    // repeat call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    LedSignPlayFragment target = this.target;
    this.target = null;

    target.mBgLayout = null;
    target.mMessageText = null;

    closeButton.setOnClickListener(null);
    closeButton = null;

    super.unbind();
  }
}
