/*
 * Assigns the banner row's four views from the inflated layout by id and nulls them on unbind. The
 * root is taken as a plain View and the others are checked as ImageView or TextView, so any
 * missing or mistyped view raises an exception naming the field.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeBannerListViewHolder_ViewBinding implements Unbinder {
  private HomeBannerListViewHolder target;

  @UiThread
  public HomeBannerListViewHolder_ViewBinding(HomeBannerListViewHolder target, View source) {
    this.target = target;

    target.mItemLayout = Utils.findRequiredView(source, R.id.item_banner_layout, "field 'mItemLayout'");
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.item_home_banner_image, "field 'mImageIV'", ImageView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.item_home_banner_title, "field 'mTitleTV'", TextView.class);
    target.mSubTitleTV = Utils.findRequiredViewAsType(source, R.id.item_home_banner_subtitle, "field 'mSubTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.mImageIV = null;
    target.mTitleTV = null;
    target.mSubTitleTV = null;
  }
}
