/*
 * Binds the five cell views of HomeHighlightsCellViewHolder under a root and clears them on
 * unbind. The data and overlay views are plain View fields and are found without a cast. The
 * others are checked against TextView or ThumbnailView, and a missing id or a type mismatch throws
 * with the field name in the message.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeHighlightsCellViewHolder_ViewBinding implements Unbinder {
  private HomeHighlightsCellViewHolder target;

  @UiThread
  public HomeHighlightsCellViewHolder_ViewBinding(HomeHighlightsCellViewHolder target, View source) {
    this.target = target;

    target.mDataView = Utils.findRequiredView(source, R.id.item_home_highlight_cell_data_view, "field 'mDataView'");
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
    target.mOverlayView = Utils.findRequiredView(source, R.id.item_home_highlight_cell_overlay_view, "field 'mOverlayView'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_title_text, "field 'mTitleText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_home_highlight_cell_date_text, "field 'mDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHighlightsCellViewHolder target = this.target;
    // unbind works only once; the cleared target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataView = null;
    target.mThumbnailImage = null;
    target.mOverlayView = null;
    target.mTitleText = null;
    target.mDateText = null;
  }
}
