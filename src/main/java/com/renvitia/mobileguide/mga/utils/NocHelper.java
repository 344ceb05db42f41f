/*
 * Caches the NOC rows from the master database for the current company and answers lookups on
 * them: by code, by the user's device time zone, and for descriptions in the app language.
 * getNocTableList is the gate every lookup goes through. It reloads the list whenever the stored
 * company code differs from the preference, and re-sorts the cached list in place when only the
 * app language has changed. getUserNocTable maps the default time zone ID to an inter code through
 * a bundled JSON asset, tried at most once per process. It then finds the row whose interCode
 * matches and caches it until the company changes.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import org.json.JSONObject;

import unnamed.NocLanguageComparator;

public enum NocHelper {
    INSTANCE;

    private final String logTag = NocHelper.class.getSimpleName();

    /**
     * Company and language codes the cached list was built or last sorted for; they are compared
     * with the current values to choose between reload, re-sort or reuse.
     */
    private String compCode;
    private String langCode;
    /**
     * Cached rows; null until the first getNocTableList call.
     */
    private ArrayList<NOCTable> nocTables;

    /**
     * Set once a lookup has run, so a lookup that found no row (userNocTable still null) is not
     * repeated until the company changes.
     */
    private boolean userNocTableResolved = false;
    private NOCTable userNocTable;

    private String userInterCode;
    /**
     * Marks that loading was attempted, so a missing asset or unmatched time zone leaves
     * userInterCode null without retrying on every call.
     */
    private boolean userInterCodeLoaded = false;

    @NonNull
    public ArrayList<NOCTable> getNocTableList() {
        // A fresh copy is returned so callers can modify it without touching the cache.
        ArrayList<NOCTable> nocTables = new ArrayList<>();

        final String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        boolean compConditionMet = TextUtils.equals(this.compCode, curCompCode);

        // A company switch also drops the cached user row, since it came from the old list. A
        // freshly loaded list keeps the query's order; sorting happens only in the else branch,
        // when the cached language no longer matches.
        if (this.nocTables == null || !compConditionMet) {
            this.compCode = PreferenceHelper.INSTANCE.getCurCompCode();
            this.langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            this.nocTables = QueryManager.INSTANCE.getNOCList();
            this.userNocTable = null;
            this.userNocTableResolved = false;
        } else if (!TextUtils.equals(LanguageHelper.INSTANCE.getAppLanguage().getCode(), this.langCode)) {
            this.sortNocTables();
        }

        nocTables.addAll(this.nocTables);

        return nocTables;
    }

    @NonNull
    public String getNocShortDesc(NOCTable nocTable) {
        String nocShortDesc = null;

        if (nocTable != null) {
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case FRA:
                    nocShortDesc = nocTable.fraNocShortDesc;
                    break;
                case KOR:
                    nocShortDesc = nocTable.korNocShortDesc;
                    break;
                default:
                    nocShortDesc = nocTable.engNocShortDesc;
                    break;
            }
        }

        // A null row, or an empty description in the selected language, yields an empty string;
        // there is no fallback to the English text.
        return TextUtils.isEmpty(nocShortDesc) ? "" : nocShortDesc;
    }

    @NonNull
    public String getNocLongDecs(NOCTable nocTable) {
        String nocLongDesc = null;

        if (nocTable != null) {
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case FRA:
                    nocLongDesc = nocTable.fraNocLongDesc;
                    break;
                case KOR:
                    nocLongDesc = nocTable.korNocLongDesc;
                    break;
                default:
                    nocLongDesc = nocTable.engNocLongDesc;
                    break;
            }
        }

        return TextUtils.isEmpty(nocLongDesc) ? "" : nocLongDesc;
    }

    @Nullable
    public NOCTable getNocTable(String nocCode) {
        // Goes through getNocTableList so the search runs on the current company's rows. The first
        // row with an equal nocCode wins, and a null or empty code returns null.
        ArrayList<NOCTable> nocTables = this.getNocTableList();

        if (!TextUtils.isEmpty(nocCode)) {
            for (NOCTable nocTable : nocTables) {
                if (TextUtils.equals(nocTable.nocCode, nocCode)) {
                    return nocTable;
                }
            }
        }

        return null;
    }

    @Nullable
    public NOCTable getUserNocTable(Context context) {
        // The asset is read at most once: the finally block sets the flag even when loading
        // throws. A null context skips loading without setting the flag, so a later call with a
        // context can still try.
        if (context != null && this.userInterCode == null && !this.userInterCodeLoaded) {
            try {
                this.userInterCode = this.loadUserInterCode(context);
            } catch (IOException e) {
                LogHelper.e(this.logTag, "IOException: " + e.getMessage());
            } catch (Exception e) {
                LogHelper.e(this.logTag, "Exception: " + e.getMessage());
            } finally {
                this.userInterCodeLoaded = true;
            }
        }

        final String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();

        // A company change since the list was last loaded forces the user row to be looked up
        // again; findUserNocTable then reloads the list through getNocTableList.
        if (!TextUtils.equals(this.compCode, curCompCode)) {
            this.userNocTable = null;
            this.userNocTableResolved = false;
        }

        if (this.userNocTable == null && !this.userNocTableResolved) {
            this.userNocTable = this.findUserNocTable(this.userInterCode);
            this.userNocTableResolved = true;
        }

        return this.userNocTable;
    }

    private void sortNocTables() {
        LanguageHelper.Language appLanguage = LanguageHelper.INSTANCE.getAppLanguage();
        // Sorts the cached list itself, so copies returned by getNocTableList after this call
        // follow the new order.
        Collections.sort(this.nocTables, NocLanguageComparator.create(appLanguage));
        this.langCode = appLanguage.getCode();
    }

    /**
     * Orders two rows by their long description in the given language, ignoring case; any language
     * other than FRA or KOR uses the English text.
     */
    public static int compareNocLongDesc(LanguageHelper.Language language, NOCTable nocTable, NOCTable compareNocTable) {
        int resId;

        switch (language) {
            case FRA:
                resId = nocTable.fraNocLongDesc.compareToIgnoreCase(compareNocTable.fraNocLongDesc);
                break;
            case KOR:
                resId = nocTable.korNocLongDesc.compareToIgnoreCase(compareNocTable.korNocLongDesc);
                break;

            default:
                resId = nocTable.engNocLongDesc.compareToIgnoreCase(compareNocTable.engNocLongDesc);
                break;
        }
        return resId;
    }

    @Nullable
    private String loadUserInterCode(Context context) throws Exception {
        LogHelper.d(this.logTag, "getUserInterCode()");

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads the whole asset byte by byte into memory before parsing it as one JSON object.
        InputStream inputStream = context.getAssets().open("timezone_to_country_map.json");
        int i;
        i = inputStream.read();
        while (i != -1) {
            byteArrayOutputStream.write(i);
            i = inputStream.read();
        }
        inputStream.close();

        JSONObject jsonObj = new JSONObject(byteArrayOutputStream.toString());
        String id = TimeZone.getDefault().getID();
        // Each key is compared with the device's default time zone ID. The value under the
        // matching key is the inter code returned, and no match returns null.
        for (int e = 0; e < jsonObj.names().length(); ++e) {
            String countryCode = jsonObj.names().getString(e);
            if (TextUtils.equals(id, countryCode)) {
                return jsonObj.getString(countryCode);
            }
        }

        return null;
    }

    @Nullable
    private NOCTable findUserNocTable(String userInterCode) {
        // An empty or null code skips the list entirely. Otherwise the first row whose interCode
        // equals the loaded user code is returned.
        if (!TextUtils.isEmpty(userInterCode)) {
            ArrayList<NOCTable> nocTables = this.getNocTableList();

            for (NOCTable nocTable : nocTables) {
                if (TextUtils.equals(nocTable.interCode, this.userInterCode)) {
                    return nocTable;
                }
            }
        }

        return null;
    }
}
