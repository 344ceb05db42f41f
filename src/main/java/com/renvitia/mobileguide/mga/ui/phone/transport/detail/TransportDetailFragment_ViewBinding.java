/*
 * Connects TransportDetailFragment's annotated fields to views found by id in the inflated layout
 * and routes navigate-button clicks to showNavigateWebView. Each lookup uses Butter Knife's
 * required variants, which throw with the given field description when a view is missing or of the
 * wrong type. unbind reverses the work: it clears every field and the click listener, then hands
 * off to the base binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class TransportDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; set to null there so a second unbind is detected.
   */
  private TransportDetailFragment target;

  /**
   * Kept separately so unbind can detach the click listener even after the fragment's field has
   * been cleared.
   */
  private View navigateButtonView;

  @UiThread
  public TransportDetailFragment_ViewBinding(final TransportDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.transport_detail_root_layout, "field 'mRootView'");
    target.mMapWebView = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_web_view, "field 'mMapWebView'", MapWebView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.transport_detail_icon_image, "field 'mIconImage'", ThumbnailView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.transport_detail_name_text, "field 'mNameText'", TextView.class);
    target.mInformationText = Utils.findRequiredViewAsType(source, R.id.transport_detail_information_text, "field 'mInformationText'", TextView.class);
    // One lookup serves both the field and the click method, so the message names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.transport_detail_path_navigate, "field 'mNavigateButton' and method 'showNavigateWebView'");
    target.mNavigateButton = view;
    navigateButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open the
    // navigate screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNavigateWebView();
      }
    });
    target.mParkingLayout = Utils.findRequiredView(source, R.id.transport_detail_parking_layout, "field 'mParkingLayout'");
    target.mParkingFreeCountText = Utils.findRequiredViewAsType(source, R.id.transport_detail_parking_lot_free_count_text, "field 'mParkingFreeCountText'", TextView.class);
    target.mParkingTotalCountText = Utils.findRequiredViewAsType(source, R.id.transport_detail_parking_lot_total_count_text, "field 'mParkingTotalCountText'", TextView.class);
    target.mListLayout = Utils.findRequiredView(source, R.id.transport_detail_list_layout, "field 'mListLayout'");
    target.mListTitleText = Utils.findRequiredViewAsType(source, R.id.transport_detail_list_title_text, "field 'mListTitleText'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.transport_detail_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportDetailFragment target = this.target;
    // Calling unbind twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are torn down.
    target.mRootView = null;
    target.mMapWebView = null;
    target.mIconImage = null;
    target.mNameText = null;
    target.mInformationText = null;
    target.mNavigateButton = null;
    target.mParkingLayout = null;
    target.mParkingFreeCountText = null;
    target.mParkingTotalCountText = null;
    target.mListLayout = null;
    target.mListTitleText = null;
    target.mRecycler = null;

    navigateButtonView.setOnClickListener(null);
    navigateButtonView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
