/*
 * Binds the info fragment's text, image and button views from the inflated view by id, and wires
 * the two buttons to showMap and purchaseTickets. The button views are also kept in this binding
 * so unbind can remove their click listeners after clearing the fragment's fields and before the
 * base binding unbinds. A second unbind throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchVenuesInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchVenuesInfoFragment target;

  /**
   * Kept only so unbind can detach the click listeners set here.
   */
  private View mapButtonView;
  private View ticketButtonView;

  @UiThread
  public TorchVenuesInfoFragment_ViewBinding(final TorchVenuesInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mClusterText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_cluster_text, "field 'mClusterText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_name_text, "field 'mNameText'", TextView.class);
    target.mWeatherImage = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_weather_icon_image, "field 'mWeatherImage'", ImageView.class);
    target.mWeatherText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_weather_text, "field 'mWeatherText'", TextView.class);
    target.mTemperatureText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_temperature_text, "field 'mTemperatureText'", TextView.class);
    // The message string names both the field and the click method for the error thrown when the
    // id is missing.
    View view = Utils.findRequiredView(source, R.id.venues_detail_info_map_layout, "field 'mMapButton' and method 'showMap'");
    target.mMapButton = view;
    mapButtonView = view;
    // Butter Knife's debouncing listener drops clicks on any debounced view until its reset is
    // posted to the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.venues_detail_info_ticket_layout, "field 'mTicketButton' and method 'purchaseTickets'");
    target.mTicketButton = view;
    ticketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchaseTickets();
      }
    });
  }

  @Override
  public void unbind() {
    TorchVenuesInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClusterText = null;
    target.mNameText = null;
    target.mWeatherImage = null;
    target.mWeatherText = null;
    target.mTemperatureText = null;
    target.mMapButton = null;
    target.mTicketButton = null;

    // Removing the listeners stops the views from calling into the fragment once it is released.
    mapButtonView.setOnClickListener(null);
    mapButtonView = null;
    ticketButtonView.setOnClickListener(null);
    ticketButtonView = null;

    super.unbind();
  }
}
