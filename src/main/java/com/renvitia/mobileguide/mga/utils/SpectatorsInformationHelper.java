/*
 * Fetches the spectators intro information for the current app language, caches the response body
 * and hands it to callers through ResponseListener callbacks. The constructor starts a fetch on
 * first access. requestSpectatorsInfo then answers from the cache or queues the listener, and
 * deliverResult later notifies and clears the queued listeners. requestedLanguage ties the cache
 * and any running fetch to one language, so a language change forces a new fetch and drops late
 * results for the old language.
 */
package com.renvitia.mobileguide.mga.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;

import java.util.ArrayList;

/**
 * Helper for the Spectators(intro) information
 */

public enum SpectatorsInformationHelper {
	INSTANCE;

	private final String logTag = SpectatorsInformationHelper.class.getSimpleName();

	private String requestedLanguage;
	private boolean fetching;
	private ResSpectatorsElement.ResponseBody responseBody;
	private ArrayList<ResponseListener> listeners = new ArrayList<>();

	////////////////////////////////////////////////////////////////////////////////
	//
	// 초기화
	//
	////////////////////////////////////////////////////////////////////////////////

	private SpectatorsInformationHelper() {
		fetchSpectatorsInfo();
	}

	public interface ResponseListener {
		void onSpectatorResponseSuccess(@NonNull ResSpectatorsElement.ResponseBody body);
		void onSpectatorResponseError(Throwable e);
	}

	/**
	 * A cached body is returned at once unless the app language changed since the last fetch.
	 * Otherwise the listener is queued, and a fetch starts unless one for the current language is
	 * already running. Null listeners are ignored.
	 */
	public void requestSpectatorsInfo(ResponseListener listener) {

		// listener null 체크
		if (listener != null) {
			if (responseBody == null || isLanguageChanged()) {
				// 통신 요청
				listeners.add(listener);
				// If a fetch for "en" is running and the app switches to "ko", a new request
				// starts a "ko" fetch. The late "en" reply is then dropped at the language check,
				// and queued listeners receive only the "ko" result.
				if (!fetching || isLanguageChanged()) {
					fetchSpectatorsInfo();
				}
			} else {
				listener.onSpectatorResponseSuccess(responseBody);
			}
		}
	}

	private void fetchSpectatorsInfo() {
		fetching = true;
		requestedLanguage = LanguageHelper.INSTANCE.getAppLanguage().getCode();
		// The local copy freezes the language of this request so its callbacks can detect that a
		// newer fetch has replaced requestedLanguage.
		final String language = requestedLanguage;
		NetworkManager.INSTANCE.getNetworkService("/json/intro/")
								   .spectatorsInformation(requestedLanguage)
								   .compose(new NetworkObservable<>(BaseApplication.getContext()))
								   .map(resData -> extractBody(resData))
								   .subscribe(body -> {
									   if (TextUtils.equals(language, requestedLanguage)) {
										   onInfoReceived(this, body);
									   }
								   }, throwable -> {
									   if (TextUtils.equals(language, requestedLanguage)) {
										   onInfoFailed(this, throwable);
									   }
								   });

	}

	public static ResSpectatorsElement.ResponseBody extractBody(ResSpectatorsElement resData) throws Exception {
		return resData.body;
	}

	public static void onInfoReceived(SpectatorsInformationHelper helper, ResSpectatorsElement.ResponseBody responseBody) throws Exception {
		helper.deliverResult(responseBody, null);
	}

	public static void onInfoFailed(SpectatorsInformationHelper helper, Throwable throwable) throws Exception {
		LogHelper.e(helper.logTag, "Exception: " + throwable);
		helper.deliverResult(null, throwable);
	}

	/**
	 * 데이타 가져온 이벤트 리스너에 구별하여 전달
	 */
	private void deliverResult(ResSpectatorsElement.ResponseBody body, Throwable error) {
		fetching = false;
		// A failure stores null, so the next requestSpectatorsInfo call queues its listener and
		// fetches again instead of reusing an old body.
		responseBody = body;
		if (listeners != null) {
			for (ResponseListener listener : listeners) {
				if (body == null) {
					listener.onSpectatorResponseError(error);
				} else {
					listener.onSpectatorResponseSuccess(body);
				}
			}

			// The queue is emptied after notification, so each listener is called at most once per
			// fetch.
			listeners.clear();
		}
	}


	/**
	 * 언어 변경여부 체크
	 *
	 * @return 변경여부
	 */
	private boolean isLanguageChanged() {
		String currentLanguage = LanguageHelper.INSTANCE.getAppLanguage().getCode();
		return !TextUtils.equals(requestedLanguage, currentLanguage);
	}
}
