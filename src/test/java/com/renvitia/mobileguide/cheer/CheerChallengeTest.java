package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class CheerChallengeTest extends AppTestSupport {

    @Test
    public void cheerWrittenInAppReachesServerAndShowsInDetail() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        Screens.clickUp(Screens.waitShown(main, "Men's 1500m Final A").get(0));
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.waitShown(detail, "Men's 1500m Final A");
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.live_now_detail_recyclerview);
        int before = cards.getAdapter().getItemCount();

        detail.findViewById(R.id.live_now_detail_go_cheer).performClick();
        ShadowActivity.IntentForResult write = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        SubActivity writer = Robolectric.buildActivity(SubActivity.class, write.intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        writer.findViewById(R.id.cheer_challenge_write_nav_next_button_layout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView messages = (RecyclerView) writer.findViewById(R.id.cheer_challenge_write_message_recyclerview);
        View first = messages.getChildAt(0);
        String message = firstText(first);
        first.performClick();
        writer.findViewById(R.id.cheer_challenge_write_nav_next_button_layout).performClick();
        waitUntil(() -> writer.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(writer).getResultCode());

        Shadows.shadowOf(detail).receiveResult(write.intent, Activity.RESULT_OK, null);
        // the detail reloads from the server, which now holds the written cheer
        waitUntil(() -> cards.getAdapter().getItemCount() == before + 1);
        cards.scrollToPosition(before);
        Screens.waitShown(detail, message);
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
