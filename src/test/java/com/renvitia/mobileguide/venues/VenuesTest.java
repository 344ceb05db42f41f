/*
 * Drives the games app's venue screens under Robolectric. Most tests open the venue list from the
 * drawer after syncing the master DB, tap a venue, and build its detail screen from the started
 * intent. They then follow the detail's map, navigation, 3D preview, share and link intents the
 * same way. Venue texts, photos and pages come from the test server, while events, clusters and
 * other venues come from the master DB. A geocoder shadow gives the device an address, and the
 * shadow location manager places the device, for the directions test.
 */
package com.renvitia.mobileguide.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.preview.VenuesDetail3dPreviewsFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class VenuesTest extends AppTestSupport {

    @Test
    public void venueListShowsServerVenuesAndOpensDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.venues_toolbar_title, FragmentType.MAIN_VENUES));
        // The list and its adapter appear only after the venues screen loads. The null check comes
        // first because the view may not exist yet.
        waitUntil(() -> {
            RecyclerView list = (RecyclerView) main.findViewById(R.id.game_venues_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = (RecyclerView) main.findViewById(R.id.game_venues_recycler);
        // measure(0, 0) leaves both sizes unspecified, so rows take their natural size inside the
        // 5000 px frame.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.item_venues_main_venue_name_text);
        assertTrue(name.getText().length() > 0);
        list.getChildAt(0).findViewById(R.id.item_venues_main_root_view).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncing re-enable clicks

        // The row tap starts the sub activity instead of replacing the main screen's fragment.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentType.SUB_VENUES_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        waitUntil(() -> text(detail, R.id.venues_detail_info_name_text).length() > 0);
        // The detail's name must equal the name read from the first list row, so the tapped row
        // and the opened detail agree.
        assertEquals(name.getText().toString(), text(detail, R.id.venues_detail_info_name_text));
        assertTrue(text(detail, R.id.venues_detail_location_text).length() > 0);
        RecyclerView stops = (RecyclerView) detail.findViewById(R.id.venues_detail_location_recycler);
        assertTrue(stops.getAdapter().getItemCount() > 0);
    }

    @Test
    public void venueMapFocusesTheVenueOfAMarkerCallback() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.venues_toolbar_title, FragmentType.MAIN_VENUES));
        waitUntil(() -> main.findViewById(R.id.venues_web) != null);
        // The switch is called directly on the fragment found by findVenuesFragment, with null as
        // its second argument, instead of through a toolbar tap.
        VenuesFragment.switchToMapView(findVenuesFragment(main), null);
        MapWebView map = (MapWebView) main.findViewById(R.id.venues_web);
        WebView web = (WebView) map.findViewById(R.id.custom_map_web_view);
        ViewPager pager = (ViewPager) main.findViewById(R.id.venues_map_marker_detail_pager);
        // The marker pager fills once the venues are loaded, and the marker callback below needs
        // those pages.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        // First the page's loaded report, then a marker tap for GCC, both sent as mgaapp URLs the
        // client intercepts.
        client.shouldOverrideUrlLoading(web, "mgaapp://venuesmap?loading=true");
        client.shouldOverrideUrlLoading(web, "mgaapp://venuesmap?code=GCC");
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, pager.getVisibility());
        // Focusing the venue both shows the pager and runs selectMarker for GCC on the page, the
        // last script the map view evaluated.
        assertEquals("selectMarker(\"GCC\")", map.getLastEvaluatedScript());
    }

    @Test
    public void venueDetailTabsShowServerAndMasterDbContent() throws Exception {
        SubActivity detail = openDetail("Gangneung Curling Centre");
        // info: the part is as tall as its rows, none cut off
        View info = detail.findViewById(R.id.venues_detail_info_view);
        // contentHeight comes from the shared support class; equality means the info part neither
        // clips a row nor leaves a gap.
        assertEquals(contentHeight(info), info.getHeight());
        // images: the server's three photos in the pager
        ViewPager images = (ViewPager) detail.findViewById(R.id.venues_detail_image_pager);
        assertEquals(3, images.getAdapter().getCount());
        // events: the venue's discipline with its events from the master DB; a tap opens its sports page
        ViewPager events = (ViewPager) detail.findViewById(R.id.venues_detail_event_pager);
        // Lays out the pager so its current page's views exist before they are read.
        layout(events);
        assertEquals(1, events.getAdapter().getCount());
        assertEquals("Curling", text(events, R.id.venues_events_discipline_name_text));
        assertEquals("Women's Curling", text(events, R.id.venues_events_list_text));
        events.findViewById(R.id.venues_events_discipline_layout).performClick();
        Intent sports = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(FragmentType.SUB_SPORTS_INFORMATION, sports.getSerializableExtra("FRAGMENT_TYPE"));
        // CUR is the discipline code the sports page receives for Curling.
        assertEquals("CUR", sports.getStringExtra("DISCIPLINE_CODE"));
        // web page: the server's venue page, sized by its callback
        // (the page's container in the detail carries the web view's id too)
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.venues_detail_web_view)).getChildAt(0).findViewById(R.id.venues_detail_web_view);
        assertEquals(SERVER.baseUrl() + "/venues/venuesDetailView?competitionCode=OWG2018&venueCode=GCC&langCode=ENG",
                Shadows.shadowOf(web).getLastLoadedUrl());
        // The page reports its height in dp; the app sets device pixels, truncated: 300 at density
        // 1.5 gives 450.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mgaapp://venuesdetailview?loading=true&height=300");
        assertEquals((int) (300 * detail.getResources().getDisplayMetrics().density), web.getLayoutParams().height);
        // other venues: the master DB's venues of the selected cluster, this one left out
        RecyclerView others = (RecyclerView) detail.findViewById(R.id.venues_detail_other_venues_recycler);
        // 8 other venues before any cluster is picked.
        assertEquals(8, others.getAdapter().getItemCount());
        // Picking the Gangneung cluster narrows the list to 4. The list is laid out after the tap,
        // so its first row is the cluster's first other venue.
        detail.findViewById(R.id.venues_detail_other_venues_gangneung_cluster_layout).performClick();
        layout(others);
        assertEquals(4, others.getAdapter().getItemCount());
        assertEquals("Gangneung Hockey Centre", text(others, R.id.item_venues_detail_other_venues_name_text));
        // share: the venue's app link through the share site
        Intent send = shareFromToolbar(detail);
        assertEquals("Gangneung Curling Centre", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must end with the share site URL followed by the app link escaped by
        // Uri.encode, so the app has to escape the link the same way.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(ServerApiConst.API_SHARE_WEBSITE_URL
                + Uri.encode("mga2018://view?&COMPETITION_CODE=OWG2018&page=venue&SEQ=GCC")));
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void venueMapShowsDistanceAndNavigateRoutesFromTheDevice() throws Exception {
        // the device stands at Gangneung Station
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // The GPS provider is enabled and given this fix as its last known location, which is
        // where the map screen measures from.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.7640);
        here.setLongitude(128.8990);
        here.setTime(System.currentTimeMillis());
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SubActivity detail = openDetail("Gangneung Curling Centre");
        // The tap goes to the overlay laid over the location map, not to the web view under it.
        detail.findViewById(R.id.venues_detail_location_map_web_view_overlay_view).performClick();
        Intent mapIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(FragmentType.SUB_VENUES_DETAIL_MAP, mapIntent.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity map = Robolectric.buildActivity(SubActivity.class, mapIntent).setup().get();
        TextView distance = (TextView) map.findViewById(R.id.transport_detail_map_distance_text);
        waitUntil(() -> distance.getVisibility() == View.VISIBLE);
        // 2.2 km is the distance from the device (37.7640, 128.8990) to the venue (37.7835,
        // 128.9035): about 2.17 km north and 0.40 km east, about 2.20 km in all, shown to one
        // decimal.
        assertEquals("2.2 km", distance.getText().toString());
        assertEquals("Gangneung Curling Centre", text(map, R.id.transport_detail_map_title_text));
        assertEquals("Gangneung-si, Gangwon-do", text(map, R.id.transport_detail_map_address_text));
        assertEquals("Venue", text(map, R.id.transport_detail_map_direction_type_text));
        map.findViewById(R.id.transport_detail_map_navigate_button).performClick();
        Intent navigate = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(FragmentType.SUB_VENUES_DETAIL_NAVIGATE, navigate.getSerializableExtra("FRAGMENT_TYPE"));

        // the directions page opens, then the route from the device's address to the venue
        SubActivity route = Robolectric.buildActivity(SubActivity.class, navigate).setup().get();
        WebView web = (WebView) route.findViewById(R.id.base_web_view);
        // The directions page first loads with no query; the shadow never calls the client, so
        // onPageFinished is called by hand.
        assertEquals("http://p2018.map.naver.com/pyungchang/directions", Shadows.shadowOf(web).getLastLoadedUrl());
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
        // The route URL is loaded after the page finishes, so the test polls until the loaded URL
        // carries a query.
        waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl().contains("?"));
        Uri url = Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl());
        // sname is StreetGeocoder's street line, and sx and sy are the device fix written without
        // trailing zeros: 128.8990 becomes 128.899.
        assertEquals("Gyeonggang-ro 2150", url.getQueryParameter("sname"));
        assertEquals("128.899", url.getQueryParameter("sx"));
        assertEquals("37.764", url.getQueryParameter("sy"));
        // The end point is the venue's name and coordinates, the same point the distance above was
        // measured to.
        assertEquals("Gangneung Curling Centre", url.getQueryParameter("ename"));
        assertEquals("128.9035", url.getQueryParameter("ex"));
        assertEquals("37.7835", url.getQueryParameter("ey"));
        assertEquals("15687853", url.getQueryParameter("edid"));
    }

    @Test
    public void threeDPreviewLoadsTheVenuePreviewAndLogsItsPageEvents() throws Exception {
        SubActivity detail = openDetail("Gangneung Curling Centre");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.venues_detail_info_3d_preview_layout).getVisibility());
        detail.findViewById(R.id.venues_detail_info_3d_preview_layout).performClick();
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(FragmentType.SUB_VENUES_DETAIL_3D_PREVIEW, next.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity preview = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        WebView web = (WebView) preview.findViewById(R.id.base_web_view);
        // The preview URL belongs to this venue, GCC.
        assertEquals("http://www.venue-preview.example/sample/gcc", Shadows.shadowOf(web).getLastLoadedUrl());
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, "http://www.venue-preview.example/sample/gcc");
        // Finishing the page must close the dialog the screen showed while it loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The page's JavaScript bridge is fetched under the name it was added with and called as
        // the page would call it.
        VenuesDetail3dPreviewsFragment.AnalyticsWebInterface page = (VenuesDetail3dPreviewsFragment.AnalyticsWebInterface)
                Shadows.shadowOf(web).getJavascriptInterface("AnalyticsWebInterface");
        page.logEvent("view3d", "GCC|seat");
        // The event name and its '|' separated parameters come back joined by commas: view3d with
        // GCC|seat reads view3d,GCC,seat.
        assertEquals("view3d,GCC,seat", FirebaseAnalytics.getInstance(preview).getCurrentScreenName());
    }

    @Test
    public void linkButtonsShowOnlyForAVenueWithTheLinkAndOpenIt() throws Exception {
        SubActivity detail = openDetail("Gangneung Curling Centre");
        View show360 = detail.findViewById(R.id.venues_detail_image_360);
        assertEquals(View.VISIBLE, show360.getVisibility());
        show360.performClick();
        Intent view = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.venue-preview.example/360/gcc", view.getDataString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.venues_detail_info_ar_nav_layout).getVisibility());

        // Kwandong Hockey Centre has neither link, so both link parts must be GONE, not merely
        // invisible.
        SubActivity without = openDetail("Kwandong Hockey Centre");
        assertEquals(View.GONE, without.findViewById(R.id.venues_detail_image_360).getVisibility());
        assertEquals(View.GONE, without.findViewById(R.id.venues_detail_info_ar_nav_layout).getVisibility());
    }

    /** Opens a venue's detail by tapping its row in the venue list, and waits for the server's data. */
    private static SubActivity openDetail(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.venues_toolbar_title, FragmentType.MAIN_VENUES));
        waitUntil(() -> {
            RecyclerView list = (RecyclerView) main.findViewById(R.id.game_venues_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = laidOut(main.findViewById(R.id.game_venues_recycler));
        // Only existing child views can match, so the venue must be among the rows the layout
        // creates; every matching row is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.item_venues_main_venue_name_text))) {
                list.getChildAt(i).findViewById(R.id.item_venues_main_root_view).performClick();
            }
        }
        // Built from the intent the row tap started.
        SubActivity detail = Robolectric.buildActivity(SubActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The name text is filled in when the server's data comes back, so the test polls for it
        // before returning.
        waitUntil(() -> text(detail, R.id.venues_detail_info_name_text).length() > 0);
        return detail;
    }

    /**
     * An exact 1080 px width and at most 5000 px of height; the frame then takes the measured
     * height, so content-sized views are not stretched.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * Throws AssertionError when no venues fragment is attached, rather than returning null.
     */
    private static VenuesFragment findVenuesFragment(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VenuesFragment) {
                return (VenuesFragment) f;
            }
        }
        throw new AssertionError("no venues screen");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup within one view, for rows and pagers.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The device's geocoder, which the host lacks: it names every point as one street address. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // One address whatever maxResults is: the asked point with a fixed street line, the
            // sname the directions test expects.
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Gyeonggang-ro 2150");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }
}
