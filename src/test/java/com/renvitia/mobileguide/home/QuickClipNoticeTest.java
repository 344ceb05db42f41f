/*
 * Covers two quick-clip screens. The notice inbox is filled from a push sent as a local broadcast
 * and emptied by its delete-all button. The VR stories list shows the server's videos, and its
 * rows open news details.
 */
package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class QuickClipNoticeTest extends AppTestSupport {

    @Test
    public void inboxListsSavedNoticeAndDeletesAll() throws Exception {
        Intent push = new Intent("android.intent.action.NOTIFICATION_INTENT_ACTION");
        push.putExtra("notificationTitle", "Gate 3 closed");
        push.putExtra("notificationBody", "Use gate 4 today");
        // sendBroadcastSync runs the receivers before it returns, so the notice is handled before
        // the inbox is built.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(push);

        QuickClipActivity activity = Robolectric.buildActivity(QuickClipActivity.class).setup().get();
        // Idles the main looper so the inbox has bound its list before the text is looked for.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "Use gate 4 today"));

        // The delete button asks for confirmation, and the latest dialog's positive button
        // confirms it.
        root.findViewById(R.id.quick_clip_notice_delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> findText(root, "Use gate 4 today") == null);
        // The adapter must also be empty, not just the text gone from the screen.
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.notice_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void vrStoriesListTheServersVideosAndOpenTheirNews() throws Exception {
        // Opens the VR stories screen directly by the fragment type that SubActivity reads from
        // the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.POPUP_QUICK_CLIP_VR_STORIES);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.vr_stories_recycler);
        // Waits for both rows before one is tapped.
        waitUntil(() -> list.getChildCount() == 2);

        ((View) findText(list, "360° VR: Curling").getParent()).performClick();
        // The row's tap starts the news detail with the story's sequence under SEQ.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentFactory.FragmentType.SUB_NEWS_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("0008518", next.getStringExtra("SEQ"));
    }
}
