/*
 * Binds TourGuideLinksFragment's layout after the base fragment's bindings. For each of the four
 * buttons, the constructor finds the required view, casts it into the fragment's field, keeps its
 * own reference and attaches a debounced listener that forwards to the matching click handler. The
 * image is only looked up. unbind reverses this in order: it nulls the fragment's fields, detaches
 * and drops the listeners, then lets the base class clear its own bindings. It may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.tourguide.links;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TourGuideLinksFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TourGuideLinksFragment target;

  /**
   * These copies are kept apart from the fragment's fields so that unbind can still reach the
   * views to detach listeners after those fields are nulled.
   */
  private View nowPyeongChangButtonView;
  private View gangwonWebsiteButtonView;
  private View gangwonAppButtonView;
  private View gangneungButtonView;

  @UiThread
  public TourGuideLinksFragment_ViewBinding(final TourGuideLinksFragment target, View source) {
    // The base class binds first, so its views exist before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tour_guide_link_now_pyeongchang_button, "field 'mNowPyeongChangButton' and method 'onNowPyeongChangButtonClick'");
    // castView fails if the view found is not a RelativeLayout, so a layout change to another
    // widget type breaks binding here.
    target.mNowPyeongChangButton = Utils.castView(view, R.id.tour_guide_link_now_pyeongchang_button, "field 'mNowPyeongChangButton'", RelativeLayout.class);
    nowPyeongChangButtonView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowPyeongChangButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tour_guide_link_tour_gangwon_website_button, "field 'mTourGangwonWebSiteButton' and method 'onTourGangwonWebsiteButtonClick'");
    target.mTourGangwonWebSiteButton = Utils.castView(view, R.id.tour_guide_link_tour_gangwon_website_button, "field 'mTourGangwonWebSiteButton'", RelativeLayout.class);
    gangwonWebsiteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourGangwonWebsiteButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tour_guide_link_tour_gangwon_app_button, "field 'mTourGangwonMobileAppButton' and method 'onTourGangwonAppButtonClick'");
    target.mTourGangwonMobileAppButton = Utils.castView(view, R.id.tour_guide_link_tour_gangwon_app_button, "field 'mTourGangwonMobileAppButton'", RelativeLayout.class);
    gangwonAppButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourGangwonAppButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tour_guide_link_tour_gangneung_button, "field 'mTourGangNeungButton' and method 'onTourneungButtonClick'");
    target.mTourGangNeungButton = Utils.castView(view, R.id.tour_guide_link_tour_gangneung_button, "field 'mTourGangNeungButton'", RelativeLayout.class);
    gangneungButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourneungButtonClick(p0);
      }
    });
    // The image has no click handler, so it is looked up and cast in one call.
    target.mTourGangNeungImage = Utils.findRequiredViewAsType(source, R.id.tour_guide_link_gour_gangneung_image, "field 'mTourGangNeungImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TourGuideLinksFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNowPyeongChangButton = null;
    target.mTourGangwonWebSiteButton = null;
    target.mTourGangwonMobileAppButton = null;
    target.mTourGangNeungButton = null;
    target.mTourGangNeungImage = null;

    // Each anonymous listener captures the fragment, so detaching them stops the views from
    // keeping the fragment reachable.
    nowPyeongChangButtonView.setOnClickListener(null);
    nowPyeongChangButtonView = null;
    gangwonWebsiteButtonView.setOnClickListener(null);
    gangwonWebsiteButtonView = null;
    gangwonAppButtonView.setOnClickListener(null);
    gangwonAppButtonView = null;
    gangneungButtonView.setOnClickListener(null);
    gangneungButtonView = null;

    // The base class clears its bindings last, after this subclass's own state is gone.
    super.unbind();
  }
}
