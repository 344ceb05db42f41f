package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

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

    @Test
    public void koreanVisitorsLiveBannerPlaysTheServersStream() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        PreferenceHelper.INSTANCE.setUserType(1);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView banners = (RecyclerView) activity.findViewById(R.id.item_home_banner_recyclerview);
            waitUntil(() -> banners.getChildCount() == 6);
            // the live banner ignores taps until the streaming id has come with the home contents
            waitUntil(() -> banners.getChildAt(4).findViewById(R.id.item_banner_layout).performClick()
                    && Shadows.shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("ScMzIvxBSi4", next.getStringExtra("VIDEO_ID"));
        } finally {
            PreferenceHelper.INSTANCE.setUserType(0);
        }
    }
}
