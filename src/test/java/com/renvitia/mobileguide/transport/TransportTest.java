package com.renvitia.mobileguide.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;

import org.junit.Test;
import org.robolectric.Robolectric;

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
}
