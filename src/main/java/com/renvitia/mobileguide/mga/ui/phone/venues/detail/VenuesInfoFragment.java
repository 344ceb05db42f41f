/*
 * Shows the info tab of a venue detail screen: name, cluster, weather and a row of action buttons.
 * Nothing is filled in until onVenueDataResponse passes a VenuesDetailData to bindVenueData.
 * bindVenueData keeps it in venueData, sets the texts, asks WeatherHelper for the weather by venue
 * code and reveals each button whose link is present. Each click handler reads venueData, and all
 * but purchaseTickets do nothing until data has arrived. The navigate button is handled apart from
 * the venue data: it is shown or hidden from the stored user type once the view is created.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherHelper;
import com.renvitia.mobileguide.mga.utils.weather.WeatherUtil;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import unnamed.VenuesInfoWeatherListener;

public class VenuesInfoFragment extends BaseFragment implements VenuesDataListener {
    @BindView(R.id.venues_detail_info_cluster_text)
    TextView mClusterText;
    @BindView(R.id.venues_detail_info_name_text)
    TextView mNameText;
    @BindView(R.id.venues_detail_info_weather_icon_image)
    ImageView mWeatherImage;
    @BindView(R.id.venues_detail_info_weather_text)
    TextView mWeatherText;
    @BindView(R.id.venues_detail_info_temperature_text)
    TextView mTemperatureText;
    @BindView(R.id.venues_detail_info_ticket_layout)
    View mTicketButton;
    @BindView(R.id.venues_detail_info_3d_preview_layout)
    View m3dPreviewButton;
    @BindView(R.id.venues_detail_info_drone_view_layout)
    View mDroneButton;
    /**
     * Nullable because the layout may not contain the AR navigation view; every use here checks
     * for null, and its click handler is bound only when the view is found.
     */
    @Nullable
    @BindView(R.id.venues_detail_info_ar_nav_layout)
    View mArNavButton;
    @BindView(R.id.venues_detail_info_navigate_layout)
    View mNavigateButton;

    /**
     * Set only by bindVenueData from a non-null response; while it is null, every click handler
     * except purchaseTickets returns without acting.
     */
    private VenuesDetailData venueData;
    private final String TAG = VenuesInfoFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in bindVenueData because it depends only on the stored user type,
        // so the navigate button is settled before any venue data arrives.
        updateNavigateVisibility();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_info;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onVenueDataResponse(VenuesDetailData data) {
        bindVenueData(data);
    }

    @OnClick(R.id.venues_detail_info_3d_preview_layout)
    void show3dPreview() {
        if (venueData != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_3D_PREVIEW);
            intent.putExtra("URL", venueData.get3dPreviewUrl());
            startActivity(intent);
        }
    }

    @OnClick(R.id.venues_detail_info_drone_view_layout)
    void showDroneView() {
        if (venueData != null) {
            String url = venueData.getVenueDroneUrl();

            // For Chinese, the drone URL is opened through ACTION_VIEW by whatever app handles it,
            // and a failure such as no matching app is logged instead of thrown. For every other
            // language the same string goes to the YouTube player as a video id, outside any try
            // block.
            if (LanguageHelper.INSTANCE.getAppLanguage() == LanguageHelper.Language.CHI) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    LogHelper.e(TAG, "Exception: " + e.getMessage());
                }
            } else {
                Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
                intent.putExtra("VIDEO_ID", url);
                startActivity(intent);
            }
        }
    }

    @Optional
    @OnClick(R.id.venues_detail_info_ar_nav_layout)
    void showArNavigate() {
        if (venueData != null) {
            // Both values must be non-empty for this button to be shown (see
            // updateButtonVisibility); openApp is inherited from the base class.
            openApp(venueData.getArWaysPackageName(), venueData.getArWaysScheme());
        }
    }

    @OnClick(R.id.venues_detail_info_navigate_layout)
    void showNavigate() {
        if (venueData != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_NAVIGATE);
            intent.putExtra("TITLE", venueData.getVenueName());
            intent.putExtra("LONGITUDE", venueData.getLongitude());
            intent.putExtra("LATITUDE", venueData.getLatitude());
            intent.putExtra("VENUE_CODE", venueData.getVenueCode());
            startActivity(intent);

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_VENUE_DETAIL_DIRECTIONS, venueData.getVenueCode());
        }
    }

    @OnClick(R.id.venues_detail_info_ticket_layout)
    void purchaseTickets() {
        // Any exception while reading the URL, parsing it or starting the activity is caught and
        // logged. The analytics event comes after startActivity inside the try, so a failed launch
        // logs no event.
        try {
            String url = venueData.getTicketUrl();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_VENUE_DETAIL_TICKETS, venueData.getVenueCode());
        } catch (IllegalStateException e) {
            LogHelper.e(TAG, "IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void bindVenueData(VenuesDetailData data) {
        if (data != null) {
            this.venueData = data;

            // An empty or null name leaves the text the view already has instead of clearing it.
            if (!TextUtils.isEmpty(data.getVenueName())) {
                mNameText.setText(data.getVenueName());
            }
            // The cluster name is a string resource id, so setText resolves it from the app's
            // resources.
            mClusterText.setText(data.getClusterNameResId());

            // A listener built around this fragment is handed to WeatherHelper to receive the
            // weather for this venue code; the weather views are not touched here.
            WeatherHelper.INSTANCE.requestWeatherFromVenueCode(data.getVenueCode(),
                    VenuesInfoWeatherListener.create(this));

            updateButtonVisibility(data);
        }
    }

    /**
     * Static, so the fragment is passed in explicitly; a null weather leaves all three views
     * unchanged. WeatherUtil maps the one weather code to an icon resource and a text resource
     * separately.
     */
    public static void updateWeather(VenuesInfoFragment fragment, ResVenueWeatherListElement.VenueWeather venueWeather) {
        if (venueWeather != null) {
            int weatherResImage = WeatherUtil.getWeatherResImage(venueWeather.weatherCode);
            fragment.mWeatherImage.setImageResource(weatherResImage);

            int weatherResText = WeatherUtil.getWeatherResText(venueWeather.weatherCode);
            fragment.mWeatherText.setText(weatherResText);

            fragment.mTemperatureText.setText(venueWeather.temperature);
        }
    }

    /**
     * Buttons are only ever switched to VISIBLE, never back, so their starting state comes from
     * the layout. A later response with fewer links does not hide buttons shown earlier. The 3D
     * preview also needs API 21 or later.
     */
    private void updateButtonVisibility(@NonNull VenuesDetailData data) {
        if (!TextUtils.isEmpty(data.getVenueDroneUrl()) && mDroneButton != null) {
            mDroneButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.get3dPreviewUrl()) && isLollipopOrLater() && m3dPreviewButton != null) {
            m3dPreviewButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getArWaysPackageName()) && !TextUtils.isEmpty(data.getArWaysScheme())
                && mArNavButton != null) {
            mArNavButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getTicketUrl()) && mTicketButton != null) {
            mTicketButton.setVisibility(View.VISIBLE);
        }
    }

    private void updateNavigateVisibility() {
        if (mNavigateButton != null) {
            // Only user type 1 sees the navigate button; any other value uses GONE, so the button
            // takes no space.
            if (PreferenceHelper.INSTANCE.getUserType() == 1) {
                mNavigateButton.setVisibility(View.VISIBLE);
            } else {
                mNavigateButton.setVisibility(View.GONE);
            }
        }
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
