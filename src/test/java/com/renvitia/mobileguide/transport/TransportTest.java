/*
 * Drives the transport screens of the games app end to end under Robolectric. Each test builds the
 * main activity and syncs the master DB. Most then open a transport tab through the drawer and
 * follow the intents the screens start into sub activities built from those intents; the others
 * build the sub activity straight from a hand-made intent. Stop names, codes and coordinates come
 * from the master DB, while parking counts, routes, pages and map pins come from the test server.
 * Helpers at the end lay out views at a fixed size so their rows exist, read texts, fetch server
 * pages and hand back the stop chooser's result.
 */
package com.renvitia.mobileguide.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.realm.RealmResults;

public class TransportTest extends AppTestSupport {

    @Test
    public void directionSearchFindsMasterDbStopsByKeyword() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        // The third argument picks the transport tab: with 1 the directions header is awaited, and
        // with 2 the shuttle bus header. Drawer clicks without it show the info page or the map
        // instead.
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT, 1));
        // The tab's views appear only after the drawer click has been handled, so the header is
        // polled for rather than looked up at once.
        waitUntil(() -> main.findViewById(R.id.item_transport_direction_header_edit_text) != null);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.transport_direction_recycler);
        // Counted before the keyword is entered, so this is the adapter's size for the unfiltered
        // list, the baseline for the last check.
        int all = list.getAdapter().getItemCount();

        ((EditText) main.findViewById(R.id.item_transport_direction_header_edit_text)).setText("Gangneung");
        main.findViewById(R.id.item_transport_direction_header_search_button).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncing re-enable clicks
        // An exact 1080 px width with an unspecified height (spec 0), then a 20000 px tall frame,
        // so the recycler creates child views for every row that fits in it; rows beyond that
        // frame would go uncounted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);

        int found = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.item_transport_direction_normal_name_text);
            // Rows without the name view are not stop rows, so they are left out of the count
            // instead of failing the check.
            if (name != null) {
                assertTrue(name.getText().toString(), name.getText().toString().contains("Gangneung"));
                found++;
            }
        }
        // Without this check, a search that showed no rows at all would pass the contains checks
        // above.
        assertTrue(found > 0);
        // The filtered rows must number at least three fewer than before. With 40 rows before, a
        // count of 37 passes and 38 fails, so a search that filters nothing fails.
        assertTrue(found + 2 < all);
    }

    @Test
    public void busStopFromDirectionsListsItsShuttlesWithoutParking() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT, 1));
        waitUntil(() -> main.findViewById(R.id.item_transport_direction_header_edit_text) != null);
        ((EditText) main.findViewById(R.id.item_transport_direction_header_edit_text)).setText("Gangneung Station");
        main.findViewById(R.id.item_transport_direction_header_search_button).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.transport_direction_recycler);
        layout(list);
        // findViewById returns the first match in child order, so the top result of the search is
        // the stop that opens.
        list.findViewById(R.id.item_transport_direction_normal_item_view).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The intent names the stop only by its code; GST is the same code the shuttle tests below
        // use for Gangneung Station.
        assertEquals("GST", next.getStringExtra("TRANSPORT_CODE"));

        SubActivity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        // Waiting until the list part shows means the detail has loaded. Only then does the
        // parking part's GONE below reflect the stop's type rather than a screen still loading.
        waitUntil(() -> detail.findViewById(R.id.transport_detail_list_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.transport_detail_parking_layout).getVisibility());
    }

    @Test
    public void parkingDetailShowsServerParkingNumbers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        // Built by hand with the three extras a stop tap puts in its intent, here a park & ride
        // code with the PARK type, which skips the list screen.
        Intent intent = new Intent(main, SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentType.SUB_TRANSPORT_DETAIL)
                .putExtra("TRANSPORT_CODE", "PKD")
                .putExtra("TRANSPORT_TYPE", "PARK");
        SubActivity detail = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        TextView total = (TextView) detail.findViewById(R.id.transport_detail_parking_lot_total_count_text);
        // The counts are filled in after the detail's request comes back, so the total is polled
        // until it has any text.
        waitUntil(() -> total.getText().length() > 0);

        assertEquals("3500", total.getText().toString());
        // The free count is checked only against its range, 0 up to the 3500 total, not for an
        // exact number; text that is not a number would fail parseInt.
        int free = Integer.parseInt(((TextView) detail.findViewById(R.id.transport_detail_parking_lot_free_count_text)).getText().toString());
        assertTrue(free >= 0 && free <= 3500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.transport_detail_parking_layout).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.transport_detail_name_text)).getText().length() > 0);
    }

    @Test
    public void detailOfAStopNotInTheMasterDbCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        // XYZ is a code with no stop record in the master DB, which is the case under test.
        Intent intent = new Intent(main, SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentType.SUB_TRANSPORT_DETAIL)
                .putExtra("TRANSPORT_CODE", "XYZ")
                .putExtra("TRANSPORT_TYPE", "BUS");
        SubActivity detail = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        // One idle of the main looper runs the work the screen queued while starting. After it,
        // the detail must already be finishing rather than showing an empty stop.
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shuttleSearchShowsServerRoutesAndIsKeptAsRecentSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT, 2));
        waitUntil(() -> main.findViewById(R.id.item_transport_shuttle_bus_header_from_text) != null);
        // Each stop field is filled by handing back the choose screen's result, as chooseStop
        // does, without building that screen: GST is the from stop and KHS the to stop.
        chooseStop(main, R.id.item_transport_shuttle_bus_header_from_text, new TransportChooseData("GST", "BUS", true));
        chooseStop(main, R.id.item_transport_shuttle_bus_header_to_text, new TransportChooseData("KHS", "BUS", false));
        main.findViewById(R.id.item_transport_shuttle_bus_header_date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1 is February and the date chosen is 10 February
        // 2018.
        date.updateDate(2018, 1, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date leads on to the time picker. The idle lets it appear, so
        // getLatestDialog returns it and not the date dialog.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_transport_shuttle_bus_header_search_path_button).performClick();
        ShadowLooper.idleMainLooper();

        // Searching does not show routes in place: it starts the path results screen, which is
        // built next from that intent.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentType.SUB_TRANSPORT_PATH_RESULTS, next.getSerializableExtra("FRAGMENT_TYPE"));
        SubActivity results = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.transport_path_results_recycler_view);
        // Both the adapter and a count above one are awaited before reading. The list is then laid
        // out 5000 px tall so the first route row exists.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 5000);
        TextView departure = (TextView) list.findViewById(R.id.item_transport_path_results_item_departure_text);
        assertTrue(departure.getText().length() > 0);

        // This idle lets queued work run before Realm is read, so the search has already been kept
        // as a recent path.
        ShadowLooper.idleMainLooper();
        RealmResults<TransportPath> recent = RealmDatabaseManager.INSTANCE.getTransportRecentPathList();
        // Exactly one recent path is expected, holding the chosen from and to codes, so the search
        // must be kept once and not twice.
        assertEquals(1, recent.size());
        assertEquals("GST", recent.get(0).getFromTransport().transportCode);
        assertEquals("KHS", recent.get(0).getToTransport().transportCode);
        // Back on the main screen, the shuttle tab's list must show the kept path as a recent row
        // naming its from stop, Gangneung Station for GST.
        RecyclerView shuttle = (RecyclerView) main.findViewById(R.id.transport_shuttle_bus_recycler);
        shuttle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        shuttle.layout(0, 0, 1080, 5000);
        TextView row = (TextView) shuttle.findViewById(R.id.item_transport_shuttle_bus_recent_path_text);
        assertTrue(row.getText().toString(), row.getText().toString().contains("Gangneung Station"));
    }

    @Test
    public void infoTabShowsServerPageAndOpensItsLinksOutside() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT));
        waitUntil(() -> main.findViewById(R.id.webview_layout) != null);
        WebView web = (WebView) main.findViewById(R.id.webview_layout);
        // The info page is loaded from the server's base URL, with the ENG language suffix in its
        // file name.
        assertEquals(SERVER.baseUrl() + "/json/transport/infra_ENG.html", Shadows.shadowOf(web).getLastLoadedUrl());
        // The shadow web view does not load pages, so fetch reads the same URL from the server to
        // check the page's content.
        assertTrue(fetch(Shadows.shadowOf(web).getLastLoadedUrl()).contains("High-speed rail line"));

        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.findViewById(R.id.accomodation_copyright_layout).getVisibility());
        // true means the app handles the link itself instead of the web view: it starts a VIEW
        // intent with the same URL, so the link opens outside the app.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.games-portal.example/en/transport"));
        Intent link = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.games-portal.example/en/transport", link.getDataString());
    }

    @Test
    public void mapFiltersByTypeAndItsStopCardOpensDetailAndNavigate() throws Exception {
        PreferenceHelper.INSTANCE.setUserType(1); // a visitor in Korea, who is offered navigation
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT));
        waitUntil(() -> main.findViewById(R.id.transport_map_web_view) != null);
        ArrayList<View> mapButton = new ArrayList<>();
        // The map toolbar button is found by its content description, the MAP icon's description
        // string, rather than by an id.
        main.getWindow().getDecorView().findViewsWithText(mapButton,
                main.getString(ToolbarIcon.MAP.getDescriptionRes()), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        mapButton.get(0).performClick();
        WebView web = (WebView) main.findViewById(R.id.transport_map_web_view).findViewById(R.id.custom_map_web_view);
        // The map page's URL is set after the switch, so it is polled for; its type parameter
        // starts as ALL.
        waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("ALL", Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl()).getQueryParameter("type"));
        WebViewClient page = Shadows.shadowOf(web).getWebViewClient();
        // Passing the page's loaded URL to the client does what the page itself would do when it
        // finishes loading, before the filter is used.
        page.shouldOverrideUrlLoading(web, "mgaapp://transportmap?loading=true");

        // the type filter: all types off, then park & ride and shuttle bus stops
        main.findViewById(R.id.transport_map_option_button).performClick();
        ShadowLooper.idleMainLooper();
        // Once the looper has run the option button's click, the option dialog is the latest
        // dialog shown.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.fragment_transport_map_option_dialog_all_location_layout, R.id.fragment_transport_map_option_dialog_park_ride_layout,
                R.id.fragment_transport_map_option_dialog_shuttle_bus_station_layout, R.id.fragment_transport_map_option_dialog_save_button}) {
            dialog.findViewById(id).performClick();
            ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncing re-enable clicks
        }
        // Saving reloads the map with the chosen types joined by '|' in dialog order, PARK before
        // BUS.
        assertEquals("PARK|BUS", Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl()).getQueryParameter("type"));
        String pins = fetch(Shadows.shadowOf(web).getLastLoadedUrl());
        // The server's pin page for that URL has a pin for PKD and one for GST, but none for GCC.
        assertTrue(pins.contains("id=\"pin-PKD\"") && pins.contains("id=\"pin-GST\"") && !pins.contains("id=\"pin-GCC\""));

        // no card until a pin is tapped; a tapped pin shows the stop's card from the master DB
        assertEquals(View.INVISIBLE, main.findViewById(R.id.transport_map_detail_layout).getVisibility());
        // A pin tap arrives as an mgaapp URL with the stop's code and type; the card's name then
        // comes from the master DB record for PKD.
        page.shouldOverrideUrlLoading(web, "mgaapp://transportmap?code=PKD&type=PARK");
        assertEquals(View.VISIBLE, main.findViewById(R.id.transport_map_detail_layout).getVisibility());
        assertEquals("Daegwallyeong Park & Ride", ((TextView) main.findViewById(R.id.transport_map_detail_name_text)).getText().toString());
        main.findViewById(R.id.transport_map_detail_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The card opens the stop's detail with the same three extras the parking detail test
        // builds by hand.
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentType.SUB_TRANSPORT_DETAIL, detail.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("PKD", detail.getStringExtra("TRANSPORT_CODE"));
        assertEquals("PARK", detail.getStringExtra("TRANSPORT_TYPE"));
        // The navigate button shows because setUserType(1) ran before the main screen was built.
        assertEquals(View.VISIBLE, main.findViewById(R.id.transport_map_detail_navigate_button).getVisibility());
        main.findViewById(R.id.transport_map_detail_navigate_button).performClick();
        ShadowLooper.idleMainLooper();
        // Navigate starts a screen with the stop's name as TITLE and its master DB coordinates,
        // which are compared to within 1e-9 degrees.
        Intent navigate = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentType.SUB_VENUES_DETAIL_NAVIGATE, navigate.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("Daegwallyeong Park & Ride", navigate.getStringExtra("TITLE"));
        assertEquals(37.6850, navigate.getDoubleExtra("LATITUDE", 0), 1e-9);
        assertEquals(128.7480, navigate.getDoubleExtra("LONGITUDE", 0), 1e-9);
    }

    @Test
    public void shuttleRouteResultOpensItsStopsByRoute() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        // The time is built in the PyeongChang time zone, so the start row reads 09:00 whatever
        // the host's zone is; FEBRUARY is the zero-based month constant.
        Calendar nineOclock = Calendar.getInstance(TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE);
        nineOclock.set(2018, Calendar.FEBRUARY, 10, 9, 0, 0);
        TransportPath path = new TransportPath(nineOclock);
        path.setFromTransport(TransportHelper.INSTANCE.getTransportData("GST", "BUS"));
        path.setToTransport(TransportHelper.INSTANCE.getTransportData("KHS", "BUS"));
        // The results screen is opened directly with a TransportPath from GST to KHS in
        // TRANSPORT_DATA, the same extra name the choose screen's result uses.
        SubActivity results = Robolectric.buildActivity(SubActivity.class, new Intent(main, SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentType.SUB_TRANSPORT_PATH_RESULTS)
                .putExtra("TRANSPORT_DATA", path)).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.transport_path_results_recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layout(list);
        // findViewById picks the first route row, so the first route's stops are the ones that
        // open.
        list.findViewById(R.id.item_transport_path_results_item_view).performClick();
        Intent next = Shadows.shadowOf(results).getNextStartedActivity();
        assertEquals(FragmentType.SUB_TRANSPORT_PATH_RESULTS_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        RecyclerView stops = (RecyclerView) detail.findViewById(R.id.transport_path_results_detail_recycler);
        layout(stops);
        // summary, the starting row, TS-01's three stops, the destination row
        assertEquals(6, stops.getAdapter().getItemCount());
        // The second stop leaves at 09:12, 12 minutes into the trip of about 22 minutes that
        // starts at 09:00.
        assertEquals("09:00", text(stops.getChildAt(0), R.id.item_transport_path_results_detail_header_start_depart_text));
        assertEquals("About 22 min", text(stops.getChildAt(0), R.id.item_transport_path_results_detail_header_estimated_time_text));
        assertEquals("Gangneung Station", text(stops.getChildAt(2), R.id.item_transport_path_results_detail_item_name_text));
        assertEquals("09:12", text(stops.getChildAt(3), R.id.item_transport_path_results_detail_item_depart_time_text));
        assertEquals("Gangneung Olympic Park", text(stops.getChildAt(3), R.id.item_transport_path_results_detail_item_name_text));
        assertEquals("10 min", text(stops.getChildAt(4), R.id.item_transport_path_results_detail_item_estimated_text));
        assertEquals("Kwandong Hockey Centre", text(stops.getChildAt(4), R.id.item_transport_path_results_detail_item_name_text));
    }

    /**
     * Reads the whole response as one string. The \A delimiter matches only at the start of input,
     * so next() returns everything; an empty body would make next() throw.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * An exact 1080 px width with an unspecified height, then a fixed 5000 px frame, so a recycler
     * creates the rows that fit in it.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        v.layout(0, 0, 1080, 5000);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The user tapping a stop field and picking a stop on the choose screen. */
    private static void chooseStop(MainActivity main, int field, TransportChooseData stop) {
        // Tapping a stop field starts the choose screen for a result; the check below makes sure
        // it is the shuttle choose screen.
        main.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent choose = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FragmentType.SUB_TRANSPORT_SHUTTLE_CHOOSE, choose.getSerializableExtra("FRAGMENT_TYPE"));
        // The choose screen is not built. Its result is handed back with result code 301 and the
        // stop under TRANSPORT_DATA, and the idle lets the field show the stop.
        shadow.receiveResult(choose, 301, new Intent().putExtra("TRANSPORT_DATA", stop));
        ShadowLooper.idleMainLooper();
    }
}
