/*
 * Drives the setup wizard under Robolectric page by page: language, time zone, terms, countries,
 * sports and notifications. Each test checks that a tap stores its choice in the helper
 * singletons, and that Done on the last page finishes the wizard and starts the main screen. Each
 * test builds the wizard and syncs the master DB before its first tap. The static helpers are
 * shared with WizardTorchTest: next, click, atAgreedTerms, which brings a wizard to an agreed
 * terms page, and assertPage.
 */
package com.renvitia.mobileguide.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.cheer.Screens;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LanguageHelper.Language;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHelper;
import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationDialog;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;
import com.renvitia.mobileguide.mga.utils.NotificationHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class WizardActivityTest extends AppTestSupport {

    @Test
    public void eachStepStoresItsChoiceAndDoneOpensMain() throws Exception {
        WizardHelper.INSTANCE.setLicenseAgreementVersion(null); // no terms agreed yet
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        syncMasterDb(wizard);

        // 1 language
        click(wizard, R.id.wizard_language_fra_text);
        assertEquals(Language.FRA, LanguageHelper.INSTANCE.getAppLanguage());
        next(wizard);

        // 2 time zone: tapping the unselected zone stores it
        int before = PreferenceHelper.INSTANCE.getTimeZoneCode();
        // Taps whichever zone is not the current one, so the stored code must change either way.
        // With code 0 the Pyeongchang layout is tapped; with any other code the local layout is.
        View zone = wizard.findViewById(before == 0
                ? R.id.wizard_time_pyeongchang_time_layout : R.id.wizard_time_local_time_layout);
        zone.performClick();
        // The condition holds at once, so this only lets queued work run before the assertion.
        waitUntil(() -> true);
        assertNotEquals(before, PreferenceHelper.INSTANCE.getTimeZoneCode());
        next(wizard);

        // 3 terms: Next only after agreeing, which stores the agreed version
        View agree = wizard.findViewById(R.id.wizard_license_agreement_layout);
        // The agreement row stays disabled until the terms have loaded, as the server error test
        // shows.
        waitUntil(agree::isEnabled);
        View nextLayout = wizard.findViewById(R.id.wizard_nav_next_button_layout);
        assertFalse(nextLayout.isEnabled());
        agree.performClick();
        waitUntil(() -> true);
        assertTrue(nextLayout.isEnabled());
        assertNotNull(WizardHelper.INSTANCE.getLicenseAgreementVersion());
        next(wizard);

        // 4, 5 skipped to 6, whose Done finishes the wizard
        click(wizard, R.id.wizard_nav_skip_button);
        next(wizard);
        waitUntil(() -> wizard.isFinishing());
        assertTrue(WizardHelper.INSTANCE.isFinishWizard());
        Intent started = Shadows.shadowOf(wizard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void fullMenuStoresCappedCountriesSportEventsAndNotifications() throws Exception {
        WizardActivity wizard = atAgreedTerms();
        next(wizard);

        // 4 countries: favourites stop at two
        RecyclerView countries = laidOut(wizard.findViewById(R.id.wizard_country_recycler));
        View last = null;
        // i walks the laid-out children, but taps counts only rows that show a country name and
        // are not yet selected, so other rows are passed over. Three taps are made against a cap
        // of two, so the third row must stay unselected. At least three such rows must be laid
        // out.
        for (int i = 0, taps = 0; taps < 3; i++) {
            View row = countries.getChildAt(i);
            if (row.findViewById(R.id.item_wizard_country_noc_name_text) != null && !row.isSelected()) {
                row.performClick();
                waitUntil(() -> true);
                last = row;
                taps++;
            }
        }
        assertEquals(2, FavoriteHelper.INSTANCE.getFavoriteCountryList().size());
        assertFalse(last.isSelected());
        next(wizard);

        // 5 sports: a sport's events dialog, all its events saved, marks the sport
        int sportsBefore = FavoriteHelper.INSTANCE.getFavoriteSportList().size();
        RecyclerView sports = laidOut(wizard.findViewById(R.id.wizard_sport_recycler));
        sports.getChildAt(0).performClick();
        waitUntil(() -> dialog(wizard, WizardEventDialog.class) != null);
        DialogFragment events = dialog(wizard, WizardEventDialog.class);
        RecyclerView eventList = laidOut(events.getDialog().findViewById(R.id.wizard_event_recycler));
        // Row 0 here is the "all" row, which is why at least one event is stored below.
        eventList.getChildAt(0).performClick();
        events.getDialog().findViewById(R.id.wizard_event_save_button).performClick();
        waitUntil(() -> true);
        assertEquals(sportsBefore + 1, FavoriteHelper.INSTANCE.getFavoriteSportList().size());
        assertFalse(FavoriteHelper.INSTANCE.getFavoriteEventList().isEmpty());
        next(wizard);

        // 6 notifications: the official notices row's dialog stores the picked setting
        boolean official = NotificationHelper.INSTANCE.isOnNotificationOfficial();
        click(wizard, R.id.wizard_notification_official_notices_layout);
        DialogFragment notify = dialog(wizard, WizardNotificationDialog.class);
        RecyclerView options = laidOut(notify.getDialog().findViewById(R.id.wizard_notification_dialog_recycler));
        // Per the assertion, row 0 turns the setting off and row 1 turns it on, so the index picks
        // the opposite of the current value. If official is true, row 0 is tapped and false is
        // expected.
        options.getChildAt(official ? 0 : 1).findViewById(R.id.item_wizard_notification_dialog_title_text).performClick();
        waitUntil(() -> true);
        assertEquals(!official, NotificationHelper.INSTANCE.isOnNotificationOfficial());
    }

    @Test
    public void bobsleighListsItsMasterDbEventsAndStoresThePickedOne() throws Exception {
        WizardActivity wizard = atAgreedTerms();
        next(wizard);
        next(wizard);

        // 5 sports: Bobsleigh's dialog lists its three events (after the "all" row); the one picked is stored
        laidOut(wizard.findViewById(R.id.wizard_sport_recycler));
        // Finds the shown view with the text "Bobsleigh" and taps it.
        Screens.clickUp(Screens.waitShown(wizard, "Bobsleigh").get(0));
        waitUntil(() -> dialog(wizard, WizardEventDialog.class) != null);
        DialogFragment events = dialog(wizard, WizardEventDialog.class);
        RecyclerView eventList = laidOut(events.getDialog().findViewById(R.id.wizard_event_recycler));
        // The count is the "all" row plus three events.
        assertEquals(4, eventList.getAdapter().getItemCount());
        // Index 3 is the last of the three events, not the "all" row.
        eventList.getChildAt(3).performClick();
        events.getDialog().findViewById(R.id.wizard_event_save_button).performClick();
        waitUntil(() -> true);
        assertTrue(FavoriteHelper.INSTANCE.isFavoriteSport("BOB"));
        // Exactly one BOB event is stored, so picking a single event does not store the
        // discipline's other events.
        assertEquals(1, FavoriteHelper.INSTANCE.getFavoriteEventList().stream().filter(e -> "BOB".equals(e.disciplineCode)).count());
    }

    @Test
    public void termsServerErrorShowsRetryWhichLoadsThem() throws Exception {
        WizardHelper.INSTANCE.setLicenseAgreementVersion(null);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        syncMasterDb(wizard);
        // The terms request fails with status 500 until the finally block resets it with null,
        // even if waiting for the retry view throws.
        SERVER.fault("/json/terms", "500");
        try {
            next(wizard);
            next(wizard);
            View retry = wizard.findViewById(R.id.wizard_license_content_empty_view);
            waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        } finally {
            SERVER.fault("/json/terms", null);
        }
        View agree = wizard.findViewById(R.id.wizard_license_agreement_layout);
        // With no terms loaded, the agreement row stays disabled.
        assertFalse(agree.isEnabled());
        // Tapping the empty view retries the request, which now succeeds. That enables the
        // agreement row and hides the empty view.
        click(wizard, R.id.wizard_license_content_empty_view);
        waitUntil(agree::isEnabled);
        assertEquals(View.GONE, wizard.findViewById(R.id.wizard_license_content_empty_view).getVisibility());
    }

    /**
     * Checks the tag of the fragment in the content frame and the page text, for example "4 / 4".
     */
    static void assertPage(WizardActivity wizard, String fragmentTag, String index) {
        assertEquals(fragmentTag, wizard.getSupportFragmentManager()
                .findFragmentById(R.id.wizard_content_frame).getTag());
        assertEquals(index, ((TextView) wizard.findViewById(R.id.wizard_nave_page_index_text)).getText().toString());
    }

    /** Starts the wizard as the intro does after its master DB sync and agrees on its terms page (3). */
    static WizardActivity atAgreedTerms() throws Exception {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        syncMasterDb(wizard);
        // Two taps move from the language page past the time zone page to the terms page.
        next(wizard);
        next(wizard);
        View agree = wizard.findViewById(R.id.wizard_license_agreement_layout);
        waitUntil(agree::isEnabled);
        // Taps only when the row is not already selected, so an agreement held from earlier is not
        // tapped again.
        if (!agree.isSelected()) {
            click(wizard, R.id.wizard_license_agreement_layout);
        }
        return wizard;
    }

    static void next(WizardActivity wizard) throws Exception {
        click(wizard, R.id.wizard_nav_next_button_layout);
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per looper turn). */
    static void click(WizardActivity wizard, int id) throws Exception {
        wizard.findViewById(id).performClick();
        waitUntil(() -> true);
    }
}
