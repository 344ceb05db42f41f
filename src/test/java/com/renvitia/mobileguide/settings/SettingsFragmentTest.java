/*
 * Walks the settings screen opened from the main drawer, row by row, and checks what each sub
 * screen saves and what the row shows afterwards. The helpers replay the start-for-result round
 * trip by hand. openRow taps a row and builds the SubActivity that main asked for; the test works
 * that screen; returnResult hands its result code back to main through deliver, which calls
 * onActivityResult under the request's own code. Preferences, favourites, Realm topic rows and
 * subscribed topics are then checked, including a server error and a saved country the master
 * database lacks.
 */
package com.renvitia.mobileguide.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.FcmTopic;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationDialog;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper.Language;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SettingsFragmentTest extends AppTestSupport {

    /**
     * Set by openSettings, which every test calls first; openRow and returnResult act on this
     * instance.
     */
    private MainActivity main;

    /** The settings screen as the drawer's settings button opens it. */
    private void openSettings() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        syncMasterDb(main);
        main.findViewById(R.id.main_drawer_setting_layout).performClick();
        waitUntil(() -> true);
    }

    /** Taps a settings row and starts the screen it asks for, as the system would. */
    private SubActivity openRow(int rowId) throws Exception {
        main.findViewById(rowId).performClick();
        waitUntil(() -> true);
        // peek leaves the request queued, so returnResult can later take the same request from
        // main and answer it under its code.
        Intent intent = Shadows.shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SubActivity.class, intent).setup().get();
    }

    /** The sub screen's result handed back to the main screen, which passes it to the settings. */
    private void returnResult(SubActivity sub) throws Exception {
        // This takes off the request that openRow peeked, and delivers the result code the sub
        // screen set when it finished.
        deliver(main, Shadows.shadowOf(main).getNextStartedActivityForResult(), Shadows.shadowOf(sub).getResultCode());
    }

    /** The system's delivery of a result under the request's own code (Robolectric's receiveResult
     * mixes up requests for the same activity with other extras). */
    public static void deliver(Activity to, ShadowActivity.IntentForResult request, int resultCode)
            throws Exception {
        // onActivityResult is protected, so it is called by reflection. The data Intent passed is
        // always null.
        ReflectionHelpers.callInstanceMethod(Activity.class, to, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, null));
        waitUntil(() -> true);
    }

    private static void tapSave(Activity activity) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // The save label depends on the app language, so views carrying any of the five save
        // labels are gathered in this order, and the first one found is clicked.
        for (int res : new int[] {R.string.toolbar_icon_save_eng, R.string.toolbar_icon_save_kor,
                R.string.toolbar_icon_save_chi, R.string.toolbar_icon_save_jpn, R.string.toolbar_icon_save_fra}) {
            activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(res),
                    View.FIND_VIEWS_WITH_TEXT);
        }
        found.get(0).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void languageRowSavesTheTappedLanguageAndShowsIt() throws Exception {
        openSettings();
        // The target always differs from the current language: JPN unless the app is already in
        // JPN, then FRA. That way the saved change is observable.
        Language target = LanguageHelper.INSTANCE.getAppLanguage() == Language.JPN ? Language.FRA : Language.JPN;
        SubActivity sub = openRow(R.id.settings_general_language_layout);
        sub.findViewById(target == Language.JPN ? R.id.setting_language_jpa_text : R.id.setting_language_fra_text)
                .performClick();
        waitUntil(() -> true);
        tapSave(sub);
        // Saving finishes the sub screen with RESULT_OK and changes the app language before main
        // hears of it.
        assertTrue(sub.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sub).getResultCode());
        assertEquals(target, LanguageHelper.INSTANCE.getAppLanguage());
        returnResult(sub);
        // Only after the result reaches main does the row's info text show the new language's
        // display name.
        assertEquals(target.getDisplayLanguage(),
                ((TextView) main.findViewById(R.id.settings_general_language_info_text)).getText().toString());
    }

    @Test
    public void timeZoneRowSavesTheTappedZoneAndShowsIt() throws Exception {
        openSettings();
        int before = PreferenceHelper.INSTANCE.getTimeZoneCode();
        SubActivity sub = openRow(R.id.settings_general_timezone_layout);
        // When the code is 0 the Pyeongchang option is tapped, otherwise the local one, so the
        // saved code must change and the row must name the option tapped.
        sub.findViewById(before == 0 ? R.id.wizard_time_pyeongchang_time_layout : R.id.wizard_time_local_time_layout)
                .performClick();
        waitUntil(() -> true);
        tapSave(sub);
        assertNotEquals(before, PreferenceHelper.INSTANCE.getTimeZoneCode());
        returnResult(sub);
        assertEquals(main.getString(before == 0 ? R.string.wizard_timezone_pyeongchang_time
                        : R.string.wizard_timezone_local_time),
                ((TextView) main.findViewById(R.id.settings_general_timezone_info_text)).getText().toString());
    }

    @Test
    public void licenceRowsListTheOpenSourceFileAndTheServersTerms() throws Exception {
        openSettings();
        // All three licence rows open the same list screen. Only the open-source list is checked
        // item by item; the other two only have to load some items.
        for (int row : new int[] {R.id.settings_license_open_source_layout, R.id.settings_license_terms_of_use_layout,
                R.id.settings_license_privacy_policy_layout}) {
            SubActivity sub = openRow(row);
            // Each request is taken off main's queue, so the next openRow peeks its own request
            // instead of this one.
            Shadows.shadowOf(main).getNextStartedActivityForResult();
            RecyclerView list = (RecyclerView) sub.findViewById(R.id.settings_license_recycler);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            if (row == R.id.settings_license_open_source_layout) { // the asset's first item
                View first = laidOut(list).getChildAt(0);
                assertEquals("Android Support Library", ((TextView) first.findViewById(
                        R.id.item_settings_license_title_text)).getText().toString());
                assertTrue(((TextView) first.findViewById(R.id.item_settings_license_content_text)).getText()
                        .toString().startsWith("https://developer.android.com/topic/libraries/support-library"));
            }
        }
    }

    @Test
    public void versionRowOffersTheServersUpdateOrSaysLatestOnError() throws Exception {
        openSettings();
        SubActivity sub = openRow(R.id.settings_general_version_layout);
        View download = sub.findViewById(R.id.settings_version_download_latest_version_button);
        // The download button appears once the version check answers, and its tap opens the store
        // page for the app's package.
        waitUntil(() -> download.getVisibility() == View.VISIBLE);
        download.performClick();
        waitUntil(() -> true);
        Intent update = Shadows.shadowOf(sub).getNextStartedActivity();
        assertEquals("market://details?id=com.renvitia.mobileguide", update.getDataString());

        // With the version-check path answering 500, the screen falls back to showing the
        // already-latest text instead of a download.
        SERVER.fault("/intro/deviceVerChk", "500");
        try {
            SubActivity failed = openRow(R.id.settings_general_version_layout);
            View latest = failed.findViewById(R.id.settings_version_already_latest_version_text);
            waitUntil(() -> latest.getVisibility() == View.VISIBLE);
        } finally {
            // The fault is cleared in finally, so later tests get a working version check.
            SERVER.fault("/intro/deviceVerChk", null);
        }
    }

    @Test
    public void versionRowAtTheServersLatestSaysLatestAndOffersNoUpdate() throws Exception {
        openSettings();
        // the server's latest is the installed app's version
        System.setProperty("server.latestversion",
                main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName);
        try {
            SubActivity sub = openRow(R.id.settings_general_version_layout);
            TextView latest = (TextView) sub.findViewById(R.id.settings_version_already_latest_version_text);
            waitUntil(() -> latest.getVisibility() == View.VISIBLE);
            assertEquals(sub.getString(R.string.settings_version_already_latest_version), latest.getText().toString());
            assertEquals(View.GONE, sub.findViewById(R.id.settings_version_download_latest_version_button).getVisibility());
        } finally {
            // Cleared in finally so the property does not carry over into other tests running in
            // the same JVM.
            System.clearProperty("server.latestversion");
        }
    }

    @Test
    public void favouriteCountriesRowEditsThroughTheWizardListAndShowsTheCount() throws Exception {
        openSettings();
        // Every favourite country is removed first, so the count starts at zero and before stays
        // 0.
        for (NOCTable noc : FavoriteHelper.INSTANCE.getFavoriteCountryList()) {
            FavoriteHelper.INSTANCE.removeFavoriteCountry(noc.nocCode); // below the cap of two
        }
        int before = 0;
        SubActivity countries = openRow(R.id.settings_favourites_country_layout);
        countries.findViewById(R.id.settings_country_edit_button).performClick();
        waitUntil(() -> true);
        ShadowActivity.IntentForResult editRequest = Shadows.shadowOf(countries).getNextStartedActivityForResult();
        SubActivity edit = Robolectric.buildActivity(SubActivity.class, editRequest.intent).setup().get();
        RecyclerView list = laidOut(edit.findViewById(R.id.wizard_country_recycler));
        View row = null;
        // Rows are scanned until the first one that has a country name and is not selected.
        for (int i = 0; row == null; i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.item_wizard_country_noc_name_text) != null && !child.isSelected()) {
                row = child;
            }
        }
        row.performClick();
        waitUntil(() -> true);
        assertTrue(row.isSelected());
        // The tap in the wizard list changes the favourites at once, before any result is
        // delivered.
        assertEquals(before + 1, FavoriteHelper.INSTANCE.getFavoriteCountryList().size());

        // The edit screen is answered as cancelled, yet the country screen's list still holds the
        // added country, because the tap above had already saved it.
        deliver(countries, editRequest, Activity.RESULT_CANCELED);
        RecyclerView favourites = (RecyclerView) countries.findViewById(R.id.settings_country_recycler);
        assertEquals(before + 1, favourites.getAdapter().getItemCount());
        returnResult(countries);
        // Main's row shows the count string formatted with before + 1, which is 1.
        assertEquals(main.getString(R.string.settings_my_favorites_favourites_country_info, before + 1),
                ((TextView) main.findViewById(R.id.settings_my_favourites_country_info_text)).getText().toString());
    }

    @Test
    public void favouriteCountriesScreenCountsTwoInThePlural() throws Exception {
        openSettings();
        // Two codes are written straight into preferences, and setAsCompetition(true) is called
        // before the screen opens. The count text must then use the plural string formatted with
        // 2.
        PreferenceHelper.INSTANCE.setFavoriteCountryOG(new HashSet<>(Arrays.asList("KOR", "NOR")));
        FavoriteHelper.INSTANCE.setAsCompetition(true);
        SubActivity countries = openRow(R.id.settings_favourites_country_layout);
        assertEquals(main.getString(R.string.settings_country_count_plural, 2),
                ((TextView) countries.findViewById(R.id.settings_country_count_text)).getText().toString());
    }

    @Test
    public void savedCountryTheDatabaseNoLongerHasKeepsTheFavouritesAfterIt() throws Exception {
        openSettings();
        // URS, gone from the master DB, comes before KOR in the saved set
        PreferenceHelper.INSTANCE.setFavoriteCountryOG(new HashSet<>(Arrays.asList("URS", "KOR")));
        FavoriteHelper.INSTANCE.setAsCompetition(true);
        // The code the database lacks is skipped, not treated as a stop, so KOR is still loaded
        // and is the only entry.
        List<NOCTable> loaded = FavoriteHelper.INSTANCE.getFavoriteCountryList();
        assertEquals(1, loaded.size());
        assertEquals("KOR", loaded.get(0).nocCode);
    }

    @Test
    public void favouriteSportsRowEditsThroughTheWizardListAndSubscribesSportAndEventTopics() throws Exception {
        openSettings();
        SubActivity sports = openRow(R.id.settings_favourites_sport_layout);
        sports.findViewById(R.id.settings_sport_edit_button).performClick();
        waitUntil(() -> true);
        ShadowActivity.IntentForResult editRequest = Shadows.shadowOf(sports).getNextStartedActivityForResult();
        SubActivity edit = Robolectric.buildActivity(SubActivity.class, editRequest.intent).setup().get();
        RecyclerView list = laidOut(edit.findViewById(R.id.wizard_sport_recycler));
        View row = list.getChildAt(0); // Alpine Skiing
        // The Alpine row starts inactive, so the tap adds the sport rather than removing it.
        assertFalse(row.findViewById(R.id.item_wizard_sport_root_view).isActivated());
        row.performClick();
        // Tapping a sport opens the event dialog, and the wait polls until its fragment can be
        // found.
        waitUntil(() -> dialog(edit, WizardEventDialog.class) != null);
        Dialog events = dialog(edit, WizardEventDialog.class).getDialog();
        laidOut(events.findViewById(R.id.wizard_event_recycler)).getChildAt(0).performClick(); // all events
        events.findViewById(R.id.wizard_event_save_button).performClick();
        waitUntil(() -> true);

        // Cancelled again, yet the sport list already holds the one sport saved in the dialog.
        deliver(sports, editRequest, Activity.RESULT_CANCELED);
        assertEquals(1, ((RecyclerView) sports.findViewById(R.id.settings_sport_recycler)).getAdapter().getItemCount());
        returnResult(sports);
        assertEquals(main.getString(R.string.settings_my_favorites_favourites_sports_info, 1),
                ((TextView) main.findViewById(R.id.settings_my_favourites_sports_info_text)).getText().toString());
        String comp = PreferenceHelper.INSTANCE.getCurCompCode() + "_";
        String lang = "_" + LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Two topics are expected in this order: the dash-padded discipline code ALP, then the
        // dash-padded event code ALPWSUPERG. Each is framed by competition code and language, like
        // the country topics.
        List<String> expected = Arrays.asList(comp + "ALP------------------" + lang,
                comp + "ALPWSUPERG------------" + lang);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(expected));
        ArrayList<String> stored = new ArrayList<>();
        for (FcmTopic topic : RealmDatabaseManager.INSTANCE.getAllFcmTopic(CompetitionHelper.INSTANCE.isOlympic(),
                "SPORT")) {
            stored.add(topic.getTopic());
        }
        // The stored SPORT rows must match both topics in the same order, the discipline row
        // before the event row.
        assertEquals(expected, stored);
    }

    @Test
    public void notificationRowSwitchesEventNewsAndItsTopicOffAndOn() throws Exception {
        openSettings();
        TopicHelper.INSTANCE.subscribeTopicAsFavourite("ALL"); // as the finished wizard left them
        waitUntil(() -> true);
        String topic = "Event-" + LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // The first pass switches event news off and the second back on. Each pass checks the
        // preference at once, but checks the Event topic only after main gets the result.
        for (boolean on : new boolean[] {false, true}) {
            SubActivity sub = openRow(R.id.settings_notification_layout);
            sub.findViewById(R.id.wizard_notification_events_news_layout).performClick();
            waitUntil(() -> true);
            RecyclerView options = laidOut(dialog(sub, WizardNotificationDialog.class).getDialog()
                    .findViewById(R.id.wizard_notification_dialog_recycler));
            // Option row 0 turns the setting off and row 1 turns it on, as the preference
            // assertion that follows shows.
            options.getChildAt(on ? 1 : 0).findViewById(R.id.item_wizard_notification_dialog_title_text).performClick();
            waitUntil(() -> true);
            assertEquals(on, PreferenceHelper.INSTANCE.isOnNotificationEventNews());
            returnResult(sub);
            // The Event topic, named Event- plus the language code, follows the preference once
            // the result reaches main.
            assertEquals(on, FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        }
    }
}
