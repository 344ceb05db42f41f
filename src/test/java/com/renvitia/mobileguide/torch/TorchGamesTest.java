/*
 * Tests of the games tabs in the torch app, which are reached from the home screen's banner
 * WebView. A banner link is simulated by handing it straight to the WebView's client. The app
 * handles the ticket deep link by switching to the games tabs, and sends other links to the
 * browser. One test checks the banner page and the Tickets tab's buy link. The other checks the
 * Olympic and Paralympic schedule matrices and the events dialog of a medal cell.
 */
package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/** The PyeongChang 2018 games tabs of the torch app, which the home banner's ticket link opens. */
public class TorchGamesTest extends TorchScreens {

    /** The games tabs, as the torch home's banner opens them when its ticket link is tapped. */
    private static TorchMainActivity openGamesFromBanner() throws Exception {
        TorchMainActivity main = startTorchMain();
        tapBannerLink(main, "mgaapp://view?page=ticket");
        return main;
    }

    /** A link tapped in the banner page, which the page's WebViewClient is given. */
    private static boolean tapBannerLink(TorchMainActivity main, String link) throws Exception {
        WebView banner = (WebView) main.findViewById(R.id.torch_home_banner_web_view);
        // The link goes straight to the client's shouldOverrideUrlLoading instead of through a
        // page load. True means the app handled the link itself rather than letting the WebView
        // load it.
        boolean handled = Shadows.shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, link);
        settle();
        return handled;
    }

    private static String dialogTexts(TorchMainActivity main, String tag) {
        // The dialog is looked up by its tag and must be showing. If the tag is missing, the cast
        // value is null and the next line throws.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    @Test
    public void bannerTicketLinkOpensTicketsTabWhoseBuyOpensTicketPage() throws Exception {
        TorchMainActivity main = startTorchMain();
        String page = Shadows.shadowOf((WebView) main.findViewById(R.id.torch_home_banner_web_view)).getLastLoadedUrl();
        // The banner's loaded URL is fetched from the test server to check that the page really
        // contains the ticket link. With the \A delimiter, Scanner returns the whole stream as one
        // token.
        try (InputStream in = new URL(page).openStream()) {
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html, html.contains("<a href=\"mgaapp://view?page=ticket\"><b>Buy tickets</b></a>"));
        }
        // the banner's other links open in the browser
        assertTrue(tapBannerLink(main, "http://store.games-portal.example/"));
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://store.games-portal.example/", browser.getDataString());

        tapBannerLink(main, "mgaapp://view?page=ticket");
        assertTrue(shown(main).startsWith("Olympic Schedule|Paralympic Schedule|Game Venues|Tag Board|Tickets|"));
        // Index 4 is Tickets, the fifth tab in the order shown above.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.id_slide_tab_view_pager)).getCurrentItem());
        // The thumbnail becomes visible once the ticket content has loaded, and only then is "Buy
        // tickets" tapped.
        waitUntil(() -> main.findViewById(R.id.tickets_thumbnail_image).getVisibility() == View.VISIBLE);
        tap(main, "Buy tickets");
        assertEquals("https://tickets.games-portal.example/olympic", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void scheduleTabsShowEachGamesMatrixAndACellItsEvents() throws Exception {
        TorchMainActivity main = openGamesFromBanner();
        tap(main, "Olympic Schedule");
        assertTrue(shown(main).contains("February\n2018|Sat|10|Sun|11|Wed|14|Fri|16|Sat|17|Alpine Skiing|Biathlon|Bobsleigh|"));
        tap(main, "Paralympic Schedule");
        String shown = shown(main);
        assertTrue(shown, shown.contains("March\n2018|Sat|10|Sun|11|Mon|12|Wed|14|Sat|17|Para Alpine Skiing|Para Biathlon|"));

        // a medal day opens its events
        View para = main.findViewById(R.id.id_slide_tab_view_pager);
        ArrayList<View> cell = new ArrayList<>();
        // The search covers the whole pager, which holds both schedule pages. The content
        // description marks day 10's Para Biathlon medal cell.
        para.findViewsWithText(cell, "10 Sat, Para Biathlon: medal event", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cell.get(0).performClick();
        settle();
        // The dialog lists the title, event, phase, venue and time, followed by its Close button.
        assertEquals("Para Biathlon, 10 Mar|Men's 7.5km Sitting|Final|Alpensia Biathlon Centre|10:00|Close|",
                dialogTexts(main, "Para Biathlon, 10 Mar"));
    }
}
