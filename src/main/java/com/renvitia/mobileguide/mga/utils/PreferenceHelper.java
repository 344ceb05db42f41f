/*
 * Keeps the app's persisted settings in a single enum instance. The constructor reads every key
 * once into fields: most come from the default SharedPreferences file, and the two language codes
 * come from a separate "Language" file. Getters return those fields; setters update a field and
 * then write it back through saveValue/saveValueTo. Those run applyPreference on the RxJava io
 * scheduler and log the outcome on the Android main thread, so a getter already sees a new value
 * before the file is written. Most setters skip the write when the value is unchanged, but the
 * favorite and RMA setters always write.
 */
package com.renvitia.mobileguide.mga.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.renvitia.mobileguide.mga.BaseApplication;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper class for SharedPreferences
 */
public enum PreferenceHelper {
	/**
	 * Enum singleton: the private constructor runs once, on the first access to INSTANCE, and
	 * loads all cached fields at that moment.
	 */
	INSTANCE;

	/**
	 * Read by the static log callbacks through their helper parameter, because those methods have
	 * no instance of their own.
	 */
	private final String logTag = PreferenceHelper.class.getSimpleName();

	/**
	 * Default SharedPreferences file. saveValue writes here, while the language and RMA values go
	 * to their own named files through saveValueTo.
	 */
	private SharedPreferences preferences;

	/**
	 * Each field from here down mirrors one stored key. It is filled by the constructor and
	 * changed only by its setter, and getters never read the file again.
	 */
	private String masterDbVersion;
	private boolean finishWizardTorch;
	private boolean finishWizardPreOpen;
	private boolean finishWizardFullMenu;
	private String curCompCode;
	private String pushToken;
	private boolean subscribePushTopic;
	private String licenseAgreementVersionTorch;
	private String licenseAgreementVersionPreOpen;
	private String licenseAgreementVersionFullMenu;
	private String langCode;
    private String langCodeTorch;
	private int timeZoneCode;
    private int timeZoneCodeTorch;
	private boolean notificationOfficial;
    private boolean notificationOfficialTorch;
	private boolean notificationEventNews;
    private boolean notificationEventNewsTorch;
	private int notificationCountryEventStartOg;
	private int notificationCountryEventEndOg;
	private int notificationSportEventStartOg;
	private int notificationSportEventEndOg;
	private int userType;
	private String serviceType;
    private String owgOpen;
    private String owgClose;
    private String pwgOpen;
    private String pwgClose;

	// Set된 데이타의 내부참조용 변수
	private Set<String> favoriteCountryOg;    // 즐겨찾기
	private Set<String> favoriteCountryPg;    // 즐겨찾기
	private Set<String> favoriteSportOg;    // 즐겨찾기
	private Set<String> favoriteSportPg;    // 즐겨찾기
	private Set<String> favoriteEventOg;    // 즐겨찾기
	private Set<String> favoriteEventPg;    // 즐겨찾기


	private String cheerMsgVersion; // 응원메시지 버전

	private PreferenceHelper() {
		// The defaults passed to each get call apply only while the key is absent from the file. A
		// key removed by a null or empty save therefore reads back as that default after the next
		// process start.
		preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext());
		// 마스터 DB Version
		masterDbVersion = preferences.getString("master.db.version", null);

		// wizard
		finishWizardTorch = preferences.getBoolean("is.finish.wizard.torch", false);
		finishWizardPreOpen = preferences.getBoolean("is.finish.wizard.pre.open", false);
		finishWizardFullMenu = preferences.getBoolean("is.finish.wizard.full.menu", false);

		// 마지막선택 대회 구분자
		curCompCode = preferences.getString("setting.cur.comp.code", "OWG2018");

		// FCM
		pushToken = preferences.getString("push.token", null);
		subscribePushTopic = preferences.getBoolean("push.is.subscribe.topic", false);

		// license agreement
		licenseAgreementVersionTorch = preferences.getString("wizard.license.agreement.version.torch", null);
		licenseAgreementVersionPreOpen = preferences.getString("wizard.license.agreement.version.pre.open", null);
		licenseAgreementVersionFullMenu = preferences.getString("wizard.license.agreement.version.full.menu", null);

