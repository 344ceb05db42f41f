package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class HomeTest extends AppTestSupport {

    @Test
    public void homeShowsServerNewsAndOpensDetail() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> findText(root, "Record crowd for Figure Skating session") != null
                && findText(root, "Volunteers keep the Curling venue running") != null);

        ((View) findText(root, "Record crowd for Figure Skating session").getParent()).performClick();
        Intent next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FragmentFactory.FragmentType.SUB_NEWS_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("Record crowd for Figure Skating session", next.getStringExtra("TITLE"));
    }
}
