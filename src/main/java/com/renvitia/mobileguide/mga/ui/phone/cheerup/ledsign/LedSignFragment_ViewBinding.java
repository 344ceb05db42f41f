/*
 * Binds the list fragment's recycler, empty view and mascot image by id, and unbind nulls those
 * three fields before the base binding clears its own. A missing id or a wrong view type makes the
 * constructor throw.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LedSignFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LedSignFragment target;

  @UiThread
  public LedSignFragment_ViewBinding(LedSignFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.led_sign_list_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.led_sign_empty_view, "field 'mEmptyView'");
    target.mEmptyMascotImage = Utils.findRequiredView(source, R.id.led_sign_empty_mascot_image, "field 'mEmptyMascotImage'");
  }

  @Override
  public void unbind() {
    LedSignFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mEmptyView = null;
    target.mEmptyMascotImage = null;

    super.unbind();
  }
}
