/*
 * Looks up the file name text view in a file row's layout, assigns it to the holder's field, and
 * clears that field again on unbind. The lookup throws if the view is missing or has another type,
 * and unbind throws if it is called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.event.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class NewsEventFileViewHolder_ViewBinding implements Unbinder {
  private NewsEventFileViewHolder target;

  @UiThread
  public NewsEventFileViewHolder_ViewBinding(NewsEventFileViewHolder target, View source) {
    this.target = target;

    target.mFileNameText = Utils.findRequiredViewAsType(source, R.id.file_name_text, "field 'mFileNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsEventFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field marks the binding as cleared for the check above.
    this.target = null;

    target.mFileNameText = null;
  }
}
