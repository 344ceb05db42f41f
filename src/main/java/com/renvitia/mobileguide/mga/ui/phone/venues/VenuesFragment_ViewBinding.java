/*
 * Connects VenuesFragment to its map and list container views and later disconnects them. The
 * constructor runs the parent binding first, then looks up both FrameLayouts in the given root
 * view; unbind clears them before handing off to the parent binding's unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VenuesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VenuesFragment target;

  @UiThread
  public VenuesFragment_ViewBinding(VenuesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mMapFrame = Utils.findRequiredViewAsType(source, R.id.venues_map_frame, "field 'mMapFrame'", FrameLayout.class);
    target.mListFrame = Utils.findRequiredViewAsType(source, R.id.venues_list_frame, "field 'mListFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VenuesFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapFrame = null;
    target.mListFrame = null;

    super.unbind();
  }
}
