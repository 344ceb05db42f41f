/*
 * Connects the holder's three view fields to views in the row layout and detaches them again. The
 * constructor looks up each id in source and assigns the view to the matching field. unbind then
 * clears the stored holder reference and nulls all three fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsImageVideoCategoryViewHolder_ViewBinding implements Unbinder {
  private NewsImageVideoCategoryViewHolder viewHolder;

  @UiThread
  public NewsImageVideoCategoryViewHolder_ViewBinding(NewsImageVideoCategoryViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    // findRequiredViewAsType fails if the id is absent from source or the view is not the given
    // type; the quoted field name labels that failure.
    viewHolder.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
    viewHolder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    viewHolder.mContentCountTextView = Utils.findRequiredViewAsType(source, R.id.content_count_textview, "field 'mContentCountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsImageVideoCategoryViewHolder viewHolder = this.viewHolder;
    // Because the reference is nulled after the first unbind, a second call throws instead of
    // clearing again.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    viewHolder.mBgImageView = null;
    viewHolder.mTitleTextView = null;
    viewHolder.mContentCountTextView = null;
  }
}
