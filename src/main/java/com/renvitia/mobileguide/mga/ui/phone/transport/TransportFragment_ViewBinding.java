/*
 * Fills TransportFragment's two frame fields from the inflated view when constructed and nulls
 * them again on unbind, leaving the parent's views to the base binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportFragment target;

  @UiThread
  public TransportFragment_ViewBinding(TransportFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when either id is absent from the layout or is not a
    // FrameLayout.
    target.mMapFrame = Utils.findRequiredViewAsType(source, R.id.transport_map_frame, "field 'mMapFrame'", FrameLayout.class);
    target.mListFrame = Utils.findRequiredViewAsType(source, R.id.transport_list_frame, "field 'mListFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TransportFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapFrame = null;
    target.mListFrame = null;

    super.unbind();
  }
}
