package com.renvitia.mobileguide.mga.ui.phone.wizard;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

/**
 * Keeps wizard state in separate preferences per build flavour, so each flavour has its own
 * completion flag and license version.
 */
public enum WizardHelper {
    INSTANCE;


    /**
     * Torch is checked first; IS_FULL_MENU matters only when the build is not torch. This is the
     * same split the activity uses for page flow.
     */
    public boolean isFinishWizard() {
        if (BuildConst.IS_TORCH_RELAY) {
            // Torch - from torch shared preference
            return PreferenceHelper.INSTANCE.isFinishWizardTorch();
        } else if (BuildConst.IS_FULL_MENU) {
            // Full - from full shared preference
            return PreferenceHelper.INSTANCE.isFinishWizardFullMenu();
        }
        // Pre open - from pre open shared preference
        return PreferenceHelper.INSTANCE.isFinishWizardPreOpen();
    }

    public String getLicenseAgreementVersion() {
        if (BuildConst.IS_TORCH_RELAY) {
            // Torch - from torch shared preference
            return PreferenceHelper.INSTANCE.getLicenseAgreementVersionTorch();
        } else if (BuildConst.IS_FULL_MENU) {
            // Full - from full shared preference
            return PreferenceHelper.INSTANCE.getLicenseAgreementVersionFullMenu();
        }
        // Pre open - from pre open shared preference
        return PreferenceHelper.INSTANCE.getLicenseAgreementVersionPreOpen();
    }


    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    public void setFinishWizard() {
        if (BuildConst.IS_TORCH_RELAY) {
            // Torch - to torch shared preference
            PreferenceHelper.INSTANCE.setIsFinishWizardTorch(true);
        } else if (BuildConst.IS_FULL_MENU) {
            // Full - to full shared preference
            PreferenceHelper.INSTANCE.setIsFinishWizardFullMenu(true);
        } else {
            // Pre open - to pre open shared preference
            PreferenceHelper.INSTANCE.setIsFinishWizardPreOpen(true);
        }
    }

    /**
     * The version is stored as given, with no check here.
     */
    public void setLicenseAgreementVersion(String version) {
        if (BuildConst.IS_TORCH_RELAY) {
            // Torch - to torch shared preference
            PreferenceHelper.INSTANCE.setLicenseAgreementVersionTorch(version);
        } else if (BuildConst.IS_FULL_MENU) {
            // Full - to full shared preference
            PreferenceHelper.INSTANCE.setLicenseAgreementVersionFullMenu(version);
        } else {
            // Pre open - to pre open shared preference
            PreferenceHelper.INSTANCE.setLicenseAgreementVersionPreOpen(version);
        }
    }

}
