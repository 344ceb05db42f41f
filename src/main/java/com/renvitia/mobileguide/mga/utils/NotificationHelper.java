/*
 * Keeps the user's notification settings in memory, loaded from PreferenceHelper when the
 * singleton is created and written back on every setter call. It also maps push codes and option
 * indexes to the string resources shown as settings choices. The two on/off switches use a
 * separate pair of preference keys when BuildConst.IS_TORCH_RELAY is set, while the four start/end
 * values always use the same keys. Getters return only the in-memory copy and never reread
 * preferences.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;

public enum  NotificationHelper {
    INSTANCE;

    /**
     * Field initializers run before the constructor body, so these four values are read from
     * preferences when the enum constant is first created.
     */
    private int countryEventStart = PreferenceHelper.INSTANCE.getNotificationCountryEventStartOG();
    private int countryEventEnd = PreferenceHelper.INSTANCE.getNotificationCountryEventEndOG();
    private int sportEventStart = PreferenceHelper.INSTANCE.getNotificationSportEventStartOG();
    private int sportEventEnd = PreferenceHelper.INSTANCE.getNotificationSportEventEndOG();
    private boolean officialNotificationEnabled;
    private boolean eventNewsNotificationEnabled;

    /**
     * Picks which preference pair backs the two switches. The setters check the same flag, so
     * reads and writes stay on the same keys.
     */
    NotificationHelper () {
        if (BuildConst.IS_TORCH_RELAY) {
            this.officialNotificationEnabled = PreferenceHelper.INSTANCE.isOnNotificationOfficialTorch();
            this.eventNewsNotificationEnabled = PreferenceHelper.INSTANCE.isOnNotificationEventNewsTorch();
        } else {
            this.officialNotificationEnabled = PreferenceHelper.INSTANCE.isOnNotificationOfficial();
            this.eventNewsNotificationEnabled = PreferenceHelper.INSTANCE.isOnNotificationEventNews();
        }
    }

    /**
     * Memory is updated before persisting, so a getter called right afterwards already reflects
     * the new value.
     */
    public void setIsOnNotificationOfficial(boolean isOn) {
        this.officialNotificationEnabled = isOn;

        if(BuildConst.IS_TORCH_RELAY) {
            PreferenceHelper.INSTANCE.setIsOnNotificationOfficialTorch(isOn);

        } else {
            PreferenceHelper.INSTANCE.setIsOnNotificationOfficial(isOn);
        }
    }

    public void setIsOnNotificationEventNews(boolean isOn) {
        this.eventNewsNotificationEnabled = isOn;

        if(BuildConst.IS_TORCH_RELAY) {
            PreferenceHelper.INSTANCE.setIsOnNotificationEventNewsTorch(isOn);
        } else {
            PreferenceHelper.INSTANCE.setIsOnNotificationEventNews(isOn);
        }
    }

    /**
     * The value is stored unchecked; no range or ordering against the end value is enforced here.
     */
    public void setNotificationCountryEventStart(int start) {
        this.countryEventStart = start;
        PreferenceHelper.INSTANCE.setNotificationCountryEventStartOG(this.countryEventStart);
    }

    public void setNotificationCountryEventEnd(int end) {
        this.countryEventEnd = end;
        PreferenceHelper.INSTANCE.setNotificationCountryEventEndOG(this.countryEventEnd);
    }

    public void setNotificationSportEventStart(int start) {
        this.sportEventStart = start;
        PreferenceHelper.INSTANCE.setNotificationSportEventStartOG(this.sportEventStart);
    }

    public void setNotificationSportEventEnd(int end) {
        this.sportEventEnd = end;
        PreferenceHelper.INSTANCE.setNotificationSportEventEndOG(this.sportEventEnd);
    }

    public boolean isOnNotificationOfficial() {
        return this.officialNotificationEnabled;
    }

    public boolean isOnNotificationEventNews() {
        return this.eventNewsNotificationEnabled;
    }

    public int getNotificationCountryEventStart() {
        return this.countryEventStart;
    }

    public int getNotificationCountryEventEnd() {
        return this.countryEventEnd;
    }

    public int getNotificationSportEventStart() {
        return this.sportEventStart;
    }

    public int getNotificationSportEventEnd() {
        return this.sportEventEnd;
    }

    /**
     * Push codes 100 to 103 count as result notifications; every other code, including negatives,
     * is treated as a notice.
     */
    public boolean isResultNotification(int pushCode) {
        boolean isResult = false;

        switch (pushCode) {
            case 100:
            case 101:
            case 102:
            case 103:
                isResult = true;
                break;
            default:
                break;
        }

        return isResult;
    }

    /**
     * Example: pushCode 101 gives the three result options, and pushCode 5 gives the two notice
     * options.
     */
    public String[] getSettingList(Context context, int pushCode) {
        return this.isResultNotification(pushCode) ? this.getResultSettingList(context) : this.getNoticeSettingList(context);
    }

    public String[] getResultSettingList(Context context) {
        // Array index equals the option type passed to getSettingResIdFromResultType, so position
        // 0 is none, 1 is medal events only and 2 is all events.
        String[] settingList = new String[3];

        settingList[0] = context.getString(this.getSettingResIdFromResultType(0));
        settingList[1] = context.getString(this.getSettingResIdFromResultType(1));
        settingList[2] = context.getString(this.getSettingResIdFromResultType(2));

        return settingList;
    }

    public String[] getNoticeSettingList(Context context) {
        String[] settingList = new String[2];

        settingList[0] = context.getString(this.getSettingResIdFromNoticeType(0));
        settingList[1] = context.getString(this.getSettingResIdFromNoticeType(1));

        return settingList;
    }

    @StringRes
    public int getSettingResIdFromResultType(int resultType) {
        // Any type outside 0 to 2 returns 0, which is not a valid string resource ID to pass to
        // getString.
        int resId = 0;

        switch (resultType) {
            case 0:
                resId = R.string.wizard_notification_none;
                break;
            case 1:
                resId = R.string.wizard_notification_medal_events_only;
                break;
            case 2:
                resId = R.string.wizard_notification_all_events;
                break;
            default:
                break;
        }

        return resId;
    }

    @StringRes
    public int getSettingResIdFromNoticeType(int noticeType) {
        // Notice settings have two options, 0 none and 1 receive; other values return 0.
        int resId = 0;

        switch(noticeType) {
            case 0:
                resId = R.string.wizard_notification_none;
                break;
            case 1:
                resId = R.string.wizard_notification_receive;
                break;
            default:
                break;
        }

        return resId;
    }
}
