/*
 * Fills the item row holder's four view fields from the inflated row and clears them on unbind.
 * The name area is fetched as a plain View because the holder only sets its selected state and
 * click listener; the icon and texts are fetched with a type check. A missing view fails
 * construction, and a second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class SpectatorsInformationItemViewHolder_ViewBinding implements Unbinder {
  private SpectatorsInformationItemViewHolder holder;

  @UiThread
  public SpectatorsInformationItemViewHolder_ViewBinding(SpectatorsInformationItemViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mNameLayout = Utils.findRequiredView(source, R.id.item_spectators_information_name_layout, "field 'mNameLayout'");
    holder.mIconThumbnail = Utils.findRequiredViewAsType(source, R.id.item_spectators_information_icon_image, "field 'mIconThumbnail'", ThumbnailView.class);
    holder.mNameText = Utils.findRequiredViewAsType(source, R.id.item_spectators_information_name_text, "field 'mNameText'", TextView.class);
    holder.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.item_spectators_information_description_text, "field 'mDescriptionText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpectatorsInformationItemViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    // Cleared after the holder reference is dropped, so this binding no longer reaches the row's
    // views through the holder.
    target.mNameLayout = null;
    target.mIconThumbnail = null;
    target.mNameText = null;
    target.mDescriptionText = null;
  }
}
