/*
 * Butter Knife binding for one news row: the constructor looks up the row's five child views by id
 * and stores them in the view holder's fields, and unbind clears them again. The holder's fields
 * are valid only between these two calls; findRequiredView throws if the layout lacks an id.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchHomeNewsAdapter$TorchHomeNewsViewHolder_ViewBinding implements Unbinder {
  private TorchHomeNewsAdapter.TorchHomeNewsViewHolder target;

  @UiThread
  public TorchHomeNewsAdapter$TorchHomeNewsViewHolder_ViewBinding(
      TorchHomeNewsAdapter.TorchHomeNewsViewHolder target, View source) {
    this.target = target;

    // Each description string names the target field, so a missing-view error points straight to
    // it.
    target.mItemView = Utils.findRequiredView(source, R.id.item_torch_home_news_item_layout, "field 'mItemView'");
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_title_text, "field 'mTitleText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_torch_home_news_date_text, "field 'mDateText'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.item_torch_home_news_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchHomeNewsAdapter.TorchHomeNewsViewHolder target = this.target;
    // Binding is single-use: the first unbind nulls target, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mThumbnailImage = null;
    target.mTitleText = null;
    target.mDateText = null;
    target.mEmptyView = null;
  }
}
