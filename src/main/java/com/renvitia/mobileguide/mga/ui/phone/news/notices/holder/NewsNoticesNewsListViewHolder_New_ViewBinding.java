/*
 * Looks up each view field of NewsNoticesNewsListViewHolder_New in the row layout by id, and
 * clears them again on unbind. Construction fills all ten fields at once. Unbind may be called
 * only once per instance, because it drops its target reference.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsNoticesNewsListViewHolder_New_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind, which marks the binding as cleared.
   */
  private NewsNoticesNewsListViewHolder_New target;

  @UiThread
  public NewsNoticesNewsListViewHolder_New_ViewBinding(NewsNoticesNewsListViewHolder_New target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so the layout must contain all these ids.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
    target.mTopTypeView = Utils.findRequiredViewAsType(source, R.id.notices_top_type_layout, "field 'mTopTypeView'", LinearLayout.class);
    target.mClipView = Utils.findRequiredViewAsType(source, R.id.notices_clip_layout, "field 'mClipView'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.notices_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.notices_date_textview, "field 'mDateTextView'", TextView.class);
    target.mCategoryNoticeTextView = Utils.findRequiredViewAsType(source, R.id.category_notice, "field 'mCategoryNoticeTextView'", TextView.class);
    target.mCategoryEmergencyTextView = Utils.findRequiredViewAsType(source, R.id.category_emergency, "field 'mCategoryEmergencyTextView'", TextView.class);
    target.mCategoryPrTextView = Utils.findRequiredViewAsType(source, R.id.category_pr, "field 'mCategoryPrTextView'", TextView.class);
    target.mCategoryPressReleaseTextView = Utils.findRequiredViewAsType(source, R.id.category_press_release, "field 'mCategoryPressReleaseTextView'", TextView.class);
    // The view at this id must be the custom ThumbnailView class for the cast to succeed.
    target.mNoticesImageView = Utils.findRequiredViewAsType(source, R.id.notices_imageview, "field 'mNoticesImageView'", ThumbnailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticesNewsListViewHolder_New target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; setThumbnailVisible checks for this null state.
    target.mMainView = null;
    target.mTopTypeView = null;
    target.mClipView = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mCategoryNoticeTextView = null;
    target.mCategoryEmergencyTextView = null;
    target.mCategoryPrTextView = null;
    target.mCategoryPressReleaseTextView = null;
    target.mNoticesImageView = null;
  }
}
