/*
 * Robolectric tests of the information screens opened from the drawer: tickets, store, links,
 * partners, tour guide, accommodation and translate. Most tests sync the master DB, open a drawer
 * entry, and wait for text that the server's JSON fills in. They then tap a view and check the
 * Intent that MainActivity recorded through its Robolectric shadow. browserOpenedBy is the shared
 * tap-and-check step for links that leave the app as ACTION_VIEW. Tests that inject a server fault
 * clear it in a finally block, so the fault is gone even when an assertion inside the try fails.
 */
package com.renvitia.mobileguide.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.cheer.Screens;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class InfoScreensTest extends AppTestSupport {

    /**
     * Opens a drawer entry after syncing the master DB. A bare Activity is built only to give
     * syncMasterDb a context. The tests that need a particular tab call Screens.openDrawer
     * themselves with their own index instead of -1.
     */
    private MainActivity open(DrawerData.Drawer drawer) throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        return Screens.openDrawer(drawer, -1);
    }

    /**
     * Taps through Screens.clickUp and takes the next started Intent from the shadow. Because the
     * ACTION_VIEW assertion lives here, every caller has already checked the action before it
     * compares data URIs. If the tap started nothing, the Intent is null and getAction throws a
     * NullPointerException.
     */
    private static Intent browserOpenedBy(MainActivity main, View tapped) {
        Screens.clickUp(tapped);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void ticketsBuyOpensServersTicketPage() throws Exception {
        MainActivity main = open(DrawerFactory.TICKETS);
        View buy = Screens.waitShown(main, "Buy tickets").get(0);
        // a tap while the ticket page is still loading waits for it, so tap once it has come
        waitUntil(() -> main.findViewById(R.id.tickets_thumbnail_image).getVisibility() == View.VISIBLE);
        buy.performClick();
        // The data URI is the ticket page address from the server's ticket JSON, handed to the
        // browser unchanged.
        assertEquals("https://tickets.games-portal.example/olympic",
                Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ticketsBuyAfterServerErrorRetriesUntilThePageComes() throws Exception {
        // With the ticket JSON answering 500, the first load finds no page, so the first tap can
        // only show the network-error toast.
        SERVER.fault("/json/tickets/", "500");
        MainActivity main;
        View buy;
        try {
            main = open(DrawerFactory.TICKETS);
            buy = Screens.waitShown(main, "Buy tickets").get(0);
            buy.performClick();
            waitUntil(() -> main.getString(R.string.common_network_error_failed).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Passing null clears the fault for this path, and the finally runs it even if the
            // wait above times out.
            SERVER.fault("/json/tickets/", null);
        }
        // the next tap asks again; the page has come once its picture shows
        buy.performClick();
        waitUntil(() -> main.findViewById(R.id.tickets_thumbnail_image).getVisibility() == View.VISIBLE);
        // Only this tap starts the browser; the earlier tap after recovery asked for the page
        // again.
        buy.performClick();
        assertEquals("https://tickets.games-portal.example/olympic",
                Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeListsOfflineStoresAndOpensOnlineStore() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        // Opens the store on tab index 1 directly instead of through open, because the offline
        // store list and its phone number show on that tab.
        MainActivity main = Screens.openDrawer(DrawerFactory.STORE, 1);
        Screens.waitShown(main, "Super store");
        Screens.waitShown(main, "033-000-2018");
        // a store with branches lists them under its name
        RecyclerView stores = (RecyclerView) main.findViewById(R.id.offline_store_recycler);
        // RecyclerView binds only the rows it lays out, so the last row, where the branch name
        // sits, must be scrolled to before waitShown can find it.
        stores.scrollToPosition(stores.getAdapter().getItemCount() - 1);
        Screens.waitShown(main, "Alpensia Ski Jumping Centre");
        Intent online = browserOpenedBy(main, Screens.waitShown(main, "Store browser").get(0));
        assertEquals("http://store.games-portal.example/", online.getDataString());
    }

    @Test
    public void storeServerErrorShowsErrorViewAndNoOnlineStore() throws Exception {
        // The store JSON fails here, so there is no online store address for the Store browser
        // button to use.
        SERVER.fault("/json/store/", "500");
        try {
            MainActivity main = open(DrawerFactory.STORE);
            Screens.waitShown(main, main.getString(R.string.common_network_error_failed));
            assertFalse(Screens.shows(main, "Super store"));
            Screens.waitShown(main, "Store browser").get(0).performClick();
            // With nothing loaded, the tap starts no activity, so the shadow's queue of started
            // activities is empty and returns null.
            assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        } finally {
            SERVER.fault("/json/store/", null);
        }
    }

    @Test
    public void linksListServerAppsAndOpenOne() throws Exception {
        MainActivity main = open(DrawerFactory.LINKS);
        Screens.waitShown(main, "Transport guide");
        Intent link = browserOpenedBy(main, Screens.waitShown(main, "GoPyeongChang").get(0));
        // the app is not installed here, so its store page opens
        assertEquals("market://details?id=com.gwd.ict", link.getDataString());
    }

    @Test
    public void partnerLogosOpenTheirSiteOrTheirGroupsLinks() throws Exception {
        // Checks two kinds of partner entries: a logo that opens one site directly, and a group
        // row that opens a dialog listing its members' links.
        MainActivity main = open(DrawerFactory.PARTNERS);
        Screens.waitShown(main, "Worldwide Olympic Partners");
        assertEquals("https://www.games-portal.example/en/sszone", browserOpenedBy(main, Screens.waitShown(main, "Sponsor Showcase Zone").get(0)).getDataString());
        Screens.waitShown(main, "Official Partners");
        assertEquals("https://www.coca-cola.com", browserOpenedBy(main, Screens.waitShown(main, "Coca-Cola").get(0)).getDataString());

        // The group entry is the list's last row, so the list is scrolled there first to get it
        // bound.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.torch_links_recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.clickUp(Screens.waitShown(main, "Showcase pavilions").get(0));
        // Runs pending main-thread work so the dialog from the tap exists before ShadowDialog is
        // asked for the latest one.
        ShadowLooper.idleMainLooper();
        View group = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText fills rows with the matching views inside the dialog's window;
        // rows.get(0) throws if the pavilion row is absent.
        group.findViewsWithText(rows, "Worldwide partner 3 pavilion", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("https://www.games-portal.example/en/partners/worldwide-partner-3-pavilion", browserOpenedBy(main, rows.get(0)).getDataString());
    }

    @Test
    public void tourGuideListsHostCityPlacesAndOpensDetail() throws Exception {
        MainActivity main = open(DrawerFactory.TOUR_GUIDE);
        Screens.clickUp(Screens.waitShown(main, "Ski Jump Observatory").get(0));
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        // The place detail does not open in MainActivity. The Intent names the detail fragment
        // through FRAGMENT_TYPE, and Robolectric only records the start, so the test builds
        // SubActivity from that Intent itself.
        assertEquals(FragmentFactory.FragmentType.SUB_TOUR_GUIDE_DETAIL, detail.getSerializableExtra("FRAGMENT_TYPE"));
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, detail).setup().get();
        // the server's detail of the place: its title, date, views (one more than before) and HTML body
        TextView title = (TextView) Screens.waitShownId(sub, R.id.tour_guide_host_city_detail_title);
        // The title is filled after the detail request returns, so the test waits for any text
        // before comparing it.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("Ski Jump Observatory", title.getText().toString());
        assertEquals("12 Jan 2018", ((TextView) sub.findViewById(R.id.tour_guide_host_city_detail_date)).getText().toString());
        assertEquals("505", ((TextView) sub.findViewById(R.id.tour_guide_host_city_detail_hit)).getText().toString());
        WebView body = (WebView) sub.findViewById(R.id.tour_guide_host_city_detail_webview);
        // The body is loaded as data with a base URL, not from a URL, so the check reads the
        // shadow's last loadDataWithBaseURL call.
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("is a favourite of visitors"));
    }

    @Test
    public void tourGuideLinksTabOpensTourSiteAndTourApp() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        // Tab index 2 is the one holding the tour website and app buttons.
        MainActivity main = Screens.openDrawer(DrawerFactory.TOUR_GUIDE, 2);
        assertEquals("http://www.gangwon.to/en", browserOpenedBy(main, Screens.waitShown(main, "Website").get(0)).getDataString());
        // Lets the first tap's main-thread work finish before the second button is looked up and
        // tapped.
        ShadowLooper.idleMainLooper();
        // the app is not installed here, so its store page opens
        assertEquals("market://details?id=com.gwd.ict", browserOpenedBy(main, Screens.waitShown(main, "Gangwon app").get(0)).getDataString());
    }

    @Test
    public void accommodationShowsServerPage() throws Exception {
        MainActivity main = open(DrawerFactory.ACCOMMODATION);
        WebView web = findWebView(main.getWindow().getDecorView());
        // The page URL is set asynchronously, so the test waits until the shadow has recorded a
        // load.
        waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        // The page comes from the test server's base URL, with an English page name matching the
        // app language.
        assertEquals(SERVER.baseUrl() + "/json/accommodation/acc_ENG.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void translateHandsOverToInterpreterStorePageWhenNotInstalled() throws Exception {
        MainActivity main = open(DrawerFactory.HOME);
        // There is no drawer entry in use here for translate, so the test switches MainActivity's
        // fragment straight to MAIN_TRANSLATE.
        main.setFragment(FragmentFactory.FragmentType.MAIN_TRANSLATE, null);
        Intent store = browserOpenedBy(main, Screens.waitShownId(main, R.id.translate_btn));
        assertEquals("market://details?id=com.hancom.interfree.genietalk", store.getDataString());
    }

    @Test
    public void translateOpensInstalledInterpreterInAppLanguage() throws Exception {
        MainActivity main = open(DrawerFactory.HOME);
        // Registers a launcher activity for the interpreter's package with the shadow
        // PackageManager. The app's lookup then finds it installed, whereas the previous test,
        // lacking this, gets the store page.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.hancom.interfree.genietalk");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.hancom.interfree.genietalk";
        app.activityInfo.name = "Main";
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(launcher, app);
        main.setFragment(FragmentFactory.FragmentType.MAIN_TRANSLATE, null);
        Intent open = browserOpenedBy(main, Screens.waitShownId(main, R.id.translate_btn));
        // The URI carries lang=en, taken from the app's language setting under test.
        assertEquals("genietalk://translate?lang=en", open.getDataString());
    }
}
