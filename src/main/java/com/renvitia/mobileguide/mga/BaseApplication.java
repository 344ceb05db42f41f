/*
 * Runs process-wide startup and holds its results in static fields. onCreate first stores the
 * context and a PageManager, then stops early if this is LeakCanary's heap-analysis process.
 * Otherwise it turns on leak detection and Facebook app events, initialises Realm, registers a
 * local receiver that saves incoming notifications to Realm, builds the React Native host and
 * loads the fonts. The static getters hand these objects to the rest of the app, so they return
 * null if called before onCreate or for anything skipped by the early return.
 */
package com.renvitia.mobileguide.mga;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import br.com.classapp.RNSensitiveInfo.RNSensitiveInfoPackage;

import com.evollu.react.fa.FIRAnalyticsPackage;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.renvitia.mobileguide.R;
import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.reactnative.ModuleBridgePackage;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;
import com.squareup.leakcanary.LeakCanary;
import com.tsengvn.typekit.Typekit;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

public class BaseApplication extends MultiDexApplication {
    /**
     * Log tag, set to the fully qualified class name.
     */
    private final static String TAG = BaseApplication.class.getCanonicalName();

    // 주의 : static 시 부작용이 있는지 꼭 확인.
    @SuppressLint("StaticFieldLeak")
    private static Context context = null;

    /**
     * Built once in initReactNativeHost and shared through getReactNativeHost; it stays null in
     * the analyzer process.
     */
    @SuppressLint("StaticFieldLeak")
    private static ReactNativeHost reactNativeHost = null;
    /**
     * Loaded from assets once per process in initTypefaces so that views can reuse them rather
     * than reading the font files again.
     */
    private static Typeface normalTypeface, boldTypeface, pyeongChangTypeface, omegaTypeface;
    private static PageManager pageManager;

    @Override
    public void onCreate() {
        LogHelper.i(TAG, "onCreate()");

        super.onCreate();

        // Assigned before the LeakCanary check, so getContext and getPageManager work even in the
        // analyzer process where the rest of startup is skipped.
        context = this;
        pageManager = new PageManager("");

        // Returning here leaves Realm, the notification receiver, the React Native host and the
        // typefaces unset, so their getters yield null in this process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this); // 메모리 누수 옵션 on.
        AppEventsLogger.activateApp(this); // 페이스북 앱 이벤트 설정.

        Realm.init(this); // Realm init

        // Registered after Realm.init because the handler may open a Realm as soon as the first
        // broadcast arrives.
        registerNotificationReceiver(); // 알림 receiver 미리 생성.

        initReactNativeHost(); // React Native 초기화.

        initTypefaces();
    }

    private void registerNotificationReceiver() {
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // with this exact action reach savePushToRealm.
        IntentFilter filter = new IntentFilter("android.intent.action.NOTIFICATION_INTENT_ACTION");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogHelper.i(TAG, "[secret] onReceive()");
                savePushToRealm(intent);
            }
        }, filter);
    }

    // 수신한 알림을 Realm에 저장. Realm이 열려 있지 않으면 열었다가 저장 후 닫는다.
    private void savePushToRealm(Intent intent) {
        LogHelper.d(TAG, "savePushToRealm(" + intent + ")");

        // A null intent or one with no extras stores nothing; there is no fallback record.
        if(intent != null && intent.getExtras() != null) {
            boolean isNeedClose = false;
            try {
                // A Realm is opened only when none is open, and isNeedClose records that this call
                // owns it, so the finally block closes only what was opened here.
                if(!RealmDatabaseManager.INSTANCE.isOpenRealm()) {
                    RealmDatabaseManager.INSTANCE.createRealm();
                    isNeedClose = true;
                }

                Bundle bundle = intent.getExtras();

                long time = System.currentTimeMillis();
                // A missing key gives null, so a notice can be stored without a title, a body or
                // both.
                String title = bundle.getString("notificationTitle", null);
                String message = bundle.getString("notificationBody", null);
                String rsc = bundle.getString("rsc", null);
                String disciplineCode = null;

                // The discipline code is looked up only when rsc is present and the event query
                // for the current competition code finds a match; otherwise it stays null.
                if(!TextUtils.isEmpty(rsc)) {
                    String compCode = PreferenceHelper.INSTANCE.getCurCompCode();
                    EventTable event = QueryManager.INSTANCE.getEventTableFromDocumentCode(compCode, rsc);
                    if(event != null) {
                        disciplineCode = event.disciplineCode;
                    }
                }

                // The time is taken when the broadcast is handled, so the stored time is the
                // moment of receipt, not the moment the push was sent.
                PushNoticeData receivedObject = new PushNoticeData(time, title, message, bundle, disciplineCode);
                RealmDatabaseManager.INSTANCE.insertPushNotice(receivedObject);

            } catch (IllegalStateException e) {
                // The failure is logged and the notice is dropped; the broadcast is not retried.
                LogHelper.e(TAG, "IllegalStateException: " + e.getMessage());
            } catch (Exception e) {
                LogHelper.e(TAG, "Exception: " + e.getMessage());
            } finally {
                // If a Realm was already open before this call, it is left open for whoever opened
                // it.
                if(isNeedClose) {
                    RealmDatabaseManager.INSTANCE.closeRealm();
                }
            }
        }
    }

    private void initReactNativeHost() {
        reactNativeHost = new ReactNativeHost(this) {
            @Override
            public boolean getUseDeveloperSupport() {
                // Developer support is turned off, so the host runs without the React Native
                // developer tools.
                return false;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                // These packages supply every native module that the JavaScript side can reach
                // through this host.
                return Arrays.asList(
                        new MainReactPackage(), // React Native core
                        new RNSensitiveInfoPackage(),
                        new FIRAnalyticsPackage(),
                        new ModuleBridgePackage()
                );
            }
        };
    }

    private void initTypefaces() {
        normalTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        pyeongChangTypeface = Typeface.createFromAsset(getAssets(), "fonts/PyeongChangB.ttf");
        omegaTypeface = Typeface.createFromAsset(getAssets(), "fonts/OMEGA-CT-Regular.ttf");

        // The two extra faces are registered under names read from string resources, so renaming
        // those strings changes the names that layouts must use.
        Typekit.getInstance()
                .addNormal(normalTypeface)
                .addBold(boldTypeface)
                .add(getString(R.string.font_pyeongchange), pyeongChangTypeface)
                .add(getString(R.string.font_omega), omegaTypeface);
    }

    /**
     * Returns the Application instance that onCreate stores, or null before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    public static Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public static Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public static Typeface getPyeongChangTypeface() {
        return pyeongChangTypeface;
    }

    public static PageManager getPageManager() {
        return pageManager;
    }
}
