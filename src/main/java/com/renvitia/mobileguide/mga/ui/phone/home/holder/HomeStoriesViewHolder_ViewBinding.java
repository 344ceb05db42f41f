/*
 * Fills HomeStoriesViewHolder's plus button, RecyclerView and title fields by id lookup in the
 * inflated view, with type checks. unbind nulls the same fields and throws if called a second
 * time.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeStoriesViewHolder_ViewBinding implements Unbinder {
  private HomeStoriesViewHolder target;

  @UiThread
  public HomeStoriesViewHolder_ViewBinding(HomeStoriesViewHolder target, View source) {
    this.target = target;

    target.mPlusButton = Utils.findRequiredViewAsType(source, R.id.item_home_stories_plus_button, "field 'mPlusButton'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_stories_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.item_home_stories_news_title, "field 'mNewsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStoriesViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlusButton = null;
    target.mRecyclerView = null;
    target.mNewsTitle = null;
  }
}
