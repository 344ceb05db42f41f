/*
 * Fills NocFlagView's three view fields by id from the inflated layout and clears them on unbind.
 * The one-argument constructor uses the view itself as the lookup root. Each lookup is required,
 * so a missing id throws, and a second unbind throws as well.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class NocFlagView_ViewBinding implements Unbinder {
  private NocFlagView target;

  @UiThread
  public NocFlagView_ViewBinding(NocFlagView target) {
    this(target, target);
  }

  @UiThread
  public NocFlagView_ViewBinding(NocFlagView target, View source) {
    this.target = target;

    target.mDefaultView = Utils.findRequiredView(source, R.id.custom_noc_flag_default_view, "field 'mDefaultView'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.custom_noc_flag_image, "field 'mImageView'", ImageView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.custom_noc_flag_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NocFlagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, NocFlagView's Glide callbacks find these fields null and skip them.
    target.mDefaultView = null;
    target.mImageView = null;
    target.mEmptyView = null;
  }
}
