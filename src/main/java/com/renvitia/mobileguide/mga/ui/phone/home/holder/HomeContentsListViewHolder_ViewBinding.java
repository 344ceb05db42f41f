/*
 * Connects each @BindView field of HomeContentsListViewHolder to its view under a given root, and
 * clears them again on unbind. The constructor looks up every id below source through
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type; the message names
 * the affected field. unbind can succeed only once: it drops the target reference first, then
 * nulls every view field, and any later call throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class HomeContentsListViewHolder_ViewBinding implements Unbinder {
  private HomeContentsListViewHolder target;

  @UiThread
  public HomeContentsListViewHolder_ViewBinding(HomeContentsListViewHolder target, View source) {
    this.target = target;

    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_layout, "field 'mItemLayout'", RelativeLayout.class);
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_image, "field 'mImageIV'", ThumbnailView.class);
    target.mSportsCountryLayout = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_sports_country_layout, "field 'mSportsCountryLayout'", LinearLayout.class);
    target.mSportsTV = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_sports, "field 'mSportsTV'", TextView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.mSportsCountryDivider = Utils.findRequiredView(source, R.id.item_home_list_content_sports_country_divider, "field 'mSportsCountryDivider'");
    target.mCountryTV = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_country, "field 'mCountryTV'", TextView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_title, "field 'mTitleTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.item_home_list_content_date, "field 'mDateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContentsListViewHolder target = this.target;
    // The stored target also serves as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any later use of them on the holder will throw
    // NullPointerException.
    target.mItemLayout = null;
    target.mImageIV = null;
    target.mSportsCountryLayout = null;
    target.mSportsTV = null;
    target.mSportsCountryDivider = null;
    target.mCountryTV = null;
    target.mTitleTV = null;
    target.mDateTV = null;
  }
}
