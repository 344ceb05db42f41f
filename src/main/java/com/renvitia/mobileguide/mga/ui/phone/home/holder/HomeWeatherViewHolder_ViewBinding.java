/*
 * Binds the four weather card views of a HomeWeatherViewHolder by id and gives the plus button a
 * debounced listener that calls showVenueWeatherDialog with the tapped view; unbind reverses this
 * once.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class HomeWeatherViewHolder_ViewBinding implements Unbinder {
  private HomeWeatherViewHolder target;

  /**
   * The plus button has no field on the holder, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View plusButton;

  @UiThread
  public HomeWeatherViewHolder_ViewBinding(final HomeWeatherViewHolder target, View source) {
    this.target = target;

    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.item_home_weather_location, "field 'mLocationText'", TextView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.item_home_weather_icon, "field 'mIconImage'", ImageView.class);
    target.mTemperatureText = Utils.findRequiredViewAsType(source, R.id.item_home_weather_temperature, "field 'mTemperatureText'", TextView.class);
    target.mWeatherText = Utils.findRequiredViewAsType(source, R.id.item_home_venue_weather, "field 'mWeatherText'", TextView.class);
    View view;
    // This is a required lookup, so a layout without the plus button throws here; the message
    // names only the method because no field is bound.
    view = Utils.findRequiredView(source, R.id.item_home_weather_plus_button, "method 'showVenueWeatherDialog'");
    plusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVenueWeatherDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWeatherViewHolder target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationText = null;
    target.mIconImage = null;
    target.mTemperatureText = null;
    target.mWeatherText = null;

    plusButton.setOnClickListener(null);
    plusButton = null;
  }
}
