/*
 * Holds the app's current Language as a singleton. When INSTANCE is created, it restores the
 * language from PreferenceHelper or, if nothing is stored, detects it from the device locale and
 * stores it. Torch-relay builds (BuildConst.IS_TORCH_RELAY) use separate preference accessors and
 * detect only English or Korean. changeLanguage updates the field, persists it, rewraps the
 * context configuration and notifies TopicHelper and ResultHelper. Lookups by code return ENG when
 * nothing matches.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseContextWrapper;
import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;

import java.util.Locale;

public enum LanguageHelper {
    INSTANCE;

    /**
     * Set in the constructor and afterwards only by changeLanguage; getAppLanguage returns it
     * directly.
     */
    private Language currentLanguage;

    LanguageHelper() {
        // Runs once, when the enum constant is created on first access to INSTANCE.
        // PreferenceHelper must be usable by then, and so must BaseApplication.getContext() when
        // no code is stored.
        initLanguage();
    }

    @NonNull
    public Language getAppLanguage() {
        return currentLanguage;
    }

    @NonNull
    public Language getLanguageFromLangCode(String langCode) {
        Language language = null;
        if (!TextUtils.isEmpty(langCode)) {
            Language supportedLanguages[] = Language.values();
            for (Language item : supportedLanguages) {
                // This is an exact, case-sensitive match on the three-letter code: "JPN" gives
                // JPN, while "jpn" or an unknown code falls back to ENG.
                if (item.getCode().equals(langCode)) {
                    language = item;
                    break;
                }
            }
        }
        return (language == null) ? getFallbackLanguage() : language;
    }

    @NonNull
    public Language getLanguageFromLocaleCode(String localeCode) {
        Language language = null;
        Language supportedLanguages[] = Language.values();
        for (Language item : supportedLanguages) {
            // This is a substring match on the translate code, taking the first match in
            // declaration order: "ko" or "ko-KR" gives KOR, and "zh" gives CHI. localeCode must
            // not be null, since String.contains rejects null.
            if (item.getTranslateLocaleCode().contains(localeCode)) {
                language = item;
                break;
            }
        }
        return language == null ? getFallbackLanguage() : language;
    }

    public void changeLanguage(Context context, String langCode) {
        if (!TextUtils.isEmpty(langCode)) {
            changeLanguage(context,getLanguageFromLangCode(langCode));
        }
    }

    public void changeLanguage(Context context, Language language) {
        // Nothing happens when the language is unchanged, so persistence, the topic subscription
        // and the changed flag run only on a real switch.
        if (language != null && currentLanguage != language) {
            currentLanguage = language;
            saveLanguage();
            // The ContextWrapper returned here is not kept.
            resetContextConfig(context);

            TopicHelper.INSTANCE.subscribeTopicAsFavourite("ALL");

            ResultHelper.INSTANCE.setIsChangedLanguage(true);
        }
    }

    public ContextWrapper resetContextConfig(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return resetContextConfig(context, config);
    }
    public ContextWrapper resetContextConfig(Context context, Configuration config) {
        return BaseContextWrapper.wrap(context, config);
    }

    private void initLanguage() {
        // Torch-relay builds read their own stored code, so the two build types keep separate
        // stored languages.
        String langCode = BuildConst.IS_TORCH_RELAY ? PreferenceHelper.INSTANCE.getLangCodeTorch()
                : PreferenceHelper.INSTANCE.getLangCode();
        if (TextUtils.isEmpty(langCode)) {
            currentLanguage = detectSystemLanguage();
            // The detected language is stored immediately, so later starts take the stored-code
            // branch.
            saveLanguage();
        } else {
            currentLanguage = getLanguageFromLangCode(langCode);
        }
    }

    private void saveLanguage() {
        if (BuildConst.IS_TORCH_RELAY) {
            PreferenceHelper.INSTANCE.setLangCodeTorch(currentLanguage.getCode());
        }
        else {
            PreferenceHelper.INSTANCE.setLangCode(currentLanguage.getCode());
        }
    }

    @NonNull
    private Language getFallbackLanguage() {
        return Language.ENG;
    }

    @NonNull
    private Language detectSystemLanguage() {
        Language language = null;
        Context context = BaseApplication.getContext();
        Locale appLocale = null;
        // API 24 (N) and later expose a locale list, whose first entry is used; older versions
        // have only the single locale field.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            appLocale = context.getResources().getConfiguration().locale;
        }

        if (appLocale != null) {
            Language supportedLanguages[] = getSupportedLanguages();
            for (Language item : supportedLanguages) {
                // Only the language part is compared, so in a full build a device set to en-GB
                // matches ENG (Locale.US) and fr-CA matches FRA.
                if (TextUtils.equals(item.getLocale().getLanguage(), appLocale.getLanguage())) {
                    language = item;
                    break;
                }
            }
        }
        return (language == null) ? getFallbackLanguage() : language;
    }

    private Language[] getSupportedLanguages() {
        Language supportedLanguages[];
        if (BuildConst.IS_TORCH_RELAY) {
            // Torch-relay builds detect only these two, so a Japanese device locale there falls
            // back to ENG, while other builds pick JPN.
            supportedLanguages = new Language[] { Language.ENG, Language.KOR };
        }
        else {
            supportedLanguages = Language.values();
        }
        return supportedLanguages;
    }

    public enum Language {
        ENG("ENG", Locale.US, "en-US"),
        FRA("FRA", Locale.FRANCE, "fr-FR"),
        KOR("KOR", Locale.KOREA, "ko-KR"),
        JPN("JPN", Locale.JAPAN, "ja-JP"),
        CHI("CHI", Locale.CHINA, "zh-CN");

        private String code = null;
        private Locale locale = null;

        private String translateLocaleCode = null;

        Language(String langCode, Locale locale, String translateLocaleCode) {
            this.code = langCode;
            this.locale = locale;
            this.translateLocaleCode = translateLocaleCode;
        }

        @NonNull
        public Locale getLocale() {
            return this.locale;
        }

        @NonNull
        public String getCode() {
            return this.code;
        }

        @NonNull
        public String getTranslateLocaleCode() { return this.translateLocaleCode; }

        @Override
        @Nullable
        @Deprecated
        public String toString() {
            // Returns the ISO language part, such as "ko", rather than the code "KOR".
            return getLanguage();
        }

        public String getLanguage() {
            return this.locale.getLanguage();
        }

        @Nullable
        public String getDisplayLanguage() {
            String displayLanguage = locale.getDisplayLanguage(this.locale);

            // Capitalises the first character of the language name in its own locale, so
            // "français" becomes "Français"; names in scripts without case, such as Korean, are
            // unchanged.
            return !TextUtils.isEmpty(displayLanguage)
                    ? displayLanguage.substring(0, 1).toUpperCase() + displayLanguage.substring(1, displayLanguage.length())
                    : displayLanguage;
        }

    }
}
