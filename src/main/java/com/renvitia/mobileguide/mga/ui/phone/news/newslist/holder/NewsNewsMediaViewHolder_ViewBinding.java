/*
 * Sets the thumbnail and caption fields of a NewsNewsMediaViewHolder to the views with the
 * matching ids in the source view, and nulls them in unbind. A missing or mistyped view makes the
 * constructor throw.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class NewsNewsMediaViewHolder_ViewBinding implements Unbinder {
  private NewsNewsMediaViewHolder target;

  @UiThread
  public NewsNewsMediaViewHolder_ViewBinding(NewsNewsMediaViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.news_video_imageview, "field 'mImageView'", ThumbnailView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.news_detail_video_content_textview, "field 'mTitleText'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNewsMediaViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleText = null;

  }
}
