/*
 * Tests of the torch relay tabs in TorchMainActivity. Route shows the server's route text and
 * opens a zoomable map, History opens a torch's detail, and About opens a detail dialog and
 * downloads the theme song. Celebration route lists the schedule and opens a day result. Each test
 * opens a tab through the drawer, settles and checks the |-joined screen text. The download test
 * swaps the process-wide ProxySelector so that requests to any host but the local test server are
 * recorded and fail fast, and it restores the old selector afterwards.
 */
package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.github.chrisbanes.photoview.PhotoView;

public class TorchRelayTest extends TorchScreens {

    @Test
    public void routeTabShowsServerRouteAndOpensZoomableMap() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_ROUTE);
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("Let Everyone Shine|2,018 km in 101 days|7,500 torchbearers carry the flame"));
        // the server's events and relay cities are listed in the page
        assertTrue(shown, shown.contains("Events|1|Lighting ceremony|Ancient Olympia, 24 October 2017|2|Arrival in Korea|"));
        assertTrue(shown, shown.contains("1|1 Nov 2017|Incheon|2|4 Nov 2017|Jeju|"));
        tap(main, "Map detail");
        Activity map = openStarted(main);
        assertTrue(map.findViewById(R.id.torch_relay_route_map_detail_image) instanceof PhotoView);
    }

    @Test
    public void historyTabOpensTorchDetail() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_HISTORY);
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("History of the Torch Relay|Summary|A flame that inspires|"));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.torch_relay_history_recycler);
        // Scrolling to the second-to-last position makes the torch pager row bound so it can be
        // found by id.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        settle();
        View torch = main.findViewById(R.id.item_torch_relay_history_torch_pager_root_view);
        torch.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The extra is compared through String.valueOf, which gives the fragment type's name
        // without its class. getIntExtra defaults to 0, so a missing SEQ fails the check.
        assertEquals("TR_SUB_HISTORY_DETAIL", String.valueOf(next.getSerializableExtra("FRAGMENT_TYPE")));
        assertEquals(300, next.getIntExtra("SEQ", 0));
        // the first torch is Rio's: its detail page is named and its logo described after that relay
        Activity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        assertEquals("Torch relay history details, Rio Torch Relay", detail.getTitle().toString());
        assertEquals("Image: Rio Torch Relay", detail.findViewById(R.id.torch_relay_history_detail_image).getContentDescription());
    }

    @Test
    public void aboutTabOpensDetailDialog() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_ABOUT);
        settle();
        ((RecyclerView) main.findViewById(R.id.torch_relay_about_recycler)).scrollToPosition(8);
        settle();
        tap(main, "Torch flame");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("301");
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void aboutTabDownloadsThemeSongThroughFileDownload() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_ABOUT);
        settle();
        RecyclerView about = (RecyclerView) main.findViewById(R.id.torch_relay_about_recycler);
        about.scrollToPosition(about.getAdapter().getItemCount() - 1);
        settle();
        // The song is on the games portal, which this machine cannot reach: the download's requests
        // are noted and sent to a closed port.
        List<URI> asked = new CopyOnWriteArrayList<>();
        int closed;
        // Port 0 asks the system for a free port, and closing the socket leaves nothing listening
        // there. Connections through the proxy on that port are refused at once.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Loopback requests bypass the proxy so the local test server stays reachable.
                // Every other host is recorded and routed to the closed port.
                if (uri.getHost().equals("127.0.0.1")) return Collections.singletonList(Proxy.NO_PROXY);
                asked.add(uri);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            tap(main, "Download");
            // Two toasts are expected: the start notice and the failure message. The old selector
            // is restored in finally, so other tests use the normal proxy setting.
            waitUntil(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            ProxySelector.setDefault(system);
        }
        // the download asked for the song's host, and the user is told it failed
        assertEquals(URI.create(UrlConst.THEME_SONG_URL.getUrl()).resolve("/"), asked.get(0));
        assertTrue(ShadowToast.showedToast("Downloading…"));
        assertEquals("The download failed.", ShadowToast.getTextOfLatestToast());
        // Once the download fails, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void todayRouteListsScheduleAndOpensDayResult() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_CELEBRATION_ROUTE);
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("Schedule|24 Tue|Ancient Olympia|Temple of Hera|31 Tue|Athens|"));
        // A day with no relay lists "There is no relay today." instead of places.
        assertTrue(shown, shown.contains("25 Sat|There is no relay today.|"));
        tap(main, "Incheon");
        String day = shown(openStarted(main));
        // The day result opens with the date and city, then the result date and its text.
        assertTrue(day, day.startsWith("01 Nov 2017|Incheon|01 Nov 2017|The relay covered 60 km in Incheon"));
    }
}
