/*
 * Connects a PartnersSponsorCellViewHolder to its cell view by finding the thumbnail view and the
 * title text view in the source view and storing them in the holder's fields. unbind undoes this
 * exactly once. It clears its target first, then both fields, so the holder's null checks skip
 * those views afterwards.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class PartnersSponsorCellViewHolder_ViewBinding implements Unbinder {
  private PartnersSponsorCellViewHolder target;

  @UiThread
  public PartnersSponsorCellViewHolder_ViewBinding(PartnersSponsorCellViewHolder target,
      View source) {
    this.target = target;

    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.item_links_sponsor_cell_thumbnail_view, "field 'mThumbnailView'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_sponsor_cell_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersSponsorCellViewHolder target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnailView = null;
    target.mTitleText = null;
  }
}
