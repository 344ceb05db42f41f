/*
 * Finds the four section layouts of the torch row, gives each a debounced click listener that
 * calls the matching holder method, and keeps references so unbind can detach them.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayAboutTorchViewHolder_ViewBinding implements Unbinder {
  private TorchRelayAboutTorchViewHolder target;

  /**
   * The four view fields exist only so unbind can remove the click listeners it set.
   */
  private View horizonsLayoutView;

  private View flameLayoutView;

  private View conceptLayoutView;

  private View passionLayoutView;

  @UiThread
  public TorchRelayAboutTorchViewHolder_ViewBinding(final TorchRelayAboutTorchViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView fails at bind time if its section id is missing from the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.item_torch_relay_about_torch_horizons_layout, "method 'showHorizonsDetail'");
    horizonsLayoutView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so one tap
    // opens a single detail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHorizonsDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_torch_relay_about_torch_flame_layout, "method 'showFlameDetail'");
    flameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFlameDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_torch_relay_about_torch_concept_layout, "method 'showConceptDetail'");
    conceptLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showConceptDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_torch_relay_about_torch_passion_layout, "method 'showPassionDetail'");
    passionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPassionDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field marks whether binding is still live, so a repeated unbind throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the holder.
    horizonsLayoutView.setOnClickListener(null);
    horizonsLayoutView = null;
    flameLayoutView.setOnClickListener(null);
    flameLayoutView = null;
    conceptLayoutView.setOnClickListener(null);
    conceptLayoutView = null;
    passionLayoutView.setOnClickListener(null);
    passionLayoutView = null;
  }
}
