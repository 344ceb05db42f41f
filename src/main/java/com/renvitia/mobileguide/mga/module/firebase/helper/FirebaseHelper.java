/*
 * Wraps Firebase Analytics, FCM topic subscription and App Indexing in one enum singleton. The
 * constructor runs on the first use of INSTANCE. It prepares analytics, builds the App Indexing
 * client and changes two topic subscriptions. The sendLogEvent overloads all funnel into the
 * String version, which records the event with Firebase and with the Facebook pixel helper.
 * connectAppIndex and disconnectAppIndex are meant to be called as a pair on the shared client.
 */
package com.renvitia.mobileguide.mga.module.firebase.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.facebook.FacebookPixelHelper;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.io.IOException;

/*
 * Firebase 로그 모듈 헬퍼
 */
public enum FirebaseHelper {

    /**
     * Enum singleton, so the constructor's analytics setup, client build and topic changes happen
     * once per process, when INSTANCE is first touched.
     */
    INSTANCE;

    private final String logTag = FirebaseHelper.class.getSimpleName();
    private FirebaseAnalytics analytics;        // 파베 아날리틱스 객체

    private GoogleApiClient apiClient;

    FirebaseHelper() {
        // init Analytics
        initAnalytics();

        Context context = BaseApplication.getContext();

        apiClient = new GoogleApiClient.Builder(context)
                .addApi(AppIndex.API).build();

        // FCM Topic 구독
        if (PreferenceHelper.INSTANCE.isSubscribePushTopic() == false) {
            // The preference flag limits the ANDROID subscription to runs where the flag is still
            // false. The flag is set right after the request is issued, without waiting for its
            // outcome.
            subscribeTopic("ANDROID");
            PreferenceHelper.INSTANCE.setIsSubscribePushTopic(true);
        }

        // Unlike the guarded subscription above, this unsubscribe runs on every construction,
        // which is once per process.
        unSubscribeTopic("DEBUG_MODE");
    }

    // 토큰 생성
    @Nullable
    public String getToken() throws IOException {
        String senderId = "YOUR_SENDER_ID";
        String scope = "FCM";

        // An IOException from the instance-id call passes straight to the caller, and a null token
        // is returned as is. The log records only whether a token arrived, never its value.
        String token = FirebaseInstanceId.getInstance().getToken(senderId, scope);

        LogHelper.i(logTag, "Token: " + (token != null ? "received" : "null"));

        return token;
    }

    // Enum 이벤트 Logging
    public void sendLogEvent(Activity activity, FirebaseLogEvent event) {
        if (event != null) {
            sendLogEvent(activity, event.getEventName());
        }
    }

    // String 이벤트 Logging
    public void sendLogEvent(Activity activity, String event) {
        LogHelper.d(logTag, "sendLogEvent():: event: " + event);
        // Missing activity or event drops the call after the debug log, so nothing reaches
        // Firebase or the pixel helper.
        if (activity == null || activity.getClass() == null || event == null) {
            return;
        }

        if (analytics == null) {
            initAnalytics();
        }

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Screen");

        // The one event string does three jobs: it is the screen name here, the ITEM_ID of a
        // SELECT_CONTENT event, and the argument for the Facebook pixel helper. The activity's
        // canonical class name is used as the screen class.
        analytics.setCurrentScreen(activity, event, activity.getClass().getCanonicalName());
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        FacebookPixelHelper.INSTANCE.sendLogEvent(event);
    }

    // Enum 이벤트 Logging with 1)current comp code, 2) language code
    public void sendLogEventWithCompCodeLangCode(Activity activity, FirebaseLogEvent event) {
        if (event != null) {
            // Joins the parts with dots. For example, event name "Main", competition code "C1" and
            // language code "KOR" give "Main.C1.KOR".
            sendLogEvent(activity, event.getEventName() + "." + PreferenceHelper.INSTANCE.getCurCompCode()+ "." + LanguageHelper.INSTANCE.getAppLanguage().getCode());
        }
    }

    // String 이벤트 Logging with 1)current comp code, 2) language code
    public void sendLogEventWithCompCodeLangCode(Activity activity, String event) {
        // There is no null check here. A null event becomes the text "null" in the joined name and
        // is still logged.
        sendLogEvent(activity, event + "." + PreferenceHelper.INSTANCE.getCurCompCode() + "." + LanguageHelper.INSTANCE.getAppLanguage().getCode());
    }

    // Enum 이벤트 Logging with 1)current comp code, 2) language code, 3)other
    public void sendLogEventWithCompCodeLangCode(Activity activity, FirebaseLogEvent event, String other) {
        if (event != null) {
            // Adds other as a fourth dot-separated part; a null other likewise becomes "null".
            sendLogEvent(activity, event.getEventName() + "." + PreferenceHelper.INSTANCE.getCurCompCode() + "." + LanguageHelper.INSTANCE.getAppLanguage().getCode() + "." + other);
        }
    }


    //////// FCM Topic

    public void subscribeTopic(String topic) {
        // Null or empty topics are ignored. The subscription request is fired and its result is
        // not observed.
        if (TextUtils.isEmpty(topic) == false) {
            LogHelper.i(logTag, "subscribeTopic():: " + topic);
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public void unSubscribeTopic(String topic) {
        if (TextUtils.isEmpty(topic) == false) {
            LogHelper.i(logTag, "unSubscribeTopic():: " + topic);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    /////////////// 앱인덱스 연결
    public void connectAppIndex() {
        if(apiClient != null) {
            apiClient.connect();
            // start is issued right after connect with a freshly built action. disconnectAppIndex
            // ends an equivalent action, because buildAppIndexAction always produces the same
            // contents.
            AppIndex.AppIndexApi.start(apiClient, buildAppIndexAction());
        }
    }

    /////////////// 앱인덱스 연결을 해제
    public void disconnectAppIndex() {
        if(apiClient != null) {
            // end is called before disconnect so that it is issued while the client is still
            // connected.
            AppIndex.AppIndexApi.end(apiClient, buildAppIndexAction());
            apiClient.disconnect();
        }
    }

    private void initAnalytics() {
        // Also used by sendLogEvent to rebuild the instance if the field is null; collection is
        // re-enabled each time.
        analytics = FirebaseAnalytics.getInstance(BaseApplication.getContext());
        analytics.setAnalyticsCollectionEnabled(true);
    }

    private Action buildAppIndexAction() {
        // Builds a new VIEW action on every call from a fixed URL and description, the app_name
        // resource and a completed action status.
        Uri url = Uri.parse("https://www.winter-games.example/ko/index");
        String appName = BaseApplication.getContext().getString(R.string.app_name);
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(new Thing.Builder()
                        .setName(appName)
                        .setDescription("description")
                        .setUrl(url)
                        .build())
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

}
