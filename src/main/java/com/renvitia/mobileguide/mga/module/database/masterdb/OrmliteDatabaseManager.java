/*
 * Keeps one shared ORMLite helper for the master database and installs that database from a
 * bundled asset. The enum constructor runs initDatabase once, which opens the helper. It then
 * copies the asset over the database file when the file is missing, or when the asset's version is
 * newer than the version stored in preferences; the asset's version comes from its file name.
 * After a successful copy the asset version is saved, so later launches skip the copy. Callers get
 * the helper through getOrmLiteHelper, which reopens it after close.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.MasterDatabaseHelper;

/**
 * The JVM creates INSTANCE once, on first access, so the setup in the constructor runs only that
 * one time.
 */
public enum OrmliteDatabaseManager {
    INSTANCE;

    private final String logTag = OrmliteDatabaseManager.class.getCanonicalName();

    public final static String MASTER_DB_NAME = "olympic.db";

    /**
     * Null until open() runs and again after close(); open() and getOrmLiteHelper() replace it
     * when it is null or reports closed.
     */
    private MasterDatabaseHelper ormLiteHelper = null;

    OrmliteDatabaseManager() {
        // singleton
        LogHelper.i(logTag, "++OrmliteDatabaseManager()++");
        initDatabase();
    }

    private void initDatabase() {
        LogHelper.i(logTag, "++init()++");
        open();

        File file = getDatabaseFile();
        if (file != null && file.exists()) {
            // An existing file is kept unless the asset is newer; a missing file is always copied.
            if (!isForceUpdate()) {
                return;
            }
        }

        copyFileFromAssets(file);
        // Records the asset version only when the copied file is in place. A failed copy removes
        // the partial file, so the next launch copies it again.
        if (file != null && file.exists()) {
            updateVersionName();
        }
    }

    private boolean isForceUpdate() {
        LogHelper.i(logTag, "++isForceUpdate()++");
        String dbAssetVersion = getAssetDbVersion();
        String dbUserVersion = PreferenceHelper.INSTANCE.getMasterDBVersion();

        try {
            // Plain String comparison, character by character. For digit strings of equal length
            // this matches numeric order: "124" against "123" is positive and forces the copy,
            // while an equal stored version gives 0 and keeps the file.
            if (dbAssetVersion.compareTo(dbUserVersion) > 0) {
                LogHelper.i(logTag, "++Master DB update Success");
                return true;
            }
        } catch (NumberFormatException e) {
            LogHelper.i(logTag, "++isOldVersion : DB 버전 Integer 변환 실패");
        }

        LogHelper.i(logTag, "++Master DB update None");
        return false;
    }

    public void open() {
        LogHelper.d(logTag, "open Database");
        if (!isOpen()) {
            this.ormLiteHelper = new MasterDatabaseHelper(BaseApplication.getContext(), MASTER_DB_NAME, null, 1);
        }
    }

    public boolean isOpen() {
        LogHelper.i(logTag, "isOpen()");
        return ormLiteHelper != null && ormLiteHelper.isOpen(); // 현재 열려있는 상태인지 체크, 만약 연결이 끊어졌거나 연결이 되지 않은 상태라면 false 반환.
    }

    public void close() {
        LogHelper.i(logTag, "close()");
        // 연결이 아직 되어있으면 끊어주고 null처리를 한다.
        if (isOpen()) {
            ormLiteHelper.close();
        }

        // Cleared even when already closed, so the next open() or getOrmLiteHelper() builds a
        // fresh helper.
        ormLiteHelper = null;
    }

    public MasterDatabaseHelper getOrmLiteHelper() {
        if (ormLiteHelper == null || !isOpen()) {
            open();
        }

        return ormLiteHelper;
    }

    private void copyFileFromAssets(File targetFile) {
        LogHelper.i(logTag, "++copyFileFromAssets()++");
        InputStream is = null;
        OutputStream os = null;
        boolean failed = false;

        try {
            is = BaseApplication.getContext().getAssets().open("20180122161948762.db");
            // mkdir creates only the last directory level, so the parent of the database directory
            // must already exist.
            File parent = new File(targetFile.getParent());
            if (!parent.exists())
                parent.mkdir();

            os = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at the end of the asset; the last chunk can be shorter than 1024, so
            // only length bytes are written.
            while ((length = is.read(buffer, 0, 1024)) != -1) {
                os.write(buffer, 0, length);
            }

        } catch (IOException e) {
            failed = true;
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        } catch (Exception e) {
            failed = true;
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
                }
            if (os != null)
                try {
                    os.close();
                } catch (IOException e) {
                    LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
                }
            // Runs after both streams are closed, so a partly written file is removed.
            if (failed && targetFile != null)
                targetFile.delete();
        }
    }

    private File getDatabaseFile() {
        return BaseApplication.getContext().getDatabasePath(MASTER_DB_NAME);
    }

    private String getAssetDbVersion() {
        // The version is the asset name up to its first dot; for example, a name "123.db" gives
        // "123".
        return "20180122161948762.db".substring(0, "20180122161948762.db".indexOf("."));
    }

    private void updateVersionName() {
        LogHelper.i(logTag, "++updateVersionName()++");
        PreferenceHelper.INSTANCE.setMasterDBVersion(getAssetDbVersion());
    }
}
