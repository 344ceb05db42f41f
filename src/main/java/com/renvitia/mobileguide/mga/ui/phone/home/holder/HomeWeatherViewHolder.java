/*
 * Inflates the home weather card into a parent layout and fills it from a VenueWeather record:
 * venue name, weather icon with a matching spoken description, and temperature. The plus button
 * forwards its click to the listener given at construction, so the caller decides what it opens.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherUtil;

public class HomeWeatherViewHolder {

    private View.OnClickListener clickListener;
    /**
     * Kept so a Context is available for string lookups after construction; package-visible.
     */
    ViewGroup container;

    @BindView(R.id.item_home_weather_location)
    TextView mLocationText;
    @BindView(R.id.item_home_weather_icon)
    ImageView mIconImage;
    @BindView(R.id.item_home_weather_temperature)
    TextView mTemperatureText;
    @BindView(R.id.item_home_venue_weather)
    TextView mWeatherText;



    @OnClick(R.id.item_home_weather_plus_button)
    void showVenueWeatherDialog(View view) {
        // A null listener makes the plus button do nothing.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public HomeWeatherViewHolder(ViewGroup parent, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.container = parent;

        // Inflated with attachToRoot false so the card root can be bound before it is added to the
        // parent.
        View root = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_weather, parent, false);

        ButterKnife.bind(this, root);
        parent.addView(root);
    }

    public void bindViewHolder(ResVenueWeatherListElement.VenueWeather weatherVenue) {
        // A null record leaves every view showing whatever it showed before.
        if (weatherVenue != null) {
            if (mLocationText != null) {
                String venueName = VenueHelper.INSTANCE.getVenueLongDesc(weatherVenue.venueCode);
                mLocationText.setText(venueName);
            }

            if (mIconImage != null) {
                // The same weatherCode picks both the icon drawable and the string used as its
                // content description, so screen readers announce the weather the icon shows.
                int resImage = WeatherUtil.getWeatherResImage(weatherVenue.weatherCode);
                mIconImage.setImageResource(resImage);

                int resText = WeatherUtil.getWeatherResText(weatherVenue.weatherCode);
                if(container != null) {
                    mIconImage.setContentDescription(container.getContext().getString(resText));
                }
            }

            if (mTemperatureText != null) {
                mTemperatureText.setText(weatherVenue.temperature);
            }

            // The label is a fixed string resource, set again on each bind.
            if (mWeatherText != null && container != null) {
                mWeatherText.setText(container.getContext().getString(R.string.home_venue_weather));
            }
        }
    }
}
