/*
 * Robolectric tests of the main schedule screen hosted in SubActivity. Each test first runs the
 * master database sync with a throwaway Activity. It then starts SubActivity with the
 * MAIN_SCHEDULE fragment type and polls with waitUntil until rows from the server are bound. The
 * first test checks the date header and a medal icon in the matrix. The second finds a medal cell
 * by its content description, opens the events dialog that is tagged with the sport and date,
 * checks its texts and closes it.
 */
package com.renvitia.mobileguide.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.home.HomeTest;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;

import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScheduleMatrixTest extends AppTestSupport {

    @Test
    public void scheduleShowsServerRows() throws Exception {
        // The sync needs an Activity, so a bare one is built just for it. It runs before
        // SubActivity is created, so the schedule screen starts after the sync has been called.
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_SCHEDULE);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView header = (RecyclerView) root.findViewById(R.id.torch_pyeongchang_schedule_header_recycler);
        // The adapter is attached and filled after setup returns, so the wait checks both a
        // non-null adapter and a non-zero count. This avoids a null dereference and an assertion
        // against an empty header.
        waitUntil(() -> header.getAdapter() != null && header.getAdapter().getItemCount() > 0);
        // Seven date columns come back from the test server's schedule data, and "10" is one of
        // their day labels.
        assertEquals(7, header.getAdapter().getItemCount());
        assertNotNull(findText(header, "10"));
        RecyclerView matrix = (RecyclerView) root.findViewById(R.id.torch_pyeongchang_schedule_recycler);
        // Any medal icon found anywhere in the matrix is enough to show that cells were bound with
        // medal data.
        assertNotNull(matrix.findViewById(R.id.item_torch_pyeongchang_schedule_cell_medal_icon));
    }

    @Test
    public void medalCellOpensItsEventsAndCloses() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_SCHEDULE);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        View matrix = activity.findViewById(R.id.torch_pyeongchang_schedule_recycler);
        ArrayList<View> cells = new ArrayList<>();
        // findViewsWithText appends its matches to the list, and the lambda is re-run until that
        // list is non-empty. The content description names the day, the sport and "medal event",
        // so the search picks out that one cell.
        waitUntil(() -> {
            matrix.findViewsWithText(cells, "10 Sat, Speed Skating: medal event", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !cells.isEmpty();
        });

        cells.get(0).performClick();
        // The dialog fragment's tag is the same string as its title. The test waits for the
        // fragment to be added, then looks it up by that tag.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Speed Skating, 10 Feb") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Speed Skating, 10 Feb");
        View content = dialog.getView();
        assertNotNull(findText(content, "Speed Skating, 10 Feb"));
        assertNotNull(findText(content, "Women's 3000m"));
        assertNotNull(findText(content, "20:00"));

        // Closing removes the fragment, so the wait below ends once a lookup by the tag returns
        // null.
        content.findViewById(R.id.torch_spectators_schedule_event_dialog_close_button).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Speed Skating, 10 Feb") == null);
    }
}
