/*
 * Looks up the file name text view of NewsNoticesFileViewHolder_New by id when constructed, and
 * clears that field on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.notices.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class NewsNoticesFileViewHolder_New_ViewBinding implements Unbinder {
  private NewsNoticesFileViewHolder_New target;

  @UiThread
  public NewsNoticesFileViewHolder_New_ViewBinding(NewsNoticesFileViewHolder_New target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks this id or the view there is not a
    // TextView.
    target.mFileNameText = Utils.findRequiredViewAsType(source, R.id.file_name_text, "field 'mFileNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticesFileViewHolder_New target = this.target;
    // Unbinding twice throws, since the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileNameText = null;
  }
}
