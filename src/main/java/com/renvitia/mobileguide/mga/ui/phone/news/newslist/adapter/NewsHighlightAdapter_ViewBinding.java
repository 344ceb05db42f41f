/*
 * Fills NewsHighlightAdapter's nine view fields from an inflated highlight page and clears them on
 * unbind. ButterKnife.bind(this, view) in the adapter creates one of these objects for each page
 * it inflates. The first three views are required and throw if missing. The other six are optional
 * and become null when absent. unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsHighlightAdapter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private NewsHighlightAdapter target;

  @UiThread
  public NewsHighlightAdapter_ViewBinding(NewsHighlightAdapter target, View source) {
    this.target = target;

    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'mDateTextView'", TextView.class);
    // Optional lookups return null instead of throwing when the id is not under source, so a
    // layout holding only the first item slot still binds.
    target.mBgImageView2 = Utils.findOptionalViewAsType(source, R.id.bg_imageview2, "field 'mBgImageView2'", ThumbnailView.class);
    target.mTitleTextView2 = Utils.findOptionalViewAsType(source, R.id.title_textview2, "field 'mTitleTextView2'", TextView.class);
    target.mDateTextView2 = Utils.findOptionalViewAsType(source, R.id.date_textview2, "field 'mDateTextView2'", TextView.class);
    target.mBgImageView3 = Utils.findOptionalViewAsType(source, R.id.bg_imageview3, "field 'mBgImageView3'", ThumbnailView.class);
    target.mTitleTextView3 = Utils.findOptionalViewAsType(source, R.id.title_textview3, "field 'mTitleTextView3'", TextView.class);
    target.mDateTextView3 = Utils.findOptionalViewAsType(source, R.id.date_textview3, "field 'mDateTextView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHighlightAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mBgImageView2 = null;
    target.mTitleTextView2 = null;
    target.mDateTextView2 = null;
    target.mBgImageView3 = null;
    target.mTitleTextView3 = null;
    target.mDateTextView3 = null;
  }
}
