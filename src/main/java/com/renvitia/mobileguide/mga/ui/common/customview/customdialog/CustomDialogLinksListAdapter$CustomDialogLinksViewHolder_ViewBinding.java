/*
 * Binds the links view holder's mTitleText to the TextView with the links title id inside a row
 * view, and clears that field again on unbind. Binding throws if the row lacks that view or the
 * view is not a TextView, and unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.customdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class CustomDialogLinksListAdapter$CustomDialogLinksViewHolder_ViewBinding implements Unbinder {
  private CustomDialogLinksListAdapter.CustomDialogLinksViewHolder target;

  @UiThread
  public CustomDialogLinksListAdapter$CustomDialogLinksViewHolder_ViewBinding(
      CustomDialogLinksListAdapter.CustomDialogLinksViewHolder target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_custom_dialog_links_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogLinksListAdapter.CustomDialogLinksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mTitleText = null;
  }
}
