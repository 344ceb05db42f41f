/*
 * Finds each of the five cell views by id in the source view and stores it in the matching field
 * of the highlight cell holder, and clears those fields again on unbind. The constructor must run
 * before the holder reads its fields, and unbind may be called only once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchHomeHighlightsCellViewHolder_ViewBinding implements Unbinder {
  private TorchHomeHighlightsCellViewHolder target;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is not found in the source view,
   * so every one of these ids must exist in the bound layout.
   */
  @UiThread
  public TorchHomeHighlightsCellViewHolder_ViewBinding(TorchHomeHighlightsCellViewHolder target,
      View source) {
    this.target = target;

    target.mDataView = Utils.findRequiredView(source, R.id.item_torch_home_news_highlights_cell_data_view, "field 'mDataView'");
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_thumbnail_image, "field 'mThumbnail'", ThumbnailView.class);
    target.mOverlayView = Utils.findRequiredView(source, R.id.item_torch_home_news_highlights_cell_overlay_view, "field 'mOverlayView'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_title_text, "field 'mTitleText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_highlights_cell_date_text, "field 'mDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchHomeHighlightsCellViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.mDataView = null;
    target.mThumbnail = null;
    target.mOverlayView = null;
    target.mTitleText = null;
    target.mDateText = null;
  }
}
