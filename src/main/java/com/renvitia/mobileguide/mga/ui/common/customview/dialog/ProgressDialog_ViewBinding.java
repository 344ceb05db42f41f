/*
 * Assigns the two mascot views from ProgressDialog's layout to its fields and clears them again in
 * unbind(). Each lookup fails when its id is not found.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class ProgressDialog_ViewBinding implements Unbinder {
  private ProgressDialog target;

  @UiThread
  public ProgressDialog_ViewBinding(ProgressDialog target) {
    // The dialog window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
    this.target = target;

    target.mOlympicMascotImage = Utils.findRequiredView(source, R.id.common_progress_dialog_olympic_mascot_image, "field 'mOlympicMascotImage'");
    target.mParalympicMascotImage = Utils.findRequiredView(source, R.id.common_progress_dialog_paralympic_mascot_image, "field 'mParalympicMascotImage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDialog target = this.target;
    // target is null after the first unbind(), so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOlympicMascotImage = null;
    target.mParalympicMascotImage = null;
  }
}
