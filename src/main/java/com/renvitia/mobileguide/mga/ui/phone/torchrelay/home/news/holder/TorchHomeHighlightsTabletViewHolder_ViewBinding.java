/*
 * Finds the three cell layouts by id in the source view and stores them in the tablet row holder's
 * fields, and clears them on unbind. The tablet holder reads these fields right after binding, so
 * they have to be set before its constructor continues.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchHomeHighlightsTabletViewHolder_ViewBinding implements Unbinder {
  private TorchHomeHighlightsTabletViewHolder target;

  @UiThread
  public TorchHomeHighlightsTabletViewHolder_ViewBinding(
      TorchHomeHighlightsTabletViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a RelativeLayout, so all three
    // cells must exist in the row layout.
    target.mCellLayout1 = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_layout_1, "field 'mCellLayout1'", RelativeLayout.class);
    target.mCellLayout2 = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_layout_2, "field 'mCellLayout2'", RelativeLayout.class);
    target.mCellLayout3 = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_layout_3, "field 'mCellLayout3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchHomeHighlightsTabletViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellLayout1 = null;
    target.mCellLayout2 = null;
    target.mCellLayout3 = null;
  }
}
