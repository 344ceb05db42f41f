/*
 * Looks up the transport map fragment's views in the inflated source view, stores them in the
 * fragment's fields and routes clicks on six of them to fragment methods. The constructor does
 * every lookup and listener setup in one pass. unbind undoes it: it nulls the fragment fields,
 * detaches each listener through the view references kept here, and then lets the base binding
 * clear its own part. unbind may run only once per instance.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class TransportMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportMapFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners. The current-location and
   * default-location buttons have no fragment field, so these are the only references to them.
   */
  private View detailLayoutView;
  private View optionButtonView;
  private View fromToButtonView;
  private View navigateButtonView;
  private View currentLocationButtonView;
  private View defaultLocationButtonView;

  @UiThread
  public TransportMapFragment_ViewBinding(final TransportMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field or method from the description string. A layout that drops one of these ids therefore
    // fails here rather than later.
    target.mMapWebView = Utils.findRequiredViewAsType(source, R.id.transport_map_web_view, "field 'mMapWebView'", MapWebView.class);
    view = Utils.findRequiredView(source, R.id.transport_map_detail_layout, "field 'mDetailLayout' and method 'showTransportDetail'");
    target.mDetailLayout = view;
    detailLayoutView = view;
    // Clicks go through a debouncing listener, which drops further clicks that arrive in quick
    // succession, so a double tap does not call showTransportDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransportDetail();
      }
    });
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.transport_map_detail_pin_icon_image, "field 'mIconImage'", ThumbnailView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.transport_map_detail_name_text, "field 'mNameText'", TextView.class);
    target.mShuttleBusLayout = Utils.findRequiredViewAsType(source, R.id.transport_map_detail_shuttle_bus_layout, "field 'mShuttleBusLayout'", LinearLayout.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.transport_map_detail_location_text, "field 'mLocationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transport_map_option_button, "field 'mOptionFloatingButton' and method 'showOptionMenu'");
    target.mOptionFloatingButton = view;
    optionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOptionMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.transport_map_detail_from_to_button, "field 'mFromToButton' and method 'navigateTo'");
    // The click listener is set on the plain View, while the field receives the same view cast to
    // TextView. The cast throws if the layout element is not a TextView.
    target.mFromToButton = Utils.castView(view, R.id.transport_map_detail_from_to_button, "field 'mFromToButton'", TextView.class);
    fromToButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateTo();
      }
    });
    // This view is bound as a field only and has no click handler, so unbind only nulls it.
    target.mNavigateLayout = Utils.findRequiredView(source, R.id.transport_map_detail_navigate_layout, "field 'mNavigateLayout'");
    view = Utils.findRequiredView(source, R.id.transport_map_detail_navigate_button, "field 'mNavigateButton' and method 'showNavigateWebView'");
    target.mNavigateButton = view;
    navigateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNavigateWebView();
      }
    });
    // This button and the default-location button are click targets only; the fragment has no
    // field for either.
    view = Utils.findRequiredView(source, R.id.transport_map_current_location_button, "method 'requestCurrentLocation'");
    currentLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.transport_map_default_location_button, "method 'animateDefaultAngle'");
    defaultLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateDefaultAngle();
      }
    });
  }

  @Override
  public void unbind() {
    TransportMapFragment target = this.target;
    // A second call throws, because the first call nulled target, and that null is the only record
    // of whether the bindings are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapWebView = null;
    target.mDetailLayout = null;
    target.mIconImage = null;
    target.mNameText = null;
    target.mShuttleBusLayout = null;
    target.mLocationText = null;
    target.mOptionFloatingButton = null;
    target.mFromToButton = null;
    target.mNavigateLayout = null;
    target.mNavigateButton = null;

    // Each listener is removed before its view reference is cleared, because the anonymous
    // listeners capture the fragment.
    detailLayoutView.setOnClickListener(null);
    detailLayoutView = null;
    optionButtonView.setOnClickListener(null);
    optionButtonView = null;
    fromToButtonView.setOnClickListener(null);
    fromToButtonView = null;
    navigateButtonView.setOnClickListener(null);
    navigateButtonView = null;
    currentLocationButtonView.setOnClickListener(null);
    currentLocationButtonView = null;
    defaultLocationButtonView.setOnClickListener(null);
    defaultLocationButtonView = null;

    // The base class is unbound last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
