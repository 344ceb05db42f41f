/*
 * Keeps the device's FCM topic subscriptions in step with the user's favourites and notification
 * settings, and mirrors them in Realm as FcmTopic rows. The flow runs as follows: unsubscribe and
 * delete the stored topics of one type, rebuild the topic strings from favourites and settings,
 * subscribe to them, insert them as rows, then notify the listener. Topic strings are built from
 * the competition code, favourite codes and the language code. The type stored with each row is
 * inferred back from the string by getTopicType. FirebaseHelper performs the actual subscribe and
 * unsubscribe calls.
 */
package com.renvitia.mobileguide.mga.module.firebase.helper;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.extradb.RealmDatabaseManager;
import com.renvitia.mobileguide.mga.module.database.extradb.object.FcmTopic;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.NotificationHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

public enum TopicHelper {

    INSTANCE;

    private final String logTag = TopicHelper.class.getSimpleName();

    /*
     * 즐겨찾기 topicType설정 시 Topic 구독 상태 변경 및 리스너 콜백
     */
    public void subscribeTopicAsFavourite(String topicType) {
        // Same flow with no listener, so completion is not reported to anyone.
        subscribeTopicAsFavourite(topicType, null);
    }

    /*
     * 즐겨찾기 topicType설정 시 Topic 구독 상태 변경 및 리스너 콜백
     * topicTYpe : 설정하면 해당 타입만 구독 변경
     */
    public void subscribeTopicAsFavourite(final String topicType, final TopicSubscribeListener listener) {
        // This flag is passed to the lookup, the delete and every inserted row, so rows for the
        // two isOlympic values are handled separately.
        final boolean isOlymp = CompetitionHelper.INSTANCE.isOlympic();

        // 해당 타입에 속한 기존 토픽 구독 취소후 삭제
        RealmResults<FcmTopic> resultTopicList = RealmDatabaseManager.INSTANCE.getAllFcmTopic(isOlymp, topicType);
        if (resultTopicList != null) {
            for (FcmTopic fcmTopic : resultTopicList) {
                // Unsubscribes from FCM using the stored rows before they are deleted. This way,
                // topics for favourites that were since removed are dropped from the device.
                FirebaseHelper.INSTANCE.unSubscribeTopic(fcmTopic.getTopic());
            }
        }

        // Resubscription runs in both the success and the error callback of the delete, so a
        // failed delete still leads to a fresh subscription.
        try {
            // 토픽 삭제 후 다시 즐겨찾기 등록 로직 실행
            RealmDatabaseManager.INSTANCE.deleteAllFcmTopic(isOlymp, topicType,
                    () -> subscribeTopicsAfterDelete(this, isOlymp, topicType, listener),
                    error -> subscribeTopicsAfterError(this, isOlymp, topicType, listener, error));

        } catch (NullPointerException e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
            // A NullPointerException thrown synchronously skips both callbacks, so the
            // subscription step is run directly here instead.
            subscribeTopics(isOlymp, topicType, listener);
        }
    }

    public static void subscribeTopicsAfterDelete(TopicHelper topicHelper, boolean isOlymp, String topicType, TopicSubscribeListener listener) {
        topicHelper.subscribeTopics(isOlymp, topicType, listener);
    }

    /**
     * Logs the delete failure, then continues exactly as the success path does.
     */
    public static void subscribeTopicsAfterError(TopicHelper topicHelper, boolean isOlymp, String topicType, TopicSubscribeListener listener, Throwable error) {
        LogHelper.e(topicHelper.logTag, "Exception: " + error.getMessage());
        topicHelper.subscribeTopics(isOlymp, topicType, listener);
    }

    private void subscribeTopics(boolean isOlymp, String topicType, TopicSubscribeListener listener) {
        ArrayList<FcmTopic> topicList = new ArrayList<>();
        ArrayList<String> addedTopicList = buildTopicList(topicType);

        for (String addedTopic : addedTopicList) {
            FirebaseHelper.INSTANCE.subscribeTopic(addedTopic);

            // The row's type is inferred from the topic string, not taken from topicType. After an
            // ALL rebuild each row therefore carries its own category, and later per-type calls
            // can find it.
            FcmTopic fcmTopic = new FcmTopic(isOlymp, addedTopic, getTopicType(addedTopic));
            topicList.add(fcmTopic);
        }

        // The listener is notified after the insert finishes, on success and on failure alike.
        RealmDatabaseManager.INSTANCE.insertFcmTopicList(topicList,
                () -> notifySubscribed(listener),
                error -> notifySubscribedAfterError(listener, error));
    }

    public static void notifySubscribed(TopicSubscribeListener listener) {
        if (listener != null) {
            listener.onCompleteSubscribed();
        }
    }

    public static void notifySubscribedAfterError(TopicSubscribeListener listener, Throwable error) {
        // An insert failure is only logged and then reported to the listener through the same
        // onCompleteSubscribed as success, so the listener cannot tell the two apart.
        LogHelper.e(INSTANCE.logTag, "Exception: " + error.getMessage());
        if (listener != null) {
            listener.onCompleteSubscribed();
        }
    }

