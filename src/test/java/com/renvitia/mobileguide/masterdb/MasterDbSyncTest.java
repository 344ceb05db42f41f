/*
 * Tests how the master DB sync handles a failing info request, a download that holds no database,
 * and a newer served database. NAME_ASCENDING orders the tests by name, so the fresh-install
 * failure runs first, then the garbled download, then the replacement. ASSET_VERSION is the
 * version left stored when a sync does not replace the bundled DB. The last test serves a modified
 * copy of the bundled file through the server.masterdb system property.
 */
package com.renvitia.mobileguide.masterdb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The intro's master DB sync against the server's /PYJP/. The app's master DB and preferences are
 * singletons kept for the whole class (one process), so the failing sync runs first, on a fresh install.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MasterDbSyncTest extends AppTestSupport {

    /**
     * The name of the bundled DB file under src/main/assets; the newer-DB test copies that same
     * file.
     */
    private static final String ASSET_VERSION = "20180122161948762";

    @Test
    public void failedInfoKeepsTheAssetDb() throws Exception {
        // Starting from Paralympic lets the last assertion show that the failed sync resets the
        // code to OWG2018 rather than keeping the earlier choice.
        CompetitionHelper.INSTANCE.setCompetition(false);
        SERVER.fault("/PYJP/", "500");
        try {
            syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        } finally {
            SERVER.fault("/PYJP/", null);
        }

        // The NOC name is read from the bundled DB, which the failed sync left in place.
        assertEquals("Republic of Korea", QueryManager.INSTANCE.getNOCListFromNOCCode("KOR").engNocLongDesc);
        assertEquals(ASSET_VERSION, PreferenceHelper.INSTANCE.getMasterDBVersion());
        // without the server's service type the app falls back to the Olympic Games
        assertEquals("OWG2018", PreferenceHelper.INSTANCE.getCurCompCode());
    }

    @Test
    public void garbledDownloadKeepsTheOldVersionSoTheNextStartFetchesItAgain() throws Exception {
        SERVER.fault("/PYJP/download/", "http:200"); // the download answers, but holds no database
        try {
            syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        } finally {
            SERVER.fault("/PYJP/download/", null);
        }

        // The stored version stays at the asset's version, so the next sync still sees an older DB
        // and downloads again.
        assertEquals(ASSET_VERSION, PreferenceHelper.INSTANCE.getMasterDBVersion());
    }

    @Test
    public void newerServerDbReplacesTheAsset() throws Exception {
        File served = File.createTempFile("served", ".db");
        served.deleteOnExit();
        // The path is relative to the module's working directory. REPLACE_EXISTING is needed
        // because createTempFile has already created the target file.
        Files.copy(Paths.get("src/main/assets/" + ASSET_VERSION + ".db"), served.toPath(), StandardCopyOption.REPLACE_EXISTING);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(served.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Changing KOR's long name marks the served copy, so the later lookup can tell it apart
        // from the bundled asset.
        db.execSQL("UPDATE noc SET ENG_NOC_LONG_DESC = ? WHERE COMPETITION_CODE = ? AND NOC_CODE = ?",
                new Object[] {"Korea (server)", "OWG2018", "KOR"});
        db.close();
        // The modified file is handed to the test server through this system property before the
        // sync runs.
        System.setProperty("server.masterdb", served.getPath());

        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());

        // The stored version becomes the server's, replacing ASSET_VERSION.
        assertEquals("20180205120000000", PreferenceHelper.INSTANCE.getMasterDBVersion());
        assertEquals("Korea (server)", QueryManager.INSTANCE.getNOCListFromNOCCode("KOR").engNocLongDesc);
        // The Games open and close times are also stored from the server's info during the same
        // sync.
        assertEquals("20180209200000", PreferenceHelper.INSTANCE.getOwgOpen());
        assertEquals("20180225200000", PreferenceHelper.INSTANCE.getOwgClose());
        assertEquals("20180309200000", PreferenceHelper.INSTANCE.getPwgOpen());
        assertEquals("20180318200000", PreferenceHelper.INSTANCE.getPwgClose());
    }
}
