package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class HomeTest extends AppTestSupport {

    /** The shown view whose text is the given one, or null. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
