/*
 * Binds BaseDialogFragment's root and content views. The constructor finds both in the source view
 * and fails if either is missing or of the wrong type. It also routes root clicks to dismiss
 * through a debouncing listener. unbind clears both fields and detaches the listener.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View rootView;

  @UiThread
  public BaseDialogFragment_ViewBinding(final BaseDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_dialog_root_view, "field 'mRootView' and method 'dismiss'");
    target.mRootView = Utils.castView(view, R.id.base_dialog_root_view, "field 'mRootView'", LinearLayout.class);
    rootView = view;
    // The debouncing listener collapses rapid repeated taps into one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dismiss();
      }
    });
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.base_dialog_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mContentFrame = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
