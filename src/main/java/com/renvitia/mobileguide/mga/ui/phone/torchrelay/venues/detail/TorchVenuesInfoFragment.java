/*
 * Shows a venue's name, cluster and current weather, and offers a map button and a ticket button.
 * onVenueDataResponse passes the data to bindVenueData, which stores it, fills the text, asks
 * WeatherHelper for the weather by venue code and reveals the buttons. The weather itself is
 * written by the static updateWeather. Both click handlers read the stored data, so neither has
 * anything to open until a non-null response has arrived.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherUtil;

import unnamed.TorchVenuesInfoWeatherListener;

public class TorchVenuesInfoFragment extends BaseFragment implements TorchVenuesDataListener {

  private final String logTag = TorchVenuesInfoFragment.class.getSimpleName();

  @BindView(R.id.venues_detail_info_cluster_text) TextView mClusterText;
  @BindView(R.id.venues_detail_info_name_text) TextView mNameText;

  @BindView(R.id.venues_detail_info_weather_icon_image) ImageView mWeatherImage;
  @BindView(R.id.venues_detail_info_weather_text) TextView mWeatherText;
  @BindView(R.id.venues_detail_info_temperature_text) TextView mTemperatureText;

  @BindView(R.id.venues_detail_info_map_layout) View mMapButton;
  @BindView(R.id.venues_detail_info_ticket_layout) View mTicketButton;

  /**
   * Last non-null venue received; it stays null until then.
   */
  private TorchVenuesDetailData venueData;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_torch_venues_detail_info;
  }

  @Override
  protected CustomToolbar getToolbar() {
    return null;
  }

  @Override
  public void onVenueDataResponse(TorchVenuesDetailData venueData) {
    bindVenueData(venueData);
  }

  @OnClick(R.id.venues_detail_info_map_layout)
  void showMap() {
    if (venueData != null) {
      Intent intent = new Intent(getActivity(), SubActivity.class);
      // The receiving screen must read these same extra keys and the TR_SUB_VENUES_DETAIL_MAP type
      // to show the venue's map.
      intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.TR_SUB_VENUES_DETAIL_MAP);
      intent.putExtra("TITLE", venueData.getVenueName());
      intent.putExtra("LOCATION", venueData.getLocation());
      intent.putExtra("LONGITUDE", venueData.getLongitude());
      intent.putExtra("LATITUDE", venueData.getLatitude());
      intent.putExtra("COLOR", venueData.getMainColorType());
      intent.putExtra("VENUE_CODE", venueData.getVenueCode());
      intent.putExtra("THUMBNAIL", venueData.getLargeMapThumbnailUrl());
      intent.putExtra("IS_SHOWING_LOGO", venueData.isShowingMapLogo());
      startActivity(intent);
    }
  }

  @OnClick(R.id.venues_detail_info_ticket_layout)
  void purchaseTickets() {
    // Failures are logged, not thrown: a null venueData, a null ticket URL or no app to open the
    // link all fall to the generic Exception branch, while startActivity on a detached fragment
    // raises the IllegalStateException.
    try {
      String url = venueData.getTicketUrl();
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      startActivity(intent);
    } catch (IllegalStateException e) {
      LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
    } catch (Exception e) {
      LogHelper.e(logTag, "Exception: " + e.getMessage());
    }
  }

  private void bindVenueData(TorchVenuesDetailData venueData) {
    if (venueData != null) {
      this.venueData = venueData;
      // An empty name leaves the text already shown.
      if (!TextUtils.isEmpty(venueData.getVenueName())) {
        mNameText.setText(venueData.getVenueName());
      }
      mClusterText.setText(venueData.getClusterNameResId());
      // A new weather request is made on each non-null response, with a listener built around this
      // fragment.
      WeatherHelper.INSTANCE.requestWeatherFromVenueCode(venueData.getVenueCode(),
          TorchVenuesInfoWeatherListener.create(this));
      showButtons();
    }
  }

  /**
   * Static and given the fragment explicitly; a null current leaves the previous weather icon,
   * text and temperature showing. The weather code picks both the icon and the text resource.
   */
  public static void updateWeather(TorchVenuesInfoFragment fragment, ResVenueWeatherListElement.VenueWeather current) {
    if (current != null) {
      int imageResId = WeatherUtil.getWeatherResImage(current.weatherCode);
      fragment.mWeatherImage.setImageResource(imageResId);

      int stringResId = WeatherUtil.getWeatherResText(current.weatherCode);
      fragment.mWeatherText.setText(stringResId);

      fragment.mTemperatureText.setText(current.temperature);
    }
  }

  private void showButtons() {
    // The buttons become visible only here, after a non-null venue; the null checks cover views
    // that are not bound.
    if (mMapButton != null) {
      mMapButton.setVisibility(View.VISIBLE);
    }
    if (mTicketButton != null) {
      mTicketButton.setVisibility(View.VISIBLE);
    }
  }
}
