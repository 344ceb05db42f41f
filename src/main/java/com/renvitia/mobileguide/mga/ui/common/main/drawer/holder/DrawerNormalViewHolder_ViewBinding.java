/*
 * Looks up the name text view, failing if it is missing or is not a TextView, and stores it in the
 * holder. unbind clears that field, and it throws IllegalStateException if run again after the
 * holder reference is gone.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class DrawerNormalViewHolder_ViewBinding implements Unbinder {
  private DrawerNormalViewHolder target;

  @UiThread
  public DrawerNormalViewHolder_ViewBinding(DrawerNormalViewHolder target, View source) {
    this.target = target;

    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_main_drawer_normal_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerNormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
  }
}