		// 사용자언어
		langCode = getLanguagePreferences().getString("Language", null);

        // 사용자언어(Torch)
        langCodeTorch = getLanguagePreferences().getString("Language.torch", null);

		// 타임존
		timeZoneCode = preferences.getInt("setting.timezone.code", 1);

        // 타임존(Torch)
        timeZoneCodeTorch = preferences.getInt("setting.timezone.code.torch", 1);

		// 알림 설정
		notificationOfficial = preferences.getBoolean("setting.notification.official", true);
        notificationOfficialTorch = preferences.getBoolean("setting.notification.official.torch", true);
		notificationEventNews = preferences.getBoolean("setting.notification.event.news", true);
        notificationEventNewsTorch = preferences.getBoolean("setting.notification.event.news.torch", true);
		// The four country/sport start/end notification values default to 1 when never saved.
		notificationCountryEventStartOg = preferences.getInt("setting.notification.country.event.start.og", 1);
		notificationCountryEventEndOg = preferences.getInt("setting.notification.country.event.end.og", 1);
		notificationSportEventStartOg = preferences.getInt("setting.notification.sport.event.start.og", 1);
		notificationSportEventEndOg = preferences.getInt("setting.notification.sport.event.end.og", 1);

		// 사용자 타입
		userType = preferences.getInt("home.user.type", 0);

		// 즐겨찾기
		favoriteCountryOg = preferences.getStringSet("preferredNocsOWG", null);
		// The favorite sets stay null when the key is absent. An empty set is never stored,
		// because applyPreference removes the key instead.
		favoriteCountryPg = preferences.getStringSet("preferredNocsPWG", null);
		favoriteSportOg = preferences.getStringSet("preferredDisciplinesOWG", null);
		favoriteSportPg = preferences.getStringSet("preferredDisciplinesPWG", null);
		favoriteEventOg = preferences.getStringSet("preferredEventsOWG", null);
		favoriteEventPg = preferences.getStringSet("preferredEventsPWG", null);

		// 서비스 서버 타입
		serviceType = preferences.getString("master.db.service.type", null);

        // 개막식일정
        owgOpen = preferences.getString("master.db.owg.open", "20180209000000000");
        // The open/close values are fixed default strings, used until a setter stores a value for
        // the key.
        owgClose = preferences.getString("master.db.owg.close", "20180225235959000");
        pwgOpen = preferences.getString("master.db.pwg.open", "20180309000000000");
        pwgClose = preferences.getString("master.db.pwg.close", "20180318235959000");

