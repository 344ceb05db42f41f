package com.renvitia.mobileguide.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class VenuesTest extends AppTestSupport {

    @Test
    public void venueListShowsServerVenuesAndOpensDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.venues_toolbar_title, FragmentType.MAIN_VENUES));
        waitUntil(() -> {
            RecyclerView list = (RecyclerView) main.findViewById(R.id.game_venues_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = (RecyclerView) main.findViewById(R.id.game_venues_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.item_venues_main_venue_name_text);
        assertTrue(name.getText().length() > 0);
        list.getChildAt(0).findViewById(R.id.item_venues_main_root_view).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncing re-enable clicks

        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentType.SUB_VENUES_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));

        SubActivity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        waitUntil(() -> text(detail, R.id.venues_detail_info_name_text).length() > 0);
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
        VenuesFragment.switchToMapView(findVenuesFragment(main), null);
        MapWebView map = (MapWebView) main.findViewById(R.id.venues_web);
        WebView web = (WebView) map.findViewById(R.id.custom_map_web_view);
        ViewPager pager = (ViewPager) main.findViewById(R.id.venues_map_marker_detail_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        client.shouldOverrideUrlLoading(web, "mgaapp://venuesmap?loading=true");
        client.shouldOverrideUrlLoading(web, "mgaapp://venuesmap?code=GCC");
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals("selectMarker(\"GCC\")", map.getLastEvaluatedScript());
    }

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
}
