/*
 * Connects the two buttons of NetworkErrorActivity to its methods. The constructor looks up each
 * button in the window's decor view and installs a click listener that calls finish or
 * showSystemSettings. The button views are kept so that unbind can detach the listeners, and
 * unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class NetworkErrorActivity_ViewBinding implements Unbinder {
  private NetworkErrorActivity target;

  private View confirmButton;

  private View settingButton;

  @UiThread
  public NetworkErrorActivity_ViewBinding(NetworkErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkErrorActivity_ViewBinding(final NetworkErrorActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a layout lacking this id makes the lookup throw, naming the bound
    // method in its message.
    view = Utils.findRequiredView(source, R.id.network_error_disconnect_confirm_button, "method 'finish'");
    confirmButton = view;
    // The debouncing listener guards against repeated rapid taps firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_disconnect_setting_button, "method 'showSystemSettings'");
    settingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSystemSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
    settingButton.setOnClickListener(null);
    settingButton = null;
  }
}