		// 응원메시지 버전
		cheerMsgVersion = preferences.getString("cheer.msg.version", null);
	}

	////////////////////////////////////////////////////////////////////////////////
	//
	// Getter/Setter
	//
	////////////////////////////////////////////////////////////////////////////////

	// 마스터 DB Version
	public void setMasterDBVersion(String version) {
		// A null argument is stored as "" rather than null. For example, setMasterDBVersion(null)
		// on a fresh install (field null) writes "", and getMasterDBVersion then returns ""
		// instead of null.
		if (!TextUtils.equals(this.masterDbVersion, version)) {
			this.masterDbVersion = (version == null ? "" : version);
			saveValue("S", "master.db.version", masterDbVersion);
		}
	}

	public String getMasterDBVersion() {
		return masterDbVersion;
	}

    // 서비스 서버 타입
    public String getServiceType() { return serviceType; }
    public void setServiceType(String serverType) {
        // Unlike setMasterDBVersion, a null here is kept as null. It reaches saveValueTo's null
        // branch, which removes the key from the file.
        if (!TextUtils.equals(this.serviceType, serverType)) {
            this.serviceType = serverType;
            saveValue("S", "master.db.service.type", serviceType);
        }
    }

    // 서비스 서버 별 개막식 일정
    public String getOwgOpen() { return owgOpen; }
    public void setOwgOpen(String content) {
        if (!TextUtils.equals(this.owgOpen, content)) {
            this.owgOpen = content;
            saveValue("S", "master.db.owg.open", owgOpen);
        }
    }

    public String getOwgClose() { return owgClose; }
    public void setOwgClose(String content) {
        if (!TextUtils.equals(this.owgClose, content)) {
            this.owgClose = content;
            saveValue("S", "master.db.owg.close", owgClose);
        }
    }

    public String getPwgOpen() { return pwgOpen; }
    public void setPwgOpen(String content) {
        if (!TextUtils.equals(this.pwgOpen, content)) {
            this.pwgOpen = content;
            saveValue("S", "master.db.pwg.open", pwgOpen);
        }
    }

    public String getPwgClose() { return pwgClose; }
    public void setPwgClose(String content) {
        if (!TextUtils.equals(this.pwgClose, content)) {
            this.pwgClose = content;
            saveValue("S", "master.db.pwg.close", pwgClose);
        }
    }

	// 위저드 - Torch
	public void setIsFinishWizardTorch(boolean value) {
		// The comparison against the cached field avoids a write when the value is unchanged. The
		// same compare-then-save pattern is used by every boolean and int setter in this class.
		if (this.finishWizardTorch != value) {
			this.finishWizardTorch = value;
			saveValue("B", "is.finish.wizard.torch", value);
		}
	}

	public boolean isFinishWizardTorch() {
		return finishWizardTorch;
	}

	// 프리오픈 라운지
	public void setIsFinishWizardPreOpen(boolean value) {
		if (this.finishWizardPreOpen != value) {
			this.finishWizardPreOpen = value;
			saveValue("B", "is.finish.wizard.pre.open", value);
		}
	}

	public boolean isFinishWizardPreOpen() {
		return finishWizardPreOpen;
	}

	// 다국어 전체메뉴 안내
	public void setIsFinishWizardFullMenu(boolean value) {
		if (this.finishWizardFullMenu != value) {
			this.finishWizardFullMenu = value;
			saveValue("B", "is.finish.wizard.full.menu", value);
		}
	}

	public boolean isFinishWizardFullMenu() {
		return finishWizardFullMenu;
	}

	// 마지막 선택대회구분자
	public void setCurCompCode(String value) {
		if (!TextUtils.equals(this.curCompCode, value)) {
			this.curCompCode = value;
			saveValue("S", "setting.cur.comp.code", this.curCompCode);
		}
	}

	public String getCurCompCode() {
		return curCompCode;
	}

    // 토치 대회구분값 리턴
    public String getTorchCompCode() {
        String tempCode = curCompCode;
        // Maps the current competition code to its torch counterpart. Any other code, including
        // null, is returned unchanged.
        if (TextUtils.equals(curCompCode, "OWG2018")) {
            tempCode = "OTG2018";
        } else if (TextUtils.equals(curCompCode, "PWG2018")) {
            tempCode = "PTG2018";
        }
        // With the constructor default curCompCode "OWG2018", this returns "OTG2018". After
        // setCurCompCode("PWG2018") it returns "PTG2018".
        return tempCode;
    }

    // FCM 푸시
	public String getPushToken() {
		return pushToken;
	}

	public void setPushToken(String value) {
		if (!TextUtils.equals(this.pushToken, value)) {
			this.pushToken = value;
			saveValue("S", "push.token", this.pushToken);
		}
	}

	public boolean isSubscribePushTopic() {
		return subscribePushTopic;
	}

	public void setIsSubscribePushTopic(boolean value) {
		if (this.subscribePushTopic != value) {
			this.subscribePushTopic = value;
			saveValue("B", "push.is.subscribe.topic", subscribePushTopic);
		}
	}

	// License Agreement - Torch
	public void setLicenseAgreementVersionTorch(String version) {
		if (!TextUtils.equals(this.licenseAgreementVersionTorch, version)) {
			this.licenseAgreementVersionTorch = version;
			saveValue("S", "wizard.license.agreement.version.torch", version);
		}
	}

	public String getLicenseAgreementVersionTorch() {
		return licenseAgreementVersionTorch;
	}

	// Pre Open Wizard
	public void setLicenseAgreementVersionPreOpen(String version) {
		if (!TextUtils.equals(this.licenseAgreementVersionPreOpen, version)) {
			this.licenseAgreementVersionPreOpen = version;
			saveValue("S", "wizard.license.agreement.version.pre.open", version);
		}
	}

	public String getLicenseAgreementVersionPreOpen() {
		return licenseAgreementVersionPreOpen;
	}

	// Full Menu Wizard
	public void setLicenseAgreementVersionFullMenu(String version) {
		if (!TextUtils.equals(this.licenseAgreementVersionFullMenu, version)) {
			this.licenseAgreementVersionFullMenu = version;
			saveValue("S", "wizard.license.agreement.version.full.menu", version);
		}
	}

	public String getLicenseAgreementVersionFullMenu() {
		return licenseAgreementVersionFullMenu;
	}

	// 사용자언어
	public void setLangCode(String value) {
		if (!TextUtils.equals(this.langCode, value)) {
			this.langCode = value;
			// The language codes live in the separate "Language" preferences file under the keys
			// "Language" and "Language.torch". The constructor reads them back from that same
			// file.
			saveValueTo("S", "Language", this.langCode, getLanguagePreferences());
		}
	}

	public String getLangCode() {
		return langCode;
	}

    // 사용자언어(Torch)
    public void setLangCodeTorch(String value) {
        if (!TextUtils.equals(this.langCodeTorch, value)) {
            this.langCodeTorch = value;
            saveValueTo("S", "Language.torch", this.langCodeTorch, getLanguagePreferences());
        }
    }

    public String getLangCodeTorch() {
        return langCodeTorch;
    }

	// 타임존
	public void setTimeZoneCode(int value) {
		if (this.timeZoneCode != value) {
			this.timeZoneCode = value;
			saveValue("I", "setting.timezone.code", timeZoneCode);
		}
	}

	public int getTimeZoneCode() {
		return timeZoneCode;
	}

    // 타임존(Torch)
    public void setTimeZoneCodeTorch(int value) {
        if (this.timeZoneCodeTorch != value) {
            this.timeZoneCodeTorch = value;
            saveValue("I", "setting.timezone.code.torch", timeZoneCodeTorch);
        }
    }

    public int getTimeZoneCodeTorch() {
        return timeZoneCodeTorch;
    }

	// 설정 - 알림(PyeongChang 2018 & Torch Relay)
	public void setIsOnNotificationOfficial(boolean value) {
		if (this.notificationOfficial != value) {
			this.notificationOfficial = value;
			saveValue("B", "setting.notification.official", value);
		}
	}

	public boolean isOnNotificationOfficial() {
		return notificationOfficial;
	}

    public void setIsOnNotificationOfficialTorch(boolean value) {
        if (this.notificationOfficialTorch != value) {
            this.notificationOfficialTorch = value;
            saveValue("B", "setting.notification.official.torch", value);
        }
    }

    public boolean isOnNotificationOfficialTorch() {
        return notificationOfficialTorch;
    }

	public void setIsOnNotificationEventNews(boolean value) {
		if (this.notificationEventNews != value) {
			this.notificationEventNews = value;
			saveValue("B", "setting.notification.event.news", value);
		}
	}

	public boolean isOnNotificationEventNews() {
		return notificationEventNews;
	}

    public void setIsOnNotificationEventNewsTorch(boolean value) {
        if (this.notificationEventNewsTorch != value) {
            this.notificationEventNewsTorch = value;
            saveValue("B", "setting.notification.event.news.torch", value);
        }
    }

    public boolean isOnNotificationEventNewsTorch() {
        return notificationEventNewsTorch;
    }

	public void setNotificationCountryEventStartOG(int value) {
		if (this.notificationCountryEventStartOg != value) {
			this.notificationCountryEventStartOg = value;
			saveValue("I", "setting.notification.country.event.start.og", value);
		}
	}

	public int getNotificationCountryEventStartOG() {
		return notificationCountryEventStartOg;
	}

	public void setNotificationCountryEventEndOG(int value) {
		if (this.notificationCountryEventEndOg != value) {
			this.notificationCountryEventEndOg = value;
			saveValue("I", "setting.notification.country.event.end.og", value);
		}
	}

	public int getNotificationCountryEventEndOG() {
		return notificationCountryEventEndOg;
	}

	public void setNotificationSportEventStartOG(int value) {
		if (this.notificationSportEventStartOg != value) {
			this.notificationSportEventStartOg = value;
			saveValue("I", "setting.notification.sport.event.start.og", value);
		}
	}

	public void setNotificationSportEventEndOG(int value) {
		if (this.notificationSportEventEndOg != value) {
			this.notificationSportEventEndOg = value;
			saveValue("I", "setting.notification.sport.event.end.og", value);
		}
	}

	public int getNotificationSportEventStartOG() {
		return notificationSportEventStartOg;
	}

	public int getNotificationSportEventEndOG() {
		return notificationSportEventEndOg;
	}

	// User Type
	public void setUserType(int value) {
		if (this.userType != value) {
			this.userType = value;
			saveValue("I", "home.user.type", this.userType);
		}
	}

	public int getUserType() {
		return userType;
	}

	// 즐겨찾기
	public void setFavoriteCountryOG(Set<String> list) {
		// The favorite setters do not compare with the cached set. Every call writes to the file,
		// even when the contents are identical.
		if (list == null) {
			this.favoriteCountryOg = null;
		} else {
			// Both branches assign a fresh HashSet, so the field is always a copy of the caller's
			// set. Later changes to the argument do not alter the cached set.
			if (this.favoriteCountryOg == null) {
				this.favoriteCountryOg = new HashSet<>();
			} else {
				this.favoriteCountryOg = new HashSet<>();
			}
			this.favoriteCountryOg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredNocsOWG", list);
	}

	/**
	 * Returns the cached set itself, so a caller that mutates it changes the in-memory value
	 * without saving it.
	 */
	public Set<String> getFavoriteCountryOG() {
		return favoriteCountryOg;
	}

	/**
	 * Same copy-and-save behaviour as setFavoriteCountryOG, keyed "preferredNocsPWG".
	 */
	public void setFavoriteCountryPG(Set<String> list) {
		if (list == null) {
			this.favoriteCountryPg = null;
		} else {
			if (this.favoriteCountryPg == null) {
				this.favoriteCountryPg = new HashSet<>();
			} else {
				this.favoriteCountryPg = new HashSet<>();
			}
			this.favoriteCountryPg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredNocsPWG", list);
	}

	public Set<String> getFavoriteCountryPG() {
		return favoriteCountryPg;
	}


	/**
	 * Same copy-and-save behaviour as setFavoriteCountryOG, keyed "preferredDisciplinesOWG".
	 */
	public void setFavoriteSportOG(Set<String> list) {
		if (list == null) {
			this.favoriteSportOg = null;
		} else {
			if (this.favoriteSportOg == null) {
				this.favoriteSportOg = new HashSet<>();
			} else {
				this.favoriteSportOg = new HashSet<>();
			}
			this.favoriteSportOg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredDisciplinesOWG", list);
	}

	public Set<String> getFavoriteSportOG() {
		return favoriteSportOg;
	}

	public void setFavoriteSportPG(Set<String> list) {
		if (list == null) {
			this.favoriteSportPg = null;
		} else {
			if (this.favoriteSportPg == null) {
				this.favoriteSportPg = new HashSet<>();
			} else {
				this.favoriteSportPg = new HashSet<>();
			}
			this.favoriteSportPg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredDisciplinesPWG", list);
	}

	public Set<String> getFavoriteSportPG() {
		return favoriteSportPg;
	}


	/**
	 * Same copy-and-save behaviour as setFavoriteCountryOG, keyed "preferredEventsOWG".
	 */
	public void setFavoriteEventOG(Set<String> list) {
		if (list == null) {
			this.favoriteEventOg = null;
		} else {
			if (this.favoriteEventOg == null) {
				this.favoriteEventOg = new HashSet<>();
			} else {
				this.favoriteEventOg = new HashSet<>();
			}
			this.favoriteEventOg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredEventsOWG", list);
	}

	public Set<String> getFavoriteEventOG() {
		return favoriteEventOg;
	}

	public void setFavoriteEventPG(Set<String> list) {
		if (list == null) {
			this.favoriteEventPg = null;
		} else {
			if (this.favoriteEventPg == null) {
				this.favoriteEventPg = new HashSet<>();
			} else {
				this.favoriteEventPg = new HashSet<>();
			}
			this.favoriteEventPg.addAll(list);
		}

		// 파일에 Save
		saveValue("SS", "preferredEventsPWG", list);
	}

	public Set<String> getFavoriteEventPG() {
		return favoriteEventPg;
	}


	////////////////////////////////////////////////////////////////////////////////
	//
	// 환경설정 컨트롤 (RMA Control)
	//
	////////////////////////////////////////////////////////////////////////////////

	public void setRmaNetworkUrl(String url) {
		// The RMA setters keep no cached field and always write. Each one targets its own
		// preferences file, named the same as its key.
		saveValueTo("S", "TestUrl", url, getTestUrlPreferences());
	}

	public void setRmaCompetition(String competition) {
		saveValueTo("S", "Project", competition, getProjectPreferences());
	}

	/**
	 * 한국 Server Time Zone 설정
	 *
	 * @param isKoreaTimeZone 한국대회와 Server Time 사용여부
	 */
	public void setRmaTimeZone(boolean isKoreaTimeZone) {
		// The boolean is saved with type "S", so applyPreference stores its toString(). For
		// example, true is written as the string "true" under "KoreaTimeZone", not as a boolean.
		saveValueTo("S", "KoreaTimeZone", isKoreaTimeZone, getKoreaTimeZonePreferences());
	}


	// 응원메시지 버전
	public void setCheerMsgVersion(String version) {
		if (!TextUtils.equals(cheerMsgVersion, version)) {
			// Like setMasterDBVersion, null becomes "" both in memory and in the file.
			cheerMsgVersion = (version == null ? "" : version);
			saveValue("S", "cheer.msg.version", cheerMsgVersion);
		}
	}

	public String getCheerMsgVersion() {
		return cheerMsgVersion;
	}

	////////////////////////////////////////////////////////////////////////////////
	//
	// SharedPreferences function
	//
	////////////////////////////////////////////////////////////////////////////////

	private SharedPreferences getPreferences(String prefName) {
		// Looks up the named file on every call instead of holding it in a field. Each of the
		// named-file helpers below goes through this method.
		return BaseApplication.getContext().getSharedPreferences(prefName, Activity.MODE_PRIVATE);
	}

	private SharedPreferences getLanguagePreferences() {
		return getPreferences("Language");
	}

	private SharedPreferences getTestUrlPreferences() {
		return getPreferences("TestUrl");
	}

	private SharedPreferences getProjectPreferences() {
		return getPreferences("Project");
	}

	private SharedPreferences getKoreaTimeZonePreferences() {
		return getPreferences("KoreaTimeZone");
	}



	// 저장 데이타 타입: "B", "S", "I", "L", "F", "SS", "A"
	@Retention(RetentionPolicy.SOURCE)
	public @interface DataType {
	}

	/**
	 * 현재 설정된 파일에 데이타를 Save
	 *
	 * @param dataType <code>DataType</code>
	 * @param name     Key
	 * @param value    값
	 */
	private void saveValue(@DataType String dataType, @NonNull String name, Object value) {
		// Shortcut for saveValueTo aimed at the default preferences file held in the preferences
		// field.
		saveValueTo(dataType, name, value, preferences);
	}

	/**
	 * 지정된 파일에 데이타를 Save
	 *
	 * @param dataType <code>DataType</code>
	 * @param key      Key
	 * @param value    값
	 */
	private void saveValueTo(@DataType String dataType, @NonNull String key, Object value, SharedPreferences pref) {
		// A null value takes a separate path: an Observable cannot emit null, so a Completable
		// runs applyPreference with both value and o null. This path logs only completion or
		// failure, never the "Save data" line.
		if (value == null) {
			// A null item cannot be emitted, so a null value is applied through a Completable instead.
			Completable.fromAction(() -> applyPreference(pref, dataType, key, null, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> logSaveCompleted(this), e -> logSaveFailed(this, e));
			return;
		}
		// Normal path: emitValue produces exactly one item, and map runs applyPreference on the io
		// scheduler. The subscribe callbacks (logSaved, then logSaveCompleted, or logSaveFailed on
		// an exception) run on the main thread.
		Observable.create(ObservableEmitter -> emitValue(value, ObservableEmitter)).subscribeOn(Schedulers.io()).map(o -> applyPreference(pref, dataType, key, value, o)).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> logSaved(this, key, o), e -> logSaveFailed(this, e), () -> logSaveCompleted(this));
	}


	/**
	 * Emits the single value and completes at once, so the downstream map and logSaved run exactly
	 * once per save.
	 */
	public static void emitValue(Object value, ObservableEmitter ObservableEmitter) throws Exception {
		ObservableEmitter.onNext(value);
		ObservableEmitter.onComplete();
	}

	/**
	 * Writes o under key according to the type code. o is the emitted copy of the value, or null
	 * on the Completable path. An unrecognised code matches no case, but apply() still runs on an
	 * editor with no changes.
	 */
	public static Object applyPreference(SharedPreferences preferences, @DataType String dataType, @NonNull String key, Object value, Object o) throws Exception {
		SharedPreferences.Editor editor = preferences.edit();
		switch (dataType) {
			case "B":
				// The B, I, L and F cases cast and unbox o. The callers in this class pass boxed
				// primitives for them, never null.
				editor.putBoolean(key, (Boolean) o);
				break;
			case "S":
				// A null string is written through putStringSet(key, null).
				// SharedPreferences.Editor treats a null value as a removal of the key.
				if (o == null) {
					editor.putStringSet(key, null);
				} else {
					editor.putString(key, o.toString());
				}
				break;
			case "I":
				editor.putInt(key, (Integer) o);
				break;
			case "L":
				editor.putLong(key, (Long) o);
				break;
			case "F":
				editor.putFloat(key, (Float) o);
				break;
			case "A":
				// 전달된 원본 값을 JSON 문자열로 저장
				editor.putString(key, new GsonBuilder().create().toJson(value));
				break;
			case "SS":
				Set<String> list = null;
				if (o != null) {
					list = (Set<String>) o;
				}
				// Null and empty sets both remove the key, so an empty favorite list reads back as
				// null after reloading.
				if (list == null || list.size() <= 0) {
					editor.putStringSet(key, null);
				} else {
					editor.putStringSet(key, list);
				}
				break;
		}
		// apply() updates the SharedPreferences in memory and writes to disk in the background
		// without returning a result.
		editor.apply();
		// Returning o passes the written value on to logSaved.
		return o;
	}

	public static void logSaved(@NonNull PreferenceHelper helper, String key, Object value) throws Exception {
		// Runs on the main thread for each successful non-null save. value is never null here
		// because that path only emits non-null values.
		LogHelper.i(helper.logTag, "Save data: " + key + " -> " + value.toString());
	}

	public static void logSaveFailed(PreferenceHelper helper, Throwable throwable) throws Exception {
		// Receives any exception thrown by applyPreference, for example a failed cast, and logs
		// only its message. Nothing is rethrown, and the cached field keeps the new value.
		LogHelper.e(helper.logTag, "Fail to putting: " + throwable.getMessage());
	}

	public static void logSaveCompleted(PreferenceHelper helper) throws Exception {
		// Called after a successful save on both the Observable and the Completable paths.
		LogHelper.i(helper.logTag, "Completed to putting");
	}
}
