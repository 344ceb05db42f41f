/*
 * Stores the title text view in the holder, and the lookup fails if the id is absent or the view
 * is not a TextView. The first unbind clears the field and the holder reference, and a second one
 * throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class DrawerTitleViewHolder_ViewBinding implements Unbinder {
  private DrawerTitleViewHolder target;

  @UiThread
  public DrawerTitleViewHolder_ViewBinding(DrawerTitleViewHolder target, View source) {
    this.target = target;

    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_main_drawer_title_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
  }
}
