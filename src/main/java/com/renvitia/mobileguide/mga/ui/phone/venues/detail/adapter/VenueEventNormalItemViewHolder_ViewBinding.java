/*
 * Wires the event name text view of a VenueEventNormalItemViewHolder from its row view, and clears
 * it again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class VenueEventNormalItemViewHolder_ViewBinding implements Unbinder {
  private VenueEventNormalItemViewHolder target;

  @UiThread
  public VenueEventNormalItemViewHolder_ViewBinding(VenueEventNormalItemViewHolder target, View source) {
    this.target = target;

    // Looks the view up by id and casts it to TextView; the Butter Knife helper throws if the view
    // is missing or of another type, naming the field in the message.
    target.mEventNameText = Utils.findRequiredViewAsType(source, R.id.item_wizard_event_name_text, "field 'mEventNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueEventNormalItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventNameText = null;
  }
}
