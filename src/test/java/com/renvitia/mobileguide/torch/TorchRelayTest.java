package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;

import com.github.chrisbanes.photoview.PhotoView;

public class TorchRelayTest extends TorchScreens {

    @Test
    public void routeTabShowsServerRouteAndOpensZoomableMap() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_ROUTE);
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("Let Everyone Shine|2,018 km in 101 days|7,500 torchbearers carry the flame"));
        tap(main, "Map detail");
        Activity map = openStarted(main);
        assertTrue(map.findViewById(R.id.torch_relay_route_map_detail_image) instanceof PhotoView);
    }
}
