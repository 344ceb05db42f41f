/*
 * Connects a header-row holder to its views. The constructor looks up the check image and the name
 * text by id in the row view and stores them in the holder's fields, and unbind clears them again.
 * Both views are required.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class WizardEventAllItemViewHolder_ViewBinding implements Unbinder {
  private WizardEventAllItemViewHolder target;

  @UiThread
  public WizardEventAllItemViewHolder_ViewBinding(WizardEventAllItemViewHolder target,
      View source) {
    this.target = target;

    target.mFavoriteCheckBox = Utils.findRequiredViewAsType(source, R.id.item_wizard_event_check, "field 'mFavoriteCheckBox'", ImageView.class);
    target.mEventNameText = Utils.findRequiredViewAsType(source, R.id.item_wizard_event_name_text, "field 'mEventNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardEventAllItemViewHolder target = this.target;
    // unbind may run only once: the first call clears the target reference, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteCheckBox = null;
    target.mEventNameText = null;
  }
}
