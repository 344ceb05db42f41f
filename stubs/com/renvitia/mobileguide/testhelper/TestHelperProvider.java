package com.renvitia.mobileguide.testhelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the "test helper" app's configuration provider
 * (content://com.renvitia.mobileguide.testhelper/&lt;key&gt;), which tells the app where and how to
 * run. An insert at a key's URI is answered with a URI whose path is "/" + the key's value, or
 * with null when the key has no value.
 * <p>
 * Values come from Java system properties first, then from a properties file named by the system
 * property {@value #FILE_PROPERTY}. Keys the app asks for: is.configuration.on, app.mode (201
 * pre-open, 200 full menu, 203 torch relay), app_network_direct_input_url,
 * rma_network_direct_input_olympic_url, rma_network_direct_input_paralympic_url, user.type.
 * <p>
 * Not in the app manifest: the launcher and the tests register it, e.g.
 * {@code Robolectric.setupContentProvider(TestHelperProvider.class, AUTHORITY)}.
 */
public class TestHelperProvider extends ContentProvider {

    public static final String AUTHORITY = "com.renvitia.mobileguide.testhelper";

    /** System property naming the settings file. */
    public static final String FILE_PROPERTY = "testhelper.file";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String value = getValue(uri.getLastPathSegment());
        if (value == null) {
            return null;
        }
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(value).build();
    }

    /**
     * The key's value from the system properties, else from the settings file, else null.
     */
    static String getValue(String key) {
        if (key == null) {
            return null;
        }
        String value = System.getProperty(key);
        if (value == null) {
            value = loadFileSettings().getProperty(key);
        }
        return value;
    }

    private static Properties loadFileSettings() {
        Properties settings = new Properties();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                settings.load(in);
            } catch (IOException e) {
                // An unreadable file gives no values.
            }
        }
        return settings;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
