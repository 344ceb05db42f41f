package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.overlay.NMapPOIitem;
import com.nhn.android.mapviewer.overlay.NMapPOIdataOverlay;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;

import java.util.List;

public class TorchVenuesTest extends TorchScreens {

    @Test
    public void venueDetailShowsItsParts() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_GAME_VENUES);
        settle();
        tap(main, "PyeongChang Olympic Stadium");
        Activity detail = openStarted(main);
        String shown = shown(detail);
        // the server's venue: its name, info (map, ticket, location), facilities and the other venues
        assertTrue(shown, shown.contains("PyeongChang Olympic Stadium|"));
        assertTrue(shown, shown.contains("Info map|Info ticket|PyeongChang-gun, Gangwon-do|"));
        assertTrue(shown, shown.contains("Facilities|Information desk|First aid|"));
        assertTrue(shown, shown.contains("Gangneung cluster|"));
        // the info part is as tall as its rows, none cut off
        View info = detail.findViewById(R.id.torch_venues_detail_info_view);
        assertEquals(contentHeight(info), info.getHeight());
    }

    /** The venue's map screen, opened from the venue's detail as the user does. */
    private static Activity openVenueMap(String venue) throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_GAME_VENUES);
        settle();
        tap(main, venue);
        Activity detail = openStarted(main);
        tap(detail, "Info map");
        return openStarted(detail);
    }

    @Test
    public void venueMapShowsTheServersMapPictureOfTheVenue() throws Exception {
        Activity map = openVenueMap("PyeongChang Olympic Stadium");
        // the server's map picture with the map maker's logo, under it the venue's name, its "Venue" label and address
        assertTrue(((ThumbnailView) map.findViewById(R.id.transport_detail_map_thumbnail)).isResponseSuccess());
        assertTrue(map.findViewById(R.id.transport_detail_map_naver_logo_layout).isShown());
        String shown = shown(map);
        assertTrue(shown, shown.startsWith("PyeongChang Olympic Stadium|Venue||PyeongChang-gun, Gangwon-do|"));
    }

    @Test
    public void venueMapWithoutItsPictureShowsTheLiveMapAtTheVenue() throws Exception {
        SERVER.fault("/contents/img/map_", "http:404");
        Activity map;
        try {
            map = openVenueMap("Alpensia Ski Jumping Centre");
        } finally {
            SERVER.fault("/contents/img/map_", null);
        }
        assertFalse(map.findViewById(R.id.transport_detail_map_thumbnail).isShown());
        assertFalse(map.findViewById(R.id.transport_detail_map_naver_logo_layout).isShown());
        // the map is centred on the venue, with one pin there in the venue's colour (green: teal pin)
        NMapView view = (NMapView) map.findViewById(R.id.transport_detail_map);
        NGeoPoint centre = view.getMapController().getMapCenter();
        assertEquals(37.6655, centre.getLatitude(), 1e-9);
        assertEquals(128.6804, centre.getLongitude(), 1e-9);
        assertEquals(12, view.getMapController().getZoomLevel());
        List<NMapPOIitem> pins = ((NMapPOIdataOverlay) view.getOverlays().get(0)).getPOIdata().getPOIitems();
        assertEquals(1, pins.size());
        assertEquals(centre.toString(), pins.get(0).getPoint().toString());
        assertEquals(R.drawable.icon_pin_teal, pins.get(0).getMarkerId());
    }
}