    /*
     * 구독할 topic 리스트 생성
     * topicType 설정시 해당 타입만 등록
     */
    @NonNull
    private ArrayList<String> buildTopicList(String topicType) {
        ArrayList<String> addedTopicList = new ArrayList<>();
        // A null or empty type means ALL. Each category below is added when the type matches it or
        // is ALL.
        String topicCompType = TextUtils.isEmpty(topicType) ? "ALL" : topicType;

        String competitionCode = PreferenceHelper.INSTANCE.getCurCompCode();
        String langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        // 종목에 대한 Topic 생성
        if (TextUtils.equals(topicCompType, "ALL") || TextUtils.equals(topicCompType, "SPORT")) {
            ArrayList<String> sportFavoriteList = FavoriteHelper.INSTANCE.getFavoriteSportCodeList();
            for (String sportCode : sportFavoriteList) {
                // Appends eighteen dashes to the sport code, so the topic reads competition code,
                // padded sport code and language code joined by underscores.
                sportCode = sportCode + "------------------";
                String topic = competitionCode + "_" + sportCode + "_" + langCode;
                addedTopicList.add(topic);
            }

            // 종목 이벤트에 대한 Topic 생성
            ArrayList<EventTable> eventFavoriteList = FavoriteHelper.INSTANCE.getFavoriteEventList();
            for (EventTable event : eventFavoriteList) {
                // The discipline, gender and event codes are concatenated with no separator
                // between them.
                String eventCode = event.disciplineCode + event.genderCode + event.eventCode;
                String topic = competitionCode + "_" + eventCode + "_" + langCode;
                addedTopicList.add(topic);
            }
        }

        // 국가에 대한 Topic 생성
        if (TextUtils.equals(topicCompType, "ALL") || TextUtils.equals(topicCompType, "COUNTRY")) {
            ArrayList<String> nocFavoriteList = FavoriteHelper.INSTANCE.getFavoriteCountryCodeList();
            for (String nocCode : nocFavoriteList) {
                String topic = competitionCode + "_" + nocCode + "_" + langCode;
                addedTopicList.add(topic);
            }
        }

        if (TextUtils.equals(topicCompType, "ALL") || TextUtils.equals(topicCompType, "NOTIFICATION")) {
            // Notification topics carry no competition code, and only the official and event
            // topics carry a language suffix.
            addedTopicList.addAll(buildNotificationTopics());
        }

        return addedTopicList;
    }

    @NonNull // 푸쉬 설정에 대한 Topic 생성
    private ArrayList<String> buildNotificationTopics() {
        ArrayList<String> notiTopicList = new ArrayList<>();

        // The four calls cover country or sport combined with start or end, each at the level
        // stored in NotificationHelper.
        notiTopicList.addAll(getNotificationTopics(true, true, NotificationHelper.INSTANCE.getNotificationCountryEventStart()));
        notiTopicList.addAll(getNotificationTopics(true, false, NotificationHelper.INSTANCE.getNotificationCountryEventEnd()));
        notiTopicList.addAll(getNotificationTopics(false, true, NotificationHelper.INSTANCE.getNotificationSportEventStart()));
        notiTopicList.addAll(getNotificationTopics(false, false, NotificationHelper.INSTANCE.getNotificationSportEventEnd()));

        if (NotificationHelper.INSTANCE.isOnNotificationOfficial()) {
            notiTopicList.add(getOfficialTopic());
        }

        if (NotificationHelper.INSTANCE.isOnNotificationEventNews()) {
            notiTopicList.add(getEventTopic());
        }

        return notiTopicList;
    }

    @NonNull
    private String getOfficialTopic() {
        String topic;
        // Any language other than the four listed falls back to the ENG topic.
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                topic = "Official-KOR";
                break;
            case FRA:
                topic = "Official-FRA";
                break;
            case JPN:
                topic = "Official-JPN";
                break;
            case CHI:
                topic = "Official-CHI";
                break;
            default:
                topic = "Official-ENG";
                break;
        }
        return topic;
    }

    @NonNull
    private String getEventTopic() {
        String topic;
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case KOR:
                topic = "Event-KOR";
                break;
            case FRA:
                topic = "Event-FRA";
                break;
            case JPN:
                topic = "Event-JPN";
                break;
            case CHI:
                topic = "Event-CHI";
                break;
            default:
                topic = "Event-ENG";
                break;
        }
        return topic;
    }

    @NonNull
    private ArrayList<String> getNotificationTopics(boolean isCountry, boolean isStart, int level) {
        ArrayList<String> topicList = new ArrayList<>();
        // Case 2 falls through into case 1. Country start at level 2 yields NOC_INIT and
        // NOC_INITMDL, level 1 yields only NOC_INITMDL, and any other level yields nothing. Sport
        // end at level 2 yields SPORT_FINISH and SPORT_MEDAL.
        switch (level) {
            case 2:
                topicList.add((isCountry ? "NOC_" : "SPORT_") + (isStart ? "INIT" : "FINISH"));
                // level 2 also includes the level 1 topic
            case 1:
                topicList.add((isCountry ? "NOC_" : "SPORT_") + (isStart ? "INITMDL" : "MEDAL"));
                break;
            default:
                break;
        }
        return topicList;
    }

    @NonNull
    private String getTopicType(String topicName) {
        String topicType = "ALL";

        if (TextUtils.isEmpty(topicName) == false) {
            // The substring checks run before the length checks, so any topic containing one of
            // these markers counts as NOTIFICATION whatever its length.
            if (topicName.contains("NOC_")
                    || topicName.contains("SPORT_")
                    || topicName.contains("Official")
                    || topicName.contains("Event-")) {
                topicType = "NOTIFICATION";
            } else if (topicName.length() == 33 || topicName.length() == 34) {
                topicType = "SPORT";
            } else if (topicName.length() == 15) {
                topicType = "COUNTRY";
            }
        }

        return topicType;
    }

    public interface TestInterface {
        void onSucccess(RealmResults<FcmTopic> list);
    }
}
