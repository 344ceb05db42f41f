/*
 * Butter Knife binding that sets the station row's item view, icon and name text from the layout.
 * It fails when an id is missing or the name view is not a TextView.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TransportDirectionNormalViewHolder_ViewBinding implements Unbinder {
  private TransportDirectionNormalViewHolder target;

  @UiThread
  public TransportDirectionNormalViewHolder_ViewBinding(TransportDirectionNormalViewHolder target,
      View source) {
    this.target = target;

    target.mItemView = Utils.findRequiredView(source, R.id.item_transport_direction_normal_item_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredView(source, R.id.item_transport_direction_normal_icon_image, "field 'mIconImage'");
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_transport_direction_normal_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDirectionNormalViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the views to null drops the holder's references to the row layout.
    target.mItemView = null;
    target.mIconImage = null;
    target.mNameText = null;
  }
}
