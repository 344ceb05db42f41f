/*
 * Connects DownloadProgressDialog's fields to the views in its layout and routes the cancel
 * button's clicks to dismiss(). unbind() reverses this. Each lookup is a required one, so it fails
 * when the id is not found, and the quoted field or method name describes what was being bound.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class DownloadProgressDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A second unbind() uses that null to detect that the bindings are
   * already cleared.
   */
  private DownloadProgressDialog target;

  /**
   * Kept so that unbind() can detach the click listener it installs.
   */
  private View cancelButton;

  @UiThread
  public DownloadProgressDialog_ViewBinding(DownloadProgressDialog target) {
    // A dialog has no root view of its own, so the window's decor view is used as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadProgressDialog_ViewBinding(final DownloadProgressDialog target, View source) {
    this.target = target;

    target.mOlympicMascotImage = Utils.findRequiredView(source, R.id.common_download_progress_dialog_olympic_mascot_image, "field 'mOlympicMascotImage'");
    target.mParalympicMascotImage = Utils.findRequiredView(source, R.id.common_download_progress_dialog_paralympic_mascot_image, "field 'mParalympicMascotImage'");
    // This lookup also casts the found view to ProgressBar.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.common_download_progress_dialog_progress, "field 'mProgress'", ProgressBar.class);
    cancelButton = Utils.findRequiredView(source, R.id.common_download_progress_dialog_cancel_button, "method 'dismiss'");
    // The debouncing listener drops clicks that come in quick succession, so one tap calls
    // dismiss() only once.
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOlympicMascotImage = null;
    target.mParalympicMascotImage = null;
    target.mProgress = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
