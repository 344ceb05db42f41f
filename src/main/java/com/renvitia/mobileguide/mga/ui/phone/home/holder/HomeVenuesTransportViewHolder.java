/*
 * Inflates the home-screen venue card into a container and fills it with the venue's long
 * description and the nearest "PARK" and "BUS" stations to the geo point given at construction.
 * Taps on the venue, transfer and shuttle rows each open SubActivity with a fragment type and
 * whichever codes bindViewHolder stored, so the rows only carry codes after bindViewHolder has
 * run. A separate link row is filled by setGoPyeongChangData. When tapped, that row opens the
 * linked app through its URI scheme, or falls back to its store page.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.holder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

public class HomeVenuesTransportViewHolder {

    /**
     * Tag for the LogHelper errors raised while launching the linked app.
     */
    private final String logTag = HomeVenuesTransportViewHolder.class.getSimpleName();

    private Activity activity;
    /**
     * Reference point passed to getCloseTransport for both station lookups; it is fixed for the
     * holder's lifetime.
     */
    private NGeoPoint geoPoint;
    private String venueCode;
    private String venueDesc;
    /**
     * Transfer and shuttle codes and types are written only by bindViewHolder and read only by the
     * click handlers; they stay null until a matching station is found.
     */
    private String transferCode;
    private String transferType;
    private String shuttleCode;
    private String shuttleType;

    /**
     * Null until setGoPyeongChangData supplies a link; the click handler treats null as "not
     * available yet".
     */
    private ResSpectatorsElement.Link goPyeongChangLink;

    @BindView(R.id.item_home_venues_bg_image)
    ImageView mBgImage;
    @BindView(R.id.venue_item_layout)
    View mVenueLayout;
    @BindView(R.id.transfer_item_layout)
    View mTransferLayout;
    @BindView(R.id.shuttle_item_layout)
    View mShuttleLayout;
    @Nullable @BindView(R.id.transfer_item_divider_layout)
    View mTransferDividerView;
    @BindView(R.id.layout_title)
    TextView mTopTitleText;
    @BindView(R.id.venue_item_name)
    TextView mVenueNameText;
    @BindView(R.id.transfer_item_name)
    TextView mTransferNameText;
    @BindView(R.id.shuttle_item_name)
    TextView mShuttleNameText;
    @BindView(R.id.gopyeongchang_item_layout)
    View mGoPyeongChangLayout;
    @BindView(R.id.item_home_venues_go_pyeongchang_icon)
    ThumbnailView mGoPyeongChangThumbnail;
    @BindView(R.id.item_home_venues_go_pyeongchang_title_text)
    TextView mGoPyeongChangText;



    @OnClick(R.id.venue_item_layout)
    void showCloseVenue() {
        // A null activity makes the tap a no-op instead of failing when the Intent is built.
        if (activity != null) {
            Intent intent = new Intent(activity, SubActivity.class);
            // FRAGMENT_TYPE tells SubActivity which detail screen to host; the extras below are
            // added only when non-empty, so the detail screen must cope with them being absent.
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL);

            if (!TextUtils.isEmpty(venueCode)) {
                intent.putExtra("VENUE_CODE", venueCode);
            }

            if (!TextUtils.isEmpty(venueCode)) {
                intent.putExtra("TITLE", venueDesc);
            }

            activity.startActivity(intent);
        }
    }

    @OnClick(R.id.transfer_item_layout)
    void showCloseTransfer() {
        if (activity != null) {
            Intent intent = new Intent(activity, SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);

            // transferCode is still null if bindViewHolder found no "PARK" station, and then the
            // intent carries only the fragment type.
            if (!TextUtils.isEmpty(transferCode)) {
                intent.putExtra("TRANSPORT_CODE", transferCode);
            }

            if (!TextUtils.isEmpty(transferType)) {
                intent.putExtra("TRANSPORT_TYPE", transferType);
            }

            activity.startActivity(intent);
        }
    }

    @OnClick(R.id.shuttle_item_layout)
    void showCloseShuttle() {
        if (activity != null) {
            Intent intent = new Intent(activity, SubActivity.class);
            // Opens the same detail screen as the transfer row, told apart only by the code and
            // type of the nearest "BUS" station.
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);

            if (!TextUtils.isEmpty(shuttleCode)) {
                intent.putExtra("TRANSPORT_CODE", shuttleCode);
            }

            if (!TextUtils.isEmpty(shuttleType)) {
                intent.putExtra("TRANSPORT_TYPE", shuttleType);
            }

            activity.startActivity(intent);
        }
    }

    @OnClick(R.id.gopyeongchang_item_layout)
    void openGoPyeongChangApp() {
        // No link delivered yet, so a short "coming soon" toast is shown instead of launching
        // anything.
        if (goPyeongChangLink == null) {
            Toast.makeText(activity, R.string.common_coming_soon, Toast.LENGTH_SHORT).show();
        } else {
            String packageName = goPyeongChangLink.appInfo;
            PackageManager pm = activity.getPackageManager();

            // A null launch intent means no launchable entry exists for the package on this
            // device, which is treated as not installed, so the store page opens instead.
            Intent startIntent = pm.getLaunchIntentForPackage(packageName);
            if (startIntent == null) {
                openPlayStore(packageName);
            } else {
                try {
                    // The launch intent only serves as the install check; the app is actually
                    // opened by viewing its uriScheme, which lets the scheme route into a specific
                    // screen.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(goPyeongChangLink.uriScheme));
                    activity.startActivity(intent);
                } catch (IllegalStateException e) {
                    LogHelper.e(logTag, "IllegalStateException: " + e.getMessage());
                } catch (Exception e) {
                    LogHelper.e(logTag, "Exception: " + e.getMessage());
                    openPlayStore(packageName);
                }
            }
        }
    }

    public HomeVenuesTransportViewHolder(ViewGroup container, Activity activity, NGeoPoint geoPoint) {
        this.activity = activity;
        this.geoPoint = geoPoint;
        // attachToRoot is false so inflate returns the card's own root, which is bound first and
        // then added to the container by hand.
        View root = LayoutInflater.from(activity)
                .inflate(R.layout.item_home_venues, container, false);

        ButterKnife.bind(this, root);
        container.addView(root);
    }

    public void bindViewHolder(String venueCode) {
        this.venueCode = venueCode;

        VenueHelper venueHelper = VenueHelper.INSTANCE;
        // venueDesc is reused both as the venue name text and as the TITLE extra sent when the
        // venue row is tapped.
        venueDesc = venueHelper.getVenueLongDesc(venueCode);

        if (mBgImage != null) {
            // Tablets get a plain white background colour while phones get the banner image.
            if (BuildConst.IS_TABLET) {
                int color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_ffffff);
                mBgImage.setBackgroundColor(color);
            } else {
                mBgImage.setImageResource(R.drawable.img_bannerbg_01);
            }
        }

        if (mTopTitleText != null) {
            mTopTitleText.setText(activity.getString(R.string.home_venue_title));
        }

        if (mVenueNameText != null) {
            mVenueNameText.setText(venueDesc);
        }

        if (mTransferNameText != null) {
            // Nearest station of type "PARK" to geoPoint; when the lookup returns null, codes from
            // an earlier call are kept and getStationName receives null and decides the text
            // shown.
            TransportTable transportTable = TransportHelper.INSTANCE.getCloseTransport(geoPoint, "PARK");
            if (transportTable != null) {
                transferCode = transportTable.transportCode;
                transferType = transportTable.transportType;
            }
            mTransferNameText.setText(TransportHelper.INSTANCE.getStationName(transportTable));
        }

        if (mShuttleNameText != null) {
            // The same lookup for type "BUS" fills the shuttle row's codes.
            TransportTable transportTable = TransportHelper.INSTANCE.getCloseTransport(geoPoint, "BUS");
            if (transportTable != null) {
                shuttleCode = transportTable.transportCode;
                shuttleType = transportTable.transportType;
            }
            mShuttleNameText.setText(TransportHelper.INSTANCE.getStationName(transportTable));
        }
    }

    /**
     * Shows the link row only when the response carries a link; a null link leaves the row's
     * visibility unchanged, and a tap then shows the toast.
     */
    public void setGoPyeongChangData(@NonNull ResSpectatorsElement.ResponseBody responseBody) {
        goPyeongChangLink = responseBody.goPyCh;
        if (goPyeongChangLink != null) {
            if (mGoPyeongChangLayout != null) {
                mGoPyeongChangLayout.setVisibility(View.VISIBLE);
            }

            if (mGoPyeongChangThumbnail != null) {
                // The icon path from the response is relative, so it is appended to the server
                // base URL; a path such as icons/a.png becomes the base URL followed by
                // icons/a.png.
                String goPyeongChangIconUrl = ServerApiConst.getUrl() + goPyeongChangLink.iconUrlA;
                mGoPyeongChangThumbnail.setThumbnail(goPyeongChangIconUrl);
            }

            if (mGoPyeongChangText != null) {
                // A null title is shown as an empty string.
                String goPyeongChangTitle = goPyeongChangLink.title == null ? "" : goPyeongChangLink.title;
                mGoPyeongChangText.setText(goPyeongChangTitle);
            }
        }
    }

    /**
     * Opens the store listing by appending the package name to the PLAY_STORE URL and viewing that
     * URI.
     */
    private void openPlayStore(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(UrlConst.PLAY_STORE.getUrl() + packageName));
        activity.startActivity(intent);
    }
}
