/*
 * Tests push handling end to end under Robolectric. Each notification test hands a RemoteMessage
 * straight to the messaging service and reads what it posted from the shadow NotificationManager.
 * It then replays the tap by starting FcmIntroActivity with the notification's saved intent, and
 * checks which screen that entry starts next and with which FRAGMENT_TYPE. The other tests check
 * where push state ends up: the refreshed token in preferences, topics subscribed by the wizard
 * and by the settings screens, FcmTopic rows in Realm, the logged analytics event, and the
 * app-indexing entry. Most tests call syncMasterDb with an activity before the flows that read
 * master data.
 */
package com.renvitia.mobileguide.push;

import static com.renvitia.mobileguide.settings.SettingsFragmentTest.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.appindexing.AppIndex;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.firebase.service.FcmInstanceIdService;
import com.renvitia.mobileguide.mga.module.firebase.service.FcmMessagingService;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.home.quick.QuickClipActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.AppIndexingActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.FcmIntroActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.FcmTopic;
import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.realm.RealmResults;

/**
 * Relies on syncMasterDb, waitUntil and laidOut from AppTestSupport.
 */
public class PushTest extends AppTestSupport {

    /**
     * A notice push is checked three ways: the notification it posts, the detail screen its tap
     * leads to, and the inbox list that records it.
     */
    @Test
    public void noticePushPostsNotificationOpeningDetailAndIsListedInInbox() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The master database is synced before the push is sent. The detail title awaited below is
        // not the push's title, so it comes from stored data.
        syncMasterDb(main);

        // This message has data fields only. The third test shows that a message without data
        // posts nothing, while this one is expected to post exactly one notification.
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder()
                .addData("notificationTitle", "Shuttle change").addData("notificationBody", "Line 3 moved")
                .addData("newsType", "notice").addData("noticeSeq", "0004018").addData("competitionCode", "OWG2018")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent unwraps the Intent held in the notification's PendingIntent, so the tap
        // can be replayed by starting that activity directly.
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(FcmIntroActivity.class.getName(), tap.getComponent().getClassName());

