/*
 * Shows a route from the user's current position to a venue inside a web view. The venue name,
 * coordinates and code come from the fragment arguments, and a progress dialog is shown once the
 * view exists. The public static callbacks each take the fragment as their first argument and
 * forward to private steps. Those steps request the device location, geocode it into an Address
 * and load a route URL built from both ends. A missing location or address ends the chain with a
 * toast and hides the progress. Otherwise the progress stays until onPageFinished.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.navigate;

import android.content.DialogInterface;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.map.GeoCoderAsyncTask;
import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationErrorListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesConst;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.List;

import unnamed.VenuesDetailNavigateClickListener;
import unnamed.VenuesDetailNavigateDialogListener;
import unnamed.VenuesDetailNavigateGeoCoderListener;
import unnamed.VenuesDetailNavigateLocationListener;
import unnamed.VenuesDetailNavigatePageFinishedListener;
import unnamed.VenuesDetailNavigateReloadListener;

public class VenuesDetailNavigateFragment extends BaseWebViewFragment {

    private final String TAG = VenuesDetailNavigateFragment.class.getSimpleName();

    // Arguments
    private String title;
    /**
     * Venue coordinates from the arguments. They stay 0.0 when the arguments lack them, which
     * onCreate treats as missing.
     */
    private double longitude;
    private double latitude;
    /**
     * Venue code that getDrtIdParam turns into the destination id parameter of the route URL.
     */
    private String venueCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString("TITLE");
            longitude = getArguments().getDouble("LONGITUDE");
            latitude = getArguments().getDouble("LATITUDE");
            venueCode = getArguments().getString("VENUE_CODE");
        }

        // Either coordinate being exactly 0.0, including when no arguments were given, closes the
        // screen because no destination can be built.
        if (longitude == 0.0 || latitude == 0.0) {
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is loaded here. The page load starts only through the callbacks below, so the
        // progress stays visible until onPageFinished or a failed location hides it.
        showProgress(VenuesDetailNavigateDialogListener.create(this));
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.venues_detail_navigate_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, VenuesDetailNavigateClickListener.create(this))
                .create();
    }

    /**
     * Listeners, invoked by the listener classes created above
     */

    public static void onSetupWebView(VenuesDetailNavigateFragment fragment) {
        // Starts the location step by passing a location listener bound to this fragment, together
        // with an error listener.
        fragment.setupWebView();
    }

    public static void onLocationReceived(VenuesDetailNavigateFragment fragment, NGeoPoint point) {
        fragment.requestAddressName(point);
    }

    public static void onAddressResult(VenuesDetailNavigateFragment fragment, List addressList) {
        // Only the first geocoder match is used. A null or empty list becomes null, which
        // handleUserAddress reports as a failed location.
        Address address = (addressList != null && addressList.size() > 0) ? (Address) addressList.get(0) : null;
        fragment.handleUserAddress(address);
    }

    public static void onPageFinished(VenuesDetailNavigateFragment fragment) {
        LogHelper.d(fragment.TAG, "onPageFinished()");
        // Ends the progress shown in onViewCreated once a page has finished loading.
        fragment.hideProgress();
    }

    public static void onBackClick(VenuesDetailNavigateFragment fragment, View view) {
        fragment.finish();
    }

    public static void reloadNavigate(VenuesDetailNavigateFragment fragment, DialogInterface dialogInterface) {
        // The first load, once the progress dialog shows: the bare NAVIGATE_REAL URL without route
        // parameters. When it finishes, the location lookup starts and loads the full route.
        fragment.loadUrl(UrlConst.NAVIGATE_REAL.getUrl(), VenuesDetailNavigateReloadListener.create(fragment));
    }

    /**
     * Private Functions
     */

    private void setupWebView() {
        // Both error cases call handleUserAddress(null). A disabled location setting or a timeout
        // therefore ends with the same toast and hidden progress as a failed geocode.
        requestCurrentLocation(VenuesDetailNavigateLocationListener.create(this), new LocationErrorListener() {
            @Override
            public void onLocationSettingsDisabled() {
                handleUserAddress(null);
            }

            @Override
            public void onLocationTimeout() {
                handleUserAddress(null);
            }
        });
    }

    private void requestAddressName(NGeoPoint point) {
        LogHelper.d(TAG, "requestCurrentAddressName():: point: " + point.toString());
        // The location can arrive after the fragment is detached. Skipping the geocode then avoids
        // a result with no screen to receive it.
        if (isAdded()) {
            new GeoCoderAsyncTask().execute(point, VenuesDetailNavigateGeoCoderListener.create(this));
        }
    }

    private void handleUserAddress(Address address) {
        LogHelper.d(TAG, "onFinishGetUserAddress()");
        // The isAdded check guards getContext, getString and loadUrl, which need the fragment
        // attached to its activity.
        if (isAdded()) {
            if (address == null) {
                Toast.makeText(getContext(), R.string.venues_detail_navigate_failed_to_get_current_location, Toast.LENGTH_SHORT).show();
                hideProgress();
            } else {
                LogHelper.d(TAG, "Current address: " + address.toString());
                loadUrl(buildNavigateUrl(address), VenuesDetailNavigatePageFinishedListener.create(this));
            }
        }
    }

    /**
     * Builds the URL by copying only the scheme, authority and path from NAVIGATE_REAL and then
     * appending parameters, so any query or fragment in that base URL is dropped.
     * appendQueryParameter percent-encodes each value, which covers address lines with spaces or
     * non-ASCII text.
     */
    private String buildNavigateUrl(Address address) {
        // Start position: Current location (geocoded)
        String sname = getStartName(address);
        String sx = getStartX(address);
        String sy = getStartY(address);
        // End position: Venues
        String ename = title;
        // String.valueOf on a double gives text such as 126.9786, or scientific notation like
        // 1.0E-4 for very small values.
        String ex = String.valueOf(longitude);
        String ey = String.valueOf(latitude);

        // PathType
        String pathType = String.valueOf(1);

        Uri uri = Uri.parse(UrlConst.NAVIGATE_REAL.getUrl());
        String url = new Uri.Builder().scheme(uri.getScheme())
                .encodedAuthority(uri.getEncodedAuthority())
                .path(uri.getEncodedPath())
                .appendQueryParameter("lang", getLanguageParam())
                .appendQueryParameter("sname", sname)
                .appendQueryParameter("sx", sx)
                .appendQueryParameter("sy", sy)
                .appendQueryParameter("ename", ename)
                .appendQueryParameter("ex", ex)
                .appendQueryParameter("ey", ey)
                .appendQueryParameter("edid", getDrtIdParam())
                .appendQueryParameter("eex", ex)
                .appendQueryParameter("eey", ey)
                .appendQueryParameter("pathType", pathType)
                .build()
                .toString();

        return url;
    }

    private String getStartName(Address address) {
        String startName = null;
        // getMaxAddressLineIndex is -1 when the Address has no lines, so the first line is read
        // only when at least one exists.
        if (address != null && address.getMaxAddressLineIndex() >= 0) {
            startName = address.getAddressLine(0);
        }

        // A null or empty first line falls back to the localized current-location label.
        if (TextUtils.isEmpty(startName)) {
            startName = getString(R.string.venues_detail_navigate_current_location);
        }

        return startName;
    }

    private String getStartX(Address address) {
        // A null address gives "0.0". buildNavigateUrl is only reached from handleUserAddress with
        // a non-null address, so that branch is not taken from there.
        return String.valueOf(address == null ? 0d : address.getLongitude());
    }

    private String getStartY(Address address) {
        return String.valueOf(address == null ? 0d : address.getLatitude());
    }

    private String getLanguageParam() {
        String param;
        // Maps the app language to a two-letter code for the lang parameter. For example, JPN
        // sends "ja", and any language other than KOR, JPN or CHI sends "en".
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                param = "ko";
                break;
            case JPN:
                param = "ja";
                break;
            case CHI:
                param = "zh";
                break;
            default:
                param = "en";
        }
        return param;
    }

    private String getDrtIdParam() {
        String drtIdParam = null;
        // Exact, case-sensitive string matches map each venue code to its destination id constant.
        switch (venueCode) {
            case "POS":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_POS;
                break;
            case "ASJ":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_ASJ;
                break;
            case "ABT":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_ABT;
                break;
            case "ACC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_ACC;
                break;
            case "YAL":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_YAL;
                break;
            case "ASL":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_ASL;
                break;
            case "BKP":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_BKP;
                break;
            case "BKC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_BKC;
                break;
            case "JAL":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_JAL;
                break;
            case "GHC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GHC;
                break;
            case "GOV":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GOV;
                break;
            case "GIA":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GIA;
                break;
            case "GCC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GCC;
                break;
            case "KHC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_KHC;
                break;
            case "OFH":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_OFH;
                break;
            case "IBC":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_IBC;
                break;
            case "PVL":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_PVL;
                break;
            case "GMW":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GMW;
                break;
            case "GVL":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GVL;
                break;
            case "GMV":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_GMV;
                break;
            case "OF3":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_OF3;
                break;
            case "HQ1":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_HQ1;
                break;
            case "OF2":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_OF2;
                break;
            case "OF5":
                drtIdParam = VenuesConst.NAVIGATE_PARAM_DRT_ID_OF5;
                break;
        }
        return String.valueOf(drtIdParam);
    }

}
