/*
 * Looks up the four views of the call entry row, assigns them straight into the holder's
 * package-visible fields, and clears them on unbind. Each lookup checks both presence and type, so
 * a layout that lacks an id or uses a different view class fails at construction, not at bind
 * time.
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

public class SpectatorsInformationCallCenterViewHolder_ViewBinding implements Unbinder {
  private SpectatorsInformationCallCenterViewHolder holder;

  @UiThread
  public SpectatorsInformationCallCenterViewHolder_ViewBinding(
      SpectatorsInformationCallCenterViewHolder holder, View source) {
    this.holder = holder;

    holder.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_spectators_call_center_title_text, "field 'mTitleText'", TextView.class);
    holder.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.item_spectators_call_center_thumbnail_image, "field 'mThumbnailView'", ThumbnailView.class);
    holder.mContentText = Utils.findRequiredViewAsType(source, R.id.item_spectators_call_center_content_text, "field 'mContentText'", TextView.class);
    holder.mSubContentText = Utils.findRequiredViewAsType(source, R.id.item_spectators_call_center_sub_content_text, "field 'mSubContentText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpectatorsInformationCallCenterViewHolder target = holder;
    // A second unbind throws instead of doing nothing, because the first call drops the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.mTitleText = null;
    target.mThumbnailView = null;
    target.mContentText = null;
    target.mSubContentText = null;
  }
}
