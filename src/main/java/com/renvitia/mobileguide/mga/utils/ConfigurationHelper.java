/*
 * Loads optional runtime overrides (app mode, user type, network URLs) and applies them to build
 * flags and preferences. Each value is fetched by inserting into a content URI whose returned path
 * carries the value. A missing or failing lookup keeps the default. All lookups happen once, in
 * the constructor. setConfiguration then pushes app mode and user type only when overrides are
 * enabled, but always writes the result-service URL for the current competition.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.ContentValues;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;

public enum ConfigurationHelper {
    INSTANCE;

    private final String TAG = ConfigurationHelper.class.getSimpleName();
    private final String APP_MODE_CONFIG_KEY = "app.mode";
    private final String USER_TYPE_CONFIG_KEY = "user.type";
    private final String RMA_OLYMPIC_CONFIG_KEY = "rma_network_direct_input_olympic_url";
    private final String RMA_PARALYMPIC_CONFIG_KEY = "rma_network_direct_input_paralympic_url";
    private final String APP_NETWORK_CONFIG_KEY = "app_network_direct_input_url";
    private final String IS_CONFIG_ON_CONFIG_KEY = "is.configuration.on";

    private boolean configurationOn;
    private int appMode;
    private int userType;
    private String appNetworkUrl;
    private String rmaOlympicUrl;
    private String rmaParalympicUrl;

    ConfigurationHelper() {
        // Read first, because it gates whether the URL overrides are even looked up.
        configurationOn = getBooleanConfig(IS_CONFIG_ON_CONFIG_KEY, false);
        appMode = getIntConfig(APP_MODE_CONFIG_KEY, 200);
        userType = getIntConfig(USER_TYPE_CONFIG_KEY, 0);
        // Without overrides the app network URL stays null, and the result-service URLs keep their
        // built-in values.
        appNetworkUrl = null;
        rmaOlympicUrl = "https://rma-olympic.example/OIS/OW18D/generated/ow/data/";
        rmaParalympicUrl = "https://rma-paralympic.example/OIS/PW18D/generated/ow/data/";

        if (configurationOn) {
            appNetworkUrl = getStringConfig(APP_NETWORK_CONFIG_KEY, null);
            rmaOlympicUrl = getStringConfig(RMA_OLYMPIC_CONFIG_KEY, rmaOlympicUrl);
            rmaParalympicUrl = getStringConfig(RMA_PARALYMPIC_CONFIG_KEY, rmaParalympicUrl);
        }
    }

    public void setConfiguration() {
        if (configurationOn) {
            // app mode: 201 limited menu, 202 CH build, 203 torch relay
            BuildConst.IS_TORCH_RELAY = appMode == 203;
            // With the default mode 200 this gives IS_TORCH_RELAY false, IS_FULL_MENU true and
            // APP_TYPE_NONE.
            BuildConst.IS_FULL_MENU = appMode != 201;
            BuildConst.APP_BUILD_TYPE = appMode == 202 ? BuildConst.APP_TYPE_CH : BuildConst.APP_TYPE_NONE;
            PreferenceHelper.INSTANCE.setUserType(userType);
        }

        // Touching CompetitionHelper here initializes it, if needed, before its current
        // competition is read.
        boolean isOlympic = CompetitionHelper.INSTANCE.isOlympic();
        PreferenceHelper.INSTANCE.setRmaNetworkUrl(getRmaNetworkUrl(isOlympic));
        // Set even when overrides are off, so ResultHelper always learns that a URL was written.
        ResultHelper.INSTANCE.setIsChangedUrl(true);
    }

    public boolean isConfigurationOn() {
        return configurationOn;
    }

    @Nullable
    public String getAppNetworkUrl() {
        return appNetworkUrl;
    }

    public String getRmaNetworkUrl(boolean isOlympic) {
        return isOlympic ? rmaOlympicUrl : rmaParalympicUrl;
    }

    private boolean getBooleanConfig(String key, boolean defaultValue) {
        boolean result = defaultValue;

        try {
            String value = queryConfigValue(key);
            // Null or empty answers keep the default. Parse errors and provider failures are
            // caught and logged below, so callers always get a value.
            if (!TextUtils.isEmpty(value)) {
                result = StringHelper.INSTANCE.parseBoolean(value);
            }
        } catch (NullPointerException e) {
            LogHelper.e(TAG, "NullPointerException: " + e.getMessage() + " from " + key);
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage() + " from " + key);
        }

        return result;
    }

    private int getIntConfig(String key, int defaultValue) {
        int result = defaultValue;

        try {
            String value = queryConfigValue(key);
            if (!TextUtils.isEmpty(value)) {
                // A value that fails to parse also leaves the default in place, through the catch
                // blocks.
                result = StringHelper.INSTANCE.parseInt(value);
            }
        } catch (NullPointerException e) {
            LogHelper.e(TAG, "NullPointerException: " + e.getMessage() + " from " + key);
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage() + " from " + key);
        }

        return result;
    }

    private String getStringConfig(String key, String defaultValue) {
        String result = defaultValue;

        try {
            String value = queryConfigValue(key);
            // Used as-is, with no trimming or validation.
            if (!TextUtils.isEmpty(value)) {
                result = value;
            }
        } catch (NullPointerException e) {
            LogHelper.e(TAG, "NullPointerException: " + e.getMessage() + " from " + key);
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: " + e.getMessage() + " from " + key);
        }

        return result;
    }

    // The test helper app answers an insert with a URI whose path holds the configured value.
    private String queryConfigValue(String key) throws NullPointerException {
        String result = null;
        String address = "content://com.renvitia.mobileguide.testhelper/" + key;

        if (!TextUtils.isEmpty(address)) {
            Uri uri = Uri.parse(address);
            ContentValues values = new ContentValues();
            // The values are empty. Only the URI returned by insert matters. A null URI, or one
            // with no path, yields a null result.
            uri = BaseApplication.getContext().getContentResolver().insert(uri, values);

            if (uri != null && uri.getPath() != null) {
                result = uri.getPath();
                // Removes only the leading slash. For example, the path "/203" becomes "203", and
                // "/a/b" becomes "a/b".
                result = result.replaceFirst("/", "");
            }
        }

        return result;
    }
}
