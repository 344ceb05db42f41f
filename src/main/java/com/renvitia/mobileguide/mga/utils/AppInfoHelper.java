/*
 * Reads the installed package's version name once, when the enum is first used, and caches it.
 * Failed lookups are logged and leave the cached value null, which the getter turns into an empty
 * string.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;

/**
 * 소프트웨어 버전에 관한 정보를 관리한다.
 */

public enum AppInfoHelper {
    INSTANCE;

    private final String TAG = AppInfoHelper.class.getSimpleName();

    private String appVersionName;

    /**
     * Runs once, at first access to INSTANCE, so BaseApplication's context must already exist by
     * then.
     */
    AppInfoHelper() {
        loadVersionName();
    }

    @NonNull
    public String getAppVersionName() {
        // Callers get "" when the version name is null or empty, never null.
        return TextUtils.isEmpty(appVersionName) ? "" : appVersionName;
    }

    private void loadVersionName() {
        String versionName = null;

        try {
            final Context context = BaseApplication.getContext();
            final PackageInfo pi;

            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.e(TAG, "NameNotFoundException : " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(TAG, "exception : " + e.getMessage());
        }

        // Stays null when the package lookup threw or returned null.
        appVersionName = versionName;
    }
}
