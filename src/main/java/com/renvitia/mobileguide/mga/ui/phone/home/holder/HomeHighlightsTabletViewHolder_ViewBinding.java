/*
 * Binds the three RelativeLayout cells of HomeHighlightsTabletViewHolder by id, throwing if one is
 * missing or is not a RelativeLayout, and unbind nulls them. A second unbind throws, since the
 * first call clears the target reference. Nulling the fields does not empty the holder's
 * cellLayouts array, which was filled from them in its constructor.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeHighlightsTabletViewHolder_ViewBinding implements Unbinder {
  private HomeHighlightsTabletViewHolder target;

  @UiThread
  public HomeHighlightsTabletViewHolder_ViewBinding(HomeHighlightsTabletViewHolder target,
      View source) {
    this.target = target;

    target.mCellLayout1 = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_layout_1, "field 'mCellLayout1'", RelativeLayout.class);
    target.mCellLayout2 = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_layout_2, "field 'mCellLayout2'", RelativeLayout.class);
    target.mCellLayout3 = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_layout_3, "field 'mCellLayout3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHighlightsTabletViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellLayout1 = null;
    target.mCellLayout2 = null;
    target.mCellLayout3 = null;
  }
}