        // FcmIntroActivity only routes. It starts the next screen at once, and for a notice that
        // is SubActivity with the new notice-detail fragment type.
        FcmIntroActivity entry = Robolectric.buildActivity(FcmIntroActivity.class, tap).setup().get();
        Intent next = Shadows.shadowOf(entry).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentType.SUB_NEWS_NOTICES_DETAIL_NEW, next.getSerializableExtra("FRAGMENT_TYPE"));
        Activity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        // The detail screen fills in later, so the wait polls until its title view shows the
        // notice's own title, which differs from the notificationTitle sent.
        waitUntil(() -> "Shuttle timetable updated".equals(((TextView) detail.findViewById(
                R.id.include_torch_news_detail_title_textview)).getText().toString()));

        // The quick-clip screen acts as the inbox. The push is listed there under its
        // notificationTitle, which shows it was stored as well as shown.
        Activity inbox = Robolectric.buildActivity(QuickClipActivity.class).setup().get();
        waitUntil(() -> inbox.findViewById(R.id.title_textview) != null);
        assertEquals("Shuttle change", ((TextView) inbox.findViewById(R.id.title_textview)).getText().toString());
    }

    /**
     * A push that arrives while the app is closed must route through IntroActivity. Its stored
     * notice must keep the discipline code taken from the push.
     */
    @Test
    public void resultPushWhileAppIsClosedOpensIntroWithResultAndSavesDiscipline() throws Exception {
        // The routing asserted below depends on this cleared screen type. The tap is expected to
        // go through IntroActivity, with the target packed into extras.
        ActivityHelper.getInstance().setCurrentActivityType(null); // no screen of the app is up
        // A bare Activity that is never set up serves as the context for the sync. No app screen
        // is created, so the closed-app state set above is kept.
        syncMasterDb(Robolectric.buildActivity(Activity.class).get());

        // The Notification's first two arguments are null. The posted title and body still come
        // out formatted from the later pairs: the pair with Super-G gives the title "Medal:
        // Super-G", and the pair with Norway gives the body "Medal winners: Norway".
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder()
                .addData("rsc", "ALPWSUPERG------------FNL-000100--").addData("screen", "ResultComponent")
                .setNotification(new RemoteMessage.Notification(null, null,
                        "Medal_Title ", new String[]{"Super-G"}, "MEDAL_TITLE", new String[]{"Norway"}))
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Medal: Super-G", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Medal winners: Norway", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent tap = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        FcmIntroActivity entry = Robolectric.buildActivity(FcmIntroActivity.class, tap).setup().get();
        Intent next = Shadows.shadowOf(entry).getNextStartedActivity();
        // Because no app screen is up, the tap goes to IntroActivity rather than SubActivity. It
        // carries the result fragment type and the original push data in an FCM bundle, whose
        // screen value names the component to open.
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentType.SUB_DYNAMIC_RESULT, next.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("ResultComponent", next.getBundleExtra("FCM").getString("screen"));

        // Realm is opened only if the flows above left it closed, so the query below can run.
        if (!RealmDatabaseManager.INSTANCE.isOpenRealm()) {
            RealmDatabaseManager.INSTANCE.createRealm();
        }
        String discipline = null;
        // The stored notices are matched by title; the last match wins. If nothing matches,
        // discipline stays null and the assertion fails.
        for (PushNoticeData notice : RealmDatabaseManager.INSTANCE.getAllPushNotice()) {
            if ("Medal: Super-G".equals(notice.getTitle())) {
                discipline = notice.getDisciplineCode();
            }
        }
        // ALP is the first three characters of the rsc code sent above.
        assertEquals("ALP", discipline);
    }

    /**
     * This test covers both the tray-only case and the tap while the wizard is the screen on top.
     */
    @Test
    public void pushTapWhileWizardIsUpReturnsToWizardAndPushWithoutDataIsIgnored() throws Exception {
        // Setting the wizard up makes it the current screen, which decides where the tap below
        // leads.
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // A notification-only message with no data is left to the system. The service posts
        // nothing itself, so the shadow manager stays empty.
        service.onMessageReceived(new RemoteMessage.Builder()
                .setNotification(new RemoteMessage.Notification("Only shown by the system", "x", null, null, null, null))
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());

        // The same service instance now gets a data-only event push with no title fields. It still
        // posts a notification, which becomes the first one in the manager.
        service.onMessageReceived(new RemoteMessage.Builder()
                .addData("newsType", "event").addData("noticeSeq", "0004018").build());
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        FcmIntroActivity entry = Robolectric.buildActivity(FcmIntroActivity.class, tap).setup().get();
        Intent next = Shadows.shadowOf(entry).getNextStartedActivity();
        // With the wizard up, the tap returns to it instead of opening a detail screen. CLEAR_TOP
        // with SINGLE_TOP reuses the running wizard instead of stacking a new one, and the
        // event-detail type goes along as FRAGMENT_TYPE.
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        assertEquals(FragmentType.SUB_NEWS_EVENT_DETAIL, next.getSerializableExtra("FRAGMENT_TYPE"));
    }

    @Test
    public void tokenRefreshIsStored() throws Exception {
        // The assertion compares against the same getToken call, so it holds for whatever token
        // the instance-id service hands out.
        Robolectric.setupService(FcmInstanceIdService.class).onTokenRefresh();
        assertEquals(FirebaseInstanceId.getInstance().getToken("YOUR_SENDER_ID", "FCM"),
                PreferenceHelper.INSTANCE.getPushToken());
    }

    @Test
    public void finishingWizardSubscribesTopicsOfItsChoices() throws Exception {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        syncMasterDb(wizard);
        // Next is pressed on pages 1 to 5. On page 3 the licence is accepted, and on page 4 a
        // country is picked, before Next moves on.
        for (int page = 1; page < 6; page++) {
            if (page == 3) {
                // The agreement row is tapped only once it is enabled; a tap earlier than that
                // would not register the acceptance.
                waitUntil(() -> wizard.findViewById(R.id.wizard_license_agreement_layout).isEnabled());
                wizard.findViewById(R.id.wizard_license_agreement_layout).performClick();
                waitUntil(() -> true);
            }
            if (page == 4) {
                // The wait requires at least two laid-out rows, so getChildAt(1) is not null. The
                // row at index 1 becomes the favourite country.
                waitUntil(() -> wizard.findViewById(R.id.wizard_country_recycler) != null
                        && ((RecyclerView) wizard.findViewById(R.id.wizard_country_recycler)).getChildCount() > 1);
                ((RecyclerView) wizard.findViewById(R.id.wizard_country_recycler)).getChildAt(1).performClick();
                waitUntil(() -> true);
            }
            wizard.findViewById(R.id.wizard_nav_next_button_layout).performClick();
            waitUntil(() -> true);
        }
        // The chosen country is read back from the favourites, so the topic name can be built
        // without knowing which country sat in that row.
        String noc = FavoriteHelper.INSTANCE.getFavoriteCountryCodeList().get(0);
        // A sixth Next press finishes the wizard, which starts MainActivity and finishes itself.
        wizard.findViewById(R.id.wizard_nav_next_button_layout).performClick();
        waitUntil(() -> wizard.isFinishing());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());

        String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
        // Country topics join competition code, NOC code and app language code with underscores,
        // for example compCode_KOR_ENG for a Korean favourite in English.
        String nocTopic = compCode + "_" + noc + "_" + LanguageHelper.INSTANCE.getAppLanguage().getCode();
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.contains(nocTopic));
        // Besides the country topic, finishing the wizard also subscribes the official topic for
        // the language and a platform-wide topic.
        assertTrue(topics.contains("Official-ENG"));
        assertTrue(topics.contains("ANDROID"));
        // The country subscription is also recorded in Realm under the COUNTRY type for the
        // current competition kind.
        RealmResults<FcmTopic> stored = RealmDatabaseManager.INSTANCE.getAllFcmTopic(
                CompetitionHelper.INSTANCE.isOlympic(), "COUNTRY");
        assertEquals(nocTopic, stored.get(0).getTopic());
        // The last logged event carries the favourite choice as its item id: the prefix,
        // competition code, ENG and NOC joined by dots.
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(wizard).getLoggedEvents();
        assertEquals("mga.favourite.country." + compCode + ".ENG." + noc,
                events.get(events.size() - 1).getParams().getString(FirebaseAnalytics.Param.ITEM_ID));
    }

    @Test
    public void changedFavouriteCountriesInSettingsReplaceTheCountryTopics() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.findViewById(R.id.main_drawer_setting_layout).performClick();
        waitUntil(() -> main.findViewById(R.id.settings_favourites_country_layout) != null);
        // The settings country editor is used twice: first only Republic of Korea is left
        // selected, then only United States of America. The assertions then require that KOR's
        // topic is dropped when USA's is added.
        for (String country : new String[]{"Republic of Korea", "United States of America"}) {
            main.findViewById(R.id.settings_favourites_country_layout).performClick();
            waitUntil(() -> true);
            // The request is taken from main before the country screen is built, so deliver can
            // answer it under its own request code.
            ShadowActivity.IntentForResult edit = Shadows.shadowOf(main).getNextStartedActivityForResult();
            // the user's edits in the country screen: the chosen rows off, the new one on (each country once: the
            // user's own country is listed twice)
            SubActivity countries = Robolectric.buildActivity(SubActivity.class, edit.intent).setup().get();
            countries.findViewById(R.id.settings_country_edit_button).performClick();
            waitUntil(() -> true);
            // The edit button starts a second SubActivity holding the wizard's country list.
            // laidOut is applied so its rows exist as child views.
            RecyclerView rows = laidOut(Robolectric.buildActivity(SubActivity.class, Shadows.shadowOf(countries)
                    .getNextStartedActivityForResult().intent).setup().get().findViewById(R.id.wizard_country_recycler));
            List<String> tapped = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                TextView name = (TextView) row.findViewById(R.id.item_wizard_country_noc_name_text);
                // A row is tapped when its selected state differs from whether it is the wanted
                // country, so after the pass only the wanted country is on. The tapped list stops
                // a name listed twice from being toggled back.
                if (name != null && !tapped.contains(name.getText().toString())
                        && row.isSelected() != country.equals(name.getText().toString())) {
                    row.performClick();
                    tapped.add(name.getText().toString());
                }
            }
            // The result goes back to main only, not to the first country screen, whose request
            // was never answered.
            deliver(main, edit, Activity.RESULT_OK);
        }
        String prefix = PreferenceHelper.INSTANCE.getCurCompCode() + "_";
        String suffix = "_" + LanguageHelper.INSTANCE.getAppLanguage().getCode();
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.contains(prefix + "USA" + suffix));
        assertTrue(!topics.contains(prefix + "KOR" + suffix));
        RealmResults<FcmTopic> stored = RealmDatabaseManager.INSTANCE.getAllFcmTopic(
                CompetitionHelper.INSTANCE.isOlympic(), "COUNTRY");
        // A single COUNTRY row remains, so the second pass replaced the KOR topic instead of
        // adding another row beside it.
        assertEquals(1, stored.size());
        assertEquals(prefix + "USA" + suffix, stored.get(0).getTopic());
    }

    @Test
    public void languageSavedInSettingsMovesTopicsToTheNewLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.findViewById(R.id.main_drawer_setting_layout).performClick();
        waitUntil(() -> main.findViewById(R.id.settings_general_language_layout) != null);
        TopicHelper.INSTANCE.subscribeTopicAsFavourite("ALL"); // as the finished wizard left them
        main.findViewById(R.id.settings_general_language_layout).performClick();
        waitUntil(() -> true);
        // The language screen is the SubActivity that the language row asked main to start.
        Activity sub = Robolectric.buildActivity(SubActivity.class,
                Shadows.shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        try {
            // After Korean is tapped, the save control is found by its Korean label. The screen's
            // text follows the tapped language before anything is saved.
            sub.findViewById(R.id.setting_language_kor_text).performClick();
            waitUntil(() -> true);
            ArrayList<View> save = new ArrayList<>();
            sub.getWindow().getDecorView().findViewsWithText(save,
                    sub.getString(R.string.toolbar_icon_save_kor), View.FIND_VIEWS_WITH_TEXT);
            save.get(0).performClick();
            waitUntil(() -> true);

            // Saving Korean moves the official topic from the ENG suffix to the KOR suffix.
            Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
            assertTrue(topics.contains("Official-KOR"));
            assertTrue(!topics.contains("Official-ENG"));
        } finally {
            // English is restored in finally, so a failed assertion does not leave the app in
            // Korean for the tests that follow.
            LanguageHelper.INSTANCE.changeLanguage(main, "ENG");
        }
    }

    @Test
    public void appIndexEntryOpensIntro() throws Exception {
        // A VIEW intent with a web address stands in for opening the app from an indexed link. The
        // entry forwards to IntroActivity and records the view with the App Indexing API, whose
        // first started action must hold that same address.
        Activity entry = Robolectric.buildActivity(AppIndexingActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.winter-games.example/ko/index")))
                .setup().get();
        Intent next = Shadows.shadowOf(entry).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.winter-games.example/ko/index",
                AppIndex.AppIndexApi.getStartedActions().get(0).getObject().getUrl().toString());
    }
}
