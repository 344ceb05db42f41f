/*
 * Checks two home behaviours. First, a news item from the server opens its detail screen as a new
 * activity. Second, the Paralympic weather is fetched again after its first fetch fails. For that,
 * the test switches competition through the drawer while the test server fails the Paralympic
 * weather list. It then builds a new MainActivity and expects the six Paralympic venues in the
 * weather picker.
 */
package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.customdialog.CustomDialog;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class HomeTest extends AppTestSupport {

    @Test
    public void homeShowsServerNewsAndOpensDetail() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for both news titles, so the list is loaded before one is tapped.
        waitUntil(() -> findText(root, "Record crowd for Figure Skating session") != null
                && findText(root, "Volunteers keep the Curling venue running") != null);

        ((View) findText(root, "Record crowd for Figure Skating session").getParent()).performClick();
        // The started activity is read from the application's shadow rather than the activity's.
        Intent next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FragmentFactory.FragmentType.SUB_NEWS_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("Record crowd for Figure Skating session", next.getStringExtra("TITLE"));
    }

    @Test
    public void paralympicWeatherIsFetchedAgainAfterItsFirstFetchFailed() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity olympic = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "-8".equals(((TextView) olympic.findViewById(R.id.item_home_weather_temperature)).getText().toString()));
        // The fault is set only after the Olympic weather is shown, so only the fetch after the
        // switch fails; the finally block clears it.
        SERVER.fault("/json/home/venueWeatherList_PWG2018", "http:503");
        try {
            olympic.findViewById(R.id.main_drawer_change_competition_layout).performClick();
            // The wait ends once anything is logged under the WeatherHelper tag.
            waitUntil(() -> !ShadowLog.getLogsForTag("WeatherHelper").isEmpty());
        } finally {
            SERVER.fault("/json/home/venueWeatherList_PWG2018", null);
        }
        // the app opened again: the weather of the six Paralympic venues, not the Olympic thirteen
        MainActivity paralympic = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView temperature = (TextView) paralympic.findViewById(R.id.item_home_weather_temperature);
        waitUntil(() -> "-8".equals(temperature.getText().toString()));
        paralympic.findViewById(R.id.item_home_weather_plus_button).performClick();
        ShadowLooper.idleMainLooper();
        CustomDialog venues = (CustomDialog) paralympic.getSupportFragmentManager().findFragmentByTag("CustomDialog");
        // Six entries in the picker show that the second fetch loaded the Paralympic list.
        assertEquals(6, ((ListView) venues.getView().findViewById(R.id.include_custom_dialog_default_listview)).getCount());
    }
}
