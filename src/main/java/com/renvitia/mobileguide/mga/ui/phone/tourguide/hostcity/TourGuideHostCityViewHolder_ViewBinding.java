/*
 * Binds the four views of a host-city list item onto a TourGuideHostCityViewHolder and later
 * clears them. The constructor finds each view by id in the source layout and casts it to its
 * field's type, failing at bind time if one is missing or of another type. unbind nulls the
 * holder's fields so it no longer holds the item's views.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.hostcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TourGuideHostCityViewHolder_ViewBinding implements Unbinder {
  private TourGuideHostCityViewHolder target;

  @UiThread
  public TourGuideHostCityViewHolder_ViewBinding(TourGuideHostCityViewHolder target, View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.item_tour_guide_host_city_image, "field 'mImageIV'", ThumbnailView.class);
    target.mCategoryIV = Utils.findRequiredViewAsType(source, R.id.item_tour_guide_host_city_category, "field 'mCategoryIV'", ImageView.class);
    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.item_tour_guide_host_city_message, "field 'mMessageTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.item_tour_guide_host_city_date, "field 'mDateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourGuideHostCityViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mCategoryIV = null;
    target.mMessageTV = null;
    target.mDateTV = null;
  }
}
