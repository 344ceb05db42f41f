package com.renvitia.mobileguide.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.LanguageHelper.Language;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class WizardActivityTest extends AppTestSupport {

    @Test
    public void eachStepStoresItsChoiceAndDoneOpensMain() throws Exception {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        syncMasterDb(wizard);

        // 1 language
        click(wizard, R.id.wizard_language_fra_text);
        assertEquals(Language.FRA, LanguageHelper.INSTANCE.getAppLanguage());
        next(wizard);

        // 2 time zone: tapping the unselected zone stores it
        int before = PreferenceHelper.INSTANCE.getTimeZoneCode();
        View zone = wizard.findViewById(before == 0
                ? R.id.wizard_time_pyeongchang_time_layout : R.id.wizard_time_local_time_layout);
        zone.performClick();
        waitUntil(() -> true);
        assertNotEquals(before, PreferenceHelper.INSTANCE.getTimeZoneCode());
        next(wizard);

        // 3 terms: Next only after agreeing, which stores the agreed version
        View agree = wizard.findViewById(R.id.wizard_license_agreement_layout);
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

    private static void next(WizardActivity wizard) throws Exception {
        click(wizard, R.id.wizard_nav_next_button_layout);
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per looper turn). */
    private static void click(WizardActivity wizard, int id) throws Exception {
        wizard.findViewById(id).performClick();
        waitUntil(() -> true);
    }
}
