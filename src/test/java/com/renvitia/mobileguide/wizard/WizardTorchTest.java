/*
 * Runs the wizard with the app mode property set to 203, where the agreement and the finish flag
 * use their own torch preferences. The wizard then has four pages, and Done starts
 * TorchMainActivity instead of MainActivity. The static block sets the property when the class
 * loads, before any test runs. Page navigation and the terms agreement come from
 * WizardActivityTest's helpers.
 */
package com.renvitia.mobileguide.wizard;

import static com.renvitia.mobileguide.wizard.WizardActivityTest.assertPage;
import static com.renvitia.mobileguide.wizard.WizardActivityTest.atAgreedTerms;
import static com.renvitia.mobileguide.wizard.WizardActivityTest.click;
import static com.renvitia.mobileguide.wizard.WizardActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Shadows;

/** The wizard of the torch-relay app (mode 203). */
public class WizardTorchTest extends AppTestSupport {

    static {
        System.setProperty("app.mode", "203");
    }

    @Test
    public void keepsItsOwnFinishFlagAndDoneOpensTorchMain() throws Exception {
        // Checked before the wizard is built, so the flag starts false.
        assertFalse(WizardHelper.INSTANCE.isFinishWizard()); // the torch flag, not the full menu's
        WizardActivity wizard = atAgreedTerms();
        assertNotNull(PreferenceHelper.INSTANCE.getLicenseAgreementVersionTorch());
        next(wizard);
        // The page after the terms is already the last of the four.
        assertPage(wizard, "WIZARD_RESULT_NOTIFICATION", "4 / 4");
        assertEquals(View.GONE, wizard.findViewById(R.id.wizard_notification_result_layout).getVisibility());
        // Next on the last page acts as Done and finishes the wizard.
        next(wizard);
        waitUntil(wizard::isFinishing);
        assertTrue(PreferenceHelper.INSTANCE.isFinishWizardTorch());
        assertEquals(TorchMainActivity.class.getName(),
                Shadows.shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }
}
