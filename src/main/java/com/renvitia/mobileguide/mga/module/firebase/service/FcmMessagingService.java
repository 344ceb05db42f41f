/*
 * Handles incoming Firebase data messages by turning each one into a system notification and an
 * in-app local broadcast. onMessageReceived resolves a title and a body through fallback chains
 * (data payload, then a localization key mapped to string resources, then the notification
 * payload), copies every data entry into a Bundle, and hands the same title, body and Bundle to
 * both showNotification and broadcastNotification. The Bundle also becomes the extras of the
 * PendingIntent that opens FcmIntroActivity when the notification is tapped, so keys sent by the
 * server reach that activity unchanged.
 */
package com.renvitia.mobileguide.mga.module.firebase.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.phone.intro.FcmIntroActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.Map;

/**
 * 알림 수신 처리 서비스
 * 서버에서 보낸 메시지 수신
 */
public class FcmMessagingService extends FirebaseMessagingService {

    private final String tag = FcmMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogHelper.i(tag, "onMessageReceived()");
        // Only messages with a non-empty data map are handled; a message whose data map is empty
        // produces neither a notification nor a broadcast here.
        if (remoteMessage != null && remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            // 알림 표시 후 앱 내부로 브로드캐스트
            String notificationTitle = getMessageTitle(remoteMessage);
            String notificationBody = getMessageBody(remoteMessage);
            Bundle bundleExtras = createExtrasBundle(remoteMessage);
            // buildInboxStyle resolves title and body again from the message, so the expanded view
            // uses the same fallback chain as the collapsed text.
            showNotification(notificationTitle, notificationBody, bundleExtras, buildInboxStyle(remoteMessage));
            // The broadcast runs after the notification is posted and carries the same resolved
            // strings, so in-app receivers see what the notification shows.
            broadcastNotification(notificationTitle, notificationBody, bundleExtras);
        }
    }

    /**
     * Notification을 생성한다.
     *
     * @param notificationTitle 알림 제목
     * @param notificationBody  알림 본문
     * @param extrasBundle      Deep Linking 을 처리하기 위한 Intent Extras 설정
     * @param notificationStyle 알림 스타일
     */
    private void showNotification(String notificationTitle, String notificationBody, Bundle extrasBundle, NotificationCompat.Style notificationStyle) {

        Context context = getApplicationContext();

        android.support.v7.app.NotificationCompat.Builder notificationBuilder = new android.support.v7.app.NotificationCompat.Builder(this);
        // setAutoCancel removes the notification when the user taps it, after the content intent
        // fires.
        notificationBuilder.setSmallIcon(getNotificationIcon())
                .setColor(getNotificationColor(context))
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(createContentIntent(context, extrasBundle)) // Deep Linking
                .setStyle(notificationStyle)
                .setAutoCancel(true);

        // Truncating the current time in milliseconds to int gives each notification an ID that
        // usually differs from the previous one, so a new message is posted alongside earlier ones
        // instead of replacing them.
        int notificationId = (int) System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * 알림 아이콘을 리턴한다.
     *
     * @return 알림 아이콘 리소스 ID
     */
    @DrawableRes
    private int getNotificationIcon() {
        int iconResId;
        // Devices on API 21 (Lollipop) and later get a different drawable than older ones, and
        // each branch further splits on the torch-relay build flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconResId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch_noti : R.drawable.icon_menu_olympic_logo;
        } else {
            iconResId = BuildConst.IS_TORCH_RELAY ? R.drawable.img_appicon_torch : R.drawable.img_appicon;
        }
        return iconResId;
    }

    /**
     * 알림 색상을 리턴한다.
     *
     * @param context Context 객체
     * @return 알림 색상 값
     */
    @ColorInt
    private int getNotificationColor(Context context) {
        int color;
        // The torch-relay flag is checked before the competition type, so a torch-relay build
        // always gets the first colour whatever isOlympic returns.
        if (BuildConst.IS_TORCH_RELAY) {
            color = ContextCompat.getColor(context, R.color.color_ffd300);
        } else if (CompetitionHelper.INSTANCE.isOlympic()) {
            color = ContextCompat.getColor(context, R.color.color_0a48b2);
        } else {
            color = ContextCompat.getColor(context, R.color.color_ffa100);
        }
        return color;
    }

    /**
     * Notification을 전송한다.
     *
     * @param extrasBundle Deep Linking 을 처리하기 위한 Intent Extras 설정
     */
    private void broadcastNotification(String notificationTitle, String notificationBody, Bundle extrasBundle) {

        // Receivers must register for this exact action string with LocalBroadcastManager; the
        // broadcast stays inside the app process.
        Intent notificationIntent = new Intent("android.intent.action.NOTIFICATION_INTENT_ACTION");
        // 받은 titleBody 저장
        notificationIntent.putExtra("notificationTitle", notificationTitle);
        notificationIntent.putExtra("notificationBody", notificationBody);
        // putExtras runs after the two putExtra calls, so a data entry named notificationTitle or
        // notificationBody replaces the resolved value; for example a data map holding an empty
        // notificationBody leaves an empty string in the broadcast even when a localized body was
        // found.
        notificationIntent.putExtras(extrasBundle);
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(notificationIntent);
    }

    /**
     * 큰 컨텐츠를 보여주는 확장 알림 스타일을 생성한다.
     *
     * @return 확장 알림 스타일 객체
     */
    @NonNull
    private NotificationCompat.Style buildInboxStyle(@NonNull RemoteMessage remoteMessage) {

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(this.getMessageTitle(remoteMessage));
        String body = this.getMessageBody(remoteMessage);
        // A null body leaves the inbox style with only its big title and no lines.
        if (body != null) {
            // Each piece of the body split on the given separator becomes one inbox line, so a
            // two-part body yields two lines in the expanded view.
            for (String messageBody : StringHelper.INSTANCE.toArrayList(body, "\\n")) {
                inboxStyle.addLine(messageBody);
            }
        }
        return inboxStyle;
    }

    /**
     * Push Message 타이틀 발췌
     *
     * @param remoteMessage FCM 수신 데이터
     * @return 설정된 타이틀 String, default app name
     */
    @NonNull
    private String getMessageTitle(@NonNull RemoteMessage remoteMessage) {

        // Title fallback order: data entry notificationTitle, then a localized title from the
        // notification's title key, then the notification payload title, then the app name; for
        // example data without notificationTitle and a notification with title key MEDAL_TITLE
        // yields the formatted medal title string.
        String title = null;
        if (remoteMessage.getData() != null) {
            title = remoteMessage.getData().get("notificationTitle");
        }
        if (TextUtils.isEmpty(title)) {
            title = this.getTitleFromLocalization(remoteMessage);
        }
        if (TextUtils.isEmpty(title) && remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
        }
        if (TextUtils.isEmpty(title)) {
            // Ending with the app name keeps the result non-null.
            title = getString(R.string.app_name);
        }
        return title;
    }

    @SuppressLint("StringFormatMatches")
    @Nullable
    private String getTitleFromLocalization(@NonNull RemoteMessage remoteMessage) {
        String title = null;
        try {
            // When the message has no notification payload getNotification returns null, the call
            // throws, and the generic catch below returns null so the caller moves on to the next
            // fallback.
            String titleKey = remoteMessage.getNotification().getTitleLocalizationKey();
            String[] titleParam = remoteMessage.getNotification().getTitleLocalizationArgs();
            if (!TextUtils.isEmpty(titleKey)) {
                // The key is upper-cased and stripped of spaces before matching, so
                // medal_noc_title matches MEDAL_NOC_TITLE; a key with no matching case leaves the
                // title null.
                switch (titleKey.toUpperCase().replaceAll(" ", "")) {
                    case "INIT_TITLE":
                        // The localization args are passed as the format arguments of the matching
                        // string resource.
                        title = getString(R.string.rma_fcm_init_title, titleParam);
                        break;
                    case "INITMDL_TITLE":
                        title = getString(R.string.rma_fcm_initmdl_title, titleParam);
                        break;
                    case "INIT_NOC_TITLE":
                        title = getString(R.string.rma_fcm_init_noc_title, titleParam);
                        break;
                    case "INITMDL_NOC_TITLE":
                        title = getString(R.string.rma_fcm_initmdl_noc_title, titleParam);
                        break;
                    case "FINISH_TITLE":
                        title = getString(R.string.rma_fcm_finish_title, titleParam);
                        break;
                    case "FINISH_NOC_TITLE":
                        title = getString(R.string.rma_fcm_finish_noc_title, titleParam);
                        break;
                    case "MEDAL_TITLE":
                        title = getString(R.string.rma_fcm_medal_title, titleParam);
                        break;
                    case "MEDAL_NOC_TITLE":
                        title = getString(R.string.rma_fcm_medal_noc_title, titleParam);
                        break;
                    default:
                        break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            LogHelper.e(tag, "ArrayIndexOutOfBoundsException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        }

        return title;
    }

    /**
     * Push Message 본문 발췌
     *
     * @param remoteMessage FCM 수신 데이터
     * @return 설정 된 본문 String
     */
    @Nullable
    private String getMessageBody(@NonNull RemoteMessage remoteMessage) {

        // Body fallback order mirrors the title: data entry notificationBody, then a localized
        // body, then the notification payload body; unlike the title there is no default, so the
        // result can be null.
        String body = null;
        if (remoteMessage.getData() != null) {
            body = remoteMessage.getData().get("notificationBody");
        }
        if (TextUtils.isEmpty(body)) {
            body = this.getBodyFromLocalization(remoteMessage);
        }
        if (TextUtils.isEmpty(body) && remoteMessage.getNotification() != null) {
            body = remoteMessage.getNotification().getBody();
        }
        return body;
    }

    @SuppressLint("StringFormatInvalid")
    @Nullable
    private String getBodyFromLocalization(@NonNull RemoteMessage remoteMessage) {

        String body = null;
        try {
            String bodyKey = remoteMessage.getNotification().getBodyLocalizationKey();
            String[] bodyParam = remoteMessage.getNotification().getBodyLocalizationArgs();
            // Both a key and a non-null args array are required, so a body key sent without args
            // yields null here even for cases whose string takes no arguments.
            if (!TextUtils.isEmpty(bodyKey) && bodyParam != null) {
                // The body switch matches the same key names as the title switch, each mapped to
                // its own text resource; three cases format the string without the args.
                switch (bodyKey.toUpperCase().replaceAll(" ", "")) {
                    case "INIT_TITLE":
                        body = getString(R.string.rma_fcm_init_text, bodyParam);
                        break;
                    case "INITMDL_TITLE":
                        body = getString(R.string.rma_fcm_initmdl_text);
                        break;
                    case "INIT_NOC_TITLE":
                        body = getString(R.string.rma_fcm_init_noc_text, bodyParam);
                        break;
                    case "INITMDL_NOC_TITLE":
                        body = getString(R.string.rma_fcm_initmdl_noc_text, bodyParam);
                        break;
                    case "FINISH_TITLE":
                        body = getString(R.string.rma_fcm_finish_text);
                        break;
                    case "FINISH_NOC_TITLE":
                        body = getString(R.string.rma_fcm_finish_noc_text);
                        break;
                    case "MEDAL_TITLE":
                        body = getString(R.string.rma_fcm_medal_text, bodyParam);
                        break;
                    case "MEDAL_NOC_TITLE":
                        body = getString(R.string.rma_fcm_medal_noc_text, bodyParam);
                        break;
                    default:
                        break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            LogHelper.e(tag, "ArrayIndexOutOfBoundsException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        }
        return body;
    }

    /**
     * Deep Linking 을 처리하기 위한 {@link PendingIntent} 를 생성한다.
     *
     * @param context      Context 객체
     * @param extrasBundle {@link Intent} 에 설정할 데이터가 포함 된 {@link Bundle} 객체 (Nullable)
     * @return {@link PendingIntent} 객체
     */
    private PendingIntent createContentIntent(Context context, Bundle extrasBundle) {

        // The intent targets FcmIntroActivity and carries every data entry plus
        // IS_FROM_NOTIFICATION.
        Intent intent = new Intent(context, FcmIntroActivity.class);
        // -1 is the request code used when no extras are given; onMessageReceived always passes a
        // Bundle, so there the code comes from noticeSeq.
        int seqNo = -1;

        if (null != extrasBundle) {
            intent.putExtras(extrasBundle);
            // Using the notice sequence as request code keeps PendingIntents for different notices
            // apart, since Android does not compare extras when matching PendingIntents.
            seqNo = StringHelper.INSTANCE.parseInt(extrasBundle.getString("noticeSeq"));
        }

        PendingIntent pendingIntent = null;
        LogHelper.i(tag, "getIntent(intent:" + intent + ", seqNo : " + seqNo + ")");
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once.
        pendingIntent = PendingIntent.getActivity(this, seqNo, intent, PendingIntent.FLAG_ONE_SHOT);

        return pendingIntent;
    }

    /**
     * 수신한 FCM 메시지로부터 {@link Bundle} 객체를 생성한다.
     * FCM 메시지의 데이터 요소를 {@link Bundle} 객체에 넣는다.
     *
     * @param remoteMessage FCM 메시지 객체
     * @return {@link Bundle} 객체
     */
    @NonNull
    private Bundle createExtrasBundle(@NonNull RemoteMessage remoteMessage) {

        Bundle data = new Bundle();
        // The flag is written before the data entries, so a data key with the same name would
        // replace it with a string value.
        data.putBoolean("IS_FROM_NOTIFICATION", true);

        if (null != remoteMessage.getData()) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                // Every key and value is logged at debug level.
                LogHelper.d(tag, entry.getKey() + " : " + entry.getValue());
                data.putString(entry.getKey(), entry.getValue());
            }
        }

        return data;
    }
}
