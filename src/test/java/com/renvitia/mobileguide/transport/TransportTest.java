package com.renvitia.mobileguide.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;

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
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT, 1));
        waitUntil(() -> main.findViewById(R.id.item_transport_direction_header_edit_text) != null);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.transport_direction_recycler);
        int all = list.getAdapter().getItemCount();

        ((EditText) main.findViewById(R.id.item_transport_direction_header_edit_text)).setText("Gangneung");
        main.findViewById(R.id.item_transport_direction_header_search_button).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncing re-enable clicks
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 20000);

        int found = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.item_transport_direction_normal_name_text);
            if (name != null) {
                assertTrue(name.getText().toString(), name.getText().toString().contains("Gangneung"));
                found++;
            }
        }
        assertTrue(found > 0);
        assertTrue(found + 2 < all);
    }

    @Test
    public void parkingDetailShowsServerParkingNumbers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        Intent intent = new Intent(main, SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentType.SUB_TRANSPORT_DETAIL)
                .putExtra("TRANSPORT_CODE", "PKD")
                .putExtra("TRANSPORT_TYPE", "PARK");
        SubActivity detail = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        TextView total = (TextView) detail.findViewById(R.id.transport_detail_parking_lot_total_count_text);
        waitUntil(() -> total.getText().length() > 0);

        assertEquals("3500", total.getText().toString());
        int free = Integer.parseInt(((TextView) detail.findViewById(R.id.transport_detail_parking_lot_free_count_text)).getText().toString());
        assertTrue(free >= 0 && free <= 3500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.transport_detail_parking_layout).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.transport_detail_name_text)).getText().length() > 0);
    }

    @Test
    public void shuttleSearchShowsServerRoutesAndIsKeptAsRecentSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.onDrawerItemClick(new DrawerData.Drawer(R.string.transport_option_all_location, FragmentType.MAIN_TRANSPORT, 2));
        waitUntil(() -> main.findViewById(R.id.item_transport_shuttle_bus_header_from_text) != null);
        chooseStop(main, R.id.item_transport_shuttle_bus_header_from_text, new TransportChooseData("GST", "BUS", true));
        chooseStop(main, R.id.item_transport_shuttle_bus_header_to_text, new TransportChooseData("KHS", "BUS", false));
        main.findViewById(R.id.item_transport_shuttle_bus_header_date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2018, 1, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_transport_shuttle_bus_header_search_path_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentType.SUB_TRANSPORT_PATH_RESULTS, next.getSerializableExtra("FRAGMENT_TYPE"));
        SubActivity results = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.transport_path_results_recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 5000);
        TextView departure = (TextView) list.findViewById(R.id.item_transport_path_results_item_departure_text);
        assertTrue(departure.getText().length() > 0);

        ShadowLooper.idleMainLooper();
        RealmResults<TransportPath> recent = RealmDatabaseManager.INSTANCE.getTransportRecentPathList();
        assertEquals(1, recent.size());
        assertEquals("GST", recent.get(0).getFromTransport().transportCode);
        assertEquals("KHS", recent.get(0).getToTransport().transportCode);
        RecyclerView shuttle = (RecyclerView) main.findViewById(R.id.transport_shuttle_bus_recycler);
        shuttle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        shuttle.layout(0, 0, 1080, 5000);
        TextView row = (TextView) shuttle.findViewById(R.id.item_transport_shuttle_bus_recent_path_text);
        assertTrue(row.getText().toString(), row.getText().toString().contains("Gangneung Station"));
    }

    /** The user tapping a stop field and picking a stop on the choose screen. */
    private static void chooseStop(MainActivity main, int field, TransportChooseData stop) {
        main.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent choose = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FragmentType.SUB_TRANSPORT_SHUTTLE_CHOOSE, choose.getSerializableExtra("FRAGMENT_TYPE"));
        shadow.receiveResult(choose, 301, new Intent().putExtra("TRANSPORT_DATA", stop));
        ShadowLooper.idleMainLooper();
    }
}
