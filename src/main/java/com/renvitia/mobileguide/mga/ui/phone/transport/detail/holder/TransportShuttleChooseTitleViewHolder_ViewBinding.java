/*
 * Connects the title row's item view and its two texts to the holder by ID, and clears them on
 * unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportShuttleChooseTitleViewHolder_ViewBinding implements Unbinder {
  private TransportShuttleChooseTitleViewHolder target;

  @UiThread
  public TransportShuttleChooseTitleViewHolder_ViewBinding(
      TransportShuttleChooseTitleViewHolder target, View source) {
    this.target = target;

    // The item view is taken as a plain View, while the name and code must be TextViews. A missing
    // view throws here.
    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_shuttle_choose_item_view, "field 'mItemView'");
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_title_name_text, "field 'mNameText'", TextView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.item_transport_shuttle_choose_title_code_text, "field 'mCodeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportShuttleChooseTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mItemView = null;
    target.mNameText = null;
    target.mCodeText = null;
  }
}
