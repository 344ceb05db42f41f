/*
 * Wires the dialog's close icon to dismiss() after the base class binding has run. unbind()
 * removes the listener and then hands off to the base class.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.BaseDialogFragment_ViewBinding;

public class TorchRelayAboutDetailDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private TorchRelayAboutDetailDialogFragment target;

  private View closeIconLayoutView;

  @UiThread
  public TorchRelayAboutDetailDialogFragment_ViewBinding(final TorchRelayAboutDetailDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the inflated layout has no close icon view with this id.
    view = Utils.findRequiredView(source, R.id.torch_relay_about_detail_close_icon_layout, "method 'dismiss'");
    closeIconLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // cannot close the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag, so a second unbind throws instead of running
    // twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the base unbind, which releases the view and stops it from
    // holding the fragment after teardown.
    closeIconLayoutView.setOnClickListener(null);
    closeIconLayoutView = null;

    super.unbind();
  }
}
