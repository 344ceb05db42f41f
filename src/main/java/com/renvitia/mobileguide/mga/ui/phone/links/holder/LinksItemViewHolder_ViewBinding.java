/*
 * Sets the item holder's four view fields to views found by id in the inflated item, and nulls
 * them again on unbind.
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

public class LinksItemViewHolder_ViewBinding implements Unbinder {
  private LinksItemViewHolder target;

  @UiThread
  public LinksItemViewHolder_ViewBinding(LinksItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has the wrong type,
    // so binding either fills every field or fails.
    target.mItemView = Utils.findRequiredView(source, R.id.item_links_item_root_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_links_item_icon_image, "field 'mIconImage'", ThumbnailView.class);
    target.mSubTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_item_sub_title_text, "field 'mSubTitleText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_item_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinksItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind throws. After that the fields are nulled,
    // and the null checks in bindViewHolder then skip them.
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mSubTitleText = null;
    target.mTitleText = null;
  }
}
