/*
 * Drives the cheer challenge as a user would, against the server. Each test syncs the master DB
 * first and only then opens Cheer On through Screens.openDrawer. A tapped game's detail screen is
 * built from the intent the main screen recorded. Card counts in the detail's list and texts found
 * on the window are the checks. The Realm store and PreferenceHelper are process-wide singletons
 * that outlive a test, which is why a card or message stored here is seen by later steps and the
 * message version is reset after each test.
 */
package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.CheerMsgDB;
import com.renvitia.mobileguide.mga.module.database.extradb.object.MyCardDB;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class CheerChallengeTest extends AppTestSupport {

    @After
    public void forgetCheerMsgVersion() {
        // the app keeps its settings in a static; the next test's fresh app has an empty store
        PreferenceHelper.INSTANCE.setCheerMsgVersion(null);
    }

    @Test
    public void cheerWrittenInAppReachesServerAndShowsInDetail() throws Exception {
        // A bare Activity is enough as the context of the sync. The main screen must open only
        // after the sync is done, or its lists have no master data.
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        // waitShown returns the title's text view, and clickUp climbs to the row that actually
        // listens for the tap.
        Screens.clickUp(Screens.waitShown(main, "Men's 1500m Final A").get(0));
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.waitShown(detail, "Men's 1500m Final A");
        // not a match: the home/away bar is hidden with its section
        assertFalse(detail.findViewById(R.id.item_live_now_progress).isShown());
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.live_now_detail_recyclerview);
        // This is the baseline count; after the write and the reload, exactly one more card is
        // expected.
        int before = cards.getAdapter().getItemCount();

        detail.findViewById(R.id.live_now_detail_go_cheer).performClick();
        // The writer is opened for a result, so the same intent is kept and handed back later to
        // match the request.
        ShadowActivity.IntentForResult write = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        SubActivity writer = Robolectric.buildActivity(SubActivity.class, write.intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first Next leads on to the message list read below; the idle before it lets the
        // writer's first step settle.
        writer.findViewById(R.id.cheer_challenge_write_nav_next_button_layout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView messages = (RecyclerView) writer.findViewById(R.id.cheer_challenge_write_message_recyclerview);
        // getChildAt(0) is the first row laid out, and its first non-empty text is the message
        // expected later in the detail.
        View first = messages.getChildAt(0);
        String message = firstText(first);
        first.performClick();
        writer.findViewById(R.id.cheer_challenge_write_nav_next_button_layout).performClick();
        // The writer finishes itself once the send is done, and waitUntil gives the network thread
        // up to 15 seconds.
        waitUntil(() -> writer.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(writer).getResultCode());

        // Results are not passed between activities built by the test, so the test delivers
        // RESULT_OK to the detail itself.
        Shadows.shadowOf(detail).receiveResult(write.intent, Activity.RESULT_OK, null);
        // the detail reloads from the server, which now holds the written cheer
        waitUntil(() -> cards.getAdapter().getItemCount() == before + 1);
        // The new card sits at index before, so scrolling there binds its row and puts the message
        // on the window.
        cards.scrollToPosition(before);
        Screens.waitShown(detail, message);
    }

    @Test
    public void scrollingAGamesCheersToTheEndLoadsTheNextPage() throws Exception {
        SubActivity detail = openWomens3000mFinal();
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.live_now_detail_recyclerview);
        // the game's card and the server's first page of 50 cheers; the game has 51
        waitUntil(() -> cards.getAdapter().getItemCount() == 51);
        // Reaching the last row, index 50, asks for the next page, and the game's one remaining
        // cheer makes 52 rows.
        cards.scrollToPosition(50);
        waitUntil(() -> cards.getAdapter().getItemCount() == 52);
    }

    @Test
    public void aCardWrittenOnThisPhoneLeavesNoServerCheerUnloadedAndCountsOnce() throws Exception {
        // a card of the game kept on this phone, newer than the server's newest cheer: it follows the game's card
        RealmDatabaseManager.INSTANCE.createRealm();
        RealmDatabaseManager.INSTANCE.insertMyCard(new MyCardDB("OWG2018", "SSKW3000M-------------FNL-000100--",
                "SSK", "GER", "", "M01", "20180211000000", "N"), null, null);
        SubActivity detail = openWomens3000mFinal();
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.live_now_detail_recyclerview);
        // The total of 52 counts the server's 51 cheers plus the phone's card.
        waitUntil(() -> cards.getAdapter().getItemCount() == 51);
        Screens.waitShown(detail, "Total cheers: 52");
        cards.scrollToPosition(50);
        waitUntil(() -> cards.getAdapter().getItemCount() == 52);
        // the server's 51st cheer, on its second page
        cards.scrollToPosition(51);
        // 53 rows are the game's card, the phone's card and all 51 server cheers, so no server
        // cheer was left out by the phone's card.
        waitUntil(() -> cards.getAdapter().getItemCount() == 53);

        // back at the top from the write screen, the first page is built anew: the phone's card is counted once
        cards.scrollToPosition(0);
        // Handing back RESULT_OK without running the writer is enough to make the detail rebuild
        // its first page.
        detail.findViewById(R.id.live_now_detail_go_cheer).performClick();
        Shadows.shadowOf(detail).receiveResult(Shadows.shadowOf(detail).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        waitUntil(() -> cards.getAdapter().getItemCount() == 51);
        Screens.waitShown(detail, "Total cheers: 52");
        // A total of 53 here would mean the phone's card was counted a second time.
        assertFalse(Screens.shows(detail, "Total cheers: 53"));
    }

    @Test
    public void serverCheerCardShowsItsMessageText() throws Exception {
        SubActivity detail = openWomens3000mFinal();
        ((RecyclerView) detail.findViewById(R.id.live_now_detail_recyclerview)).scrollToPosition(1);
        Screens.waitShown(detail, "Proud of you!"); // the newest cheer, message M04
    }

    @Test
    public void storedCheerMessagesAreReplacedWhenTheServersVersionChangesAndKeptWhileItIsTheSame() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        RealmDatabaseManager.INSTANCE.createRealm();
        // A version unlike the server's makes the app treat the stored messages as stale.
        PreferenceHelper.INSTANCE.setCheerMsgVersion("20170101"); // messages kept from an older version
        // The server never sends M99, so whether it survives shows whether the store was replaced.
        storeMessage("M99");
        Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        // The stored version changes to the server's once the refresh has run, so the test waits
        // on it rather than on a fixed time.
        waitUntil(() -> "20180201".equals(PreferenceHelper.INSTANCE.getCheerMsgVersion()));
        // The IDs are sorted in storedIds, so the check does not depend on the store's order.
        assertEquals("[M01, M02, M03, M04, M05]", storedIds());
        assertEquals("Go for gold!", RealmDatabaseManager.INSTANCE.getCheerMsg("ENG", "M01"));
        assertNull(RealmDatabaseManager.INSTANCE.getCheerMsg("ENG", "M99"));

        // the server's version again: what is stored stays as it is
        storeMessage("M99");
        MainActivity again = Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        Screens.waitShown(again, "Men's 1500m Final A");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(500); // the messages were asked for before the list
        ShadowLooper.idleMainLooper();
        // M99 still present proves the matching version left the store untouched.
        assertEquals("[M01, M02, M03, M04, M05, M99]", storedIds());
    }

    /** The cheers of the live now list's second game, opened there once the cheer messages are stored. */
    private static SubActivity openWomens3000mFinal() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        // A stored version means the messages are in Realm, so the cards can show message text
        // such as the one checked by serverCheerCardShowsItsMessageText.
        waitUntil(() -> PreferenceHelper.INSTANCE.getCheerMsgVersion() != null);
        ((RecyclerView) main.findViewById(R.id.cheer_challenge_live_now_recyclerview)).scrollToPosition(2);
        // The scroll to position 2 just before this binds the second game's row so its title can
        // be found.
        Screens.clickUp(Screens.waitShown(main, "Women's 3000m Final").get(0));
        SubActivity detail = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.waitShown(detail, "Women's 3000m Final");
        return detail;
    }

    private static void storeMessage(String id) {
        // The message is stored as "Old cheer" under the given ID, with no callback.
        RealmDatabaseManager.INSTANCE.insertCheerMsg(new ArrayList<>(Collections.singletonList(
                new CheerMsgDB(id, "", "Old cheer", "", "", ""))), null);
    }

    private static String storedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (CheerMsgDB message : RealmDatabaseManager.INSTANCE.getAllCheerMsg()) {
            ids.add(message.getId());
        }
        Collections.sort(ids);
        return ids.toString();
    }

    /**
     * Returns the first non-empty TextView text in depth-first order, or null. Unlike findText, it
     * does not skip views that are not shown.
     */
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
