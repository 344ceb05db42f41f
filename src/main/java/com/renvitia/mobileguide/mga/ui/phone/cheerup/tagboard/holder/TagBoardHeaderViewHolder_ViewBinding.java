/*
 * Finds the header row's spinner in the inflated view and stores it in the holder's field, then
 * clears that field again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TagBoardHeaderViewHolder_ViewBinding implements Unbinder {
  private TagBoardHeaderViewHolder target;

  @UiThread
  public TagBoardHeaderViewHolder_ViewBinding(TagBoardHeaderViewHolder target, View source) {
    this.target = target;

    // Throws at once if the layout lacks this id or the view is not a Spinner.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.item_cheer_on_tag_board_header_spinner, "field 'mSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagBoardHeaderViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
  }
}
