/*
 * Looks up the title text, date text and thumbnail views in an event news row's layout and assigns
 * them to the holder's fields; unbind clears all three. Each lookup throws when its id is missing
 * or the view has another type. A second unbind throws because the target reference is already
 * null.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsEventNewsListViewHolder_ViewBinding implements Unbinder {
  private NewsEventNewsListViewHolder target;

  @UiThread
  public NewsEventNewsListViewHolder_ViewBinding(NewsEventNewsListViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message of a failed lookup.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_textview, "field 'mDateTextView'", TextView.class);
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bg_imageview, "field 'mBgImageView'", ThumbnailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsEventNewsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call fails at the check above instead of
    // reaching the fields again.
    this.target = null;

    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mBgImageView = null;
  }
}
