/*
 * Sets the four view fields of the zone holder (root, background image, icon image and title) to
 * views found by id, and clears them on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.links.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class LinksSamsungZoneViewHolder_ViewBinding implements Unbinder {
  private LinksSamsungZoneViewHolder target;

  @UiThread
  public LinksSamsungZoneViewHolder_ViewBinding(LinksSamsungZoneViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has the
    // wrong type, so binding either fills all four fields or fails.
    target.mItemView = Utils.findRequiredView(source, R.id.item_links_samsung_zone_root_view, "field 'mItemView'");
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.item_links_samsung_zone_bg_image, "field 'mBackgroundImage'", ThumbnailView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_links_samsung_zone_icon_image, "field 'mIconImage'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_samsung_zone_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinksSamsungZoneViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mBackgroundImage = null;
    target.mIconImage = null;
    target.mTitleText = null;
  }
}
