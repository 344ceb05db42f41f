/*
 * Sets the bottom-row holder's three view fields to views found by id in its inflated item, and
 * clears them again on unbind.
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

public class LinksBottomViewHolder_ViewBinding implements Unbinder {
  private LinksBottomViewHolder target;

  @UiThread
  public LinksBottomViewHolder_ViewBinding(LinksBottomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout, so a bound
    // holder always has all three views non-null.
    target.mItemView = Utils.findRequiredView(source, R.id.item_links_bottom_root_view, "field 'mItemView'");
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_links_bottom_icon_image, "field 'mIconImage'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_links_bottom_title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinksBottomViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIconImage = null;
    target.mTitleText = null;
  }
}
