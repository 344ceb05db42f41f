/*
 * When the instance ID token is refreshed, reads the current token through FirebaseHelper, stores
 * it as the push token in preferences and logs it.
 */
package com.renvitia.mobileguide.mga.module.firebase.service;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.io.IOException;

/**
 * 등록 토큰 갱신 시 새 토큰을 Preference에 저장하는 서비스
 */
public class FcmInstanceIdService extends FirebaseInstanceIdService {

    private final String tag = FcmInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        try {
            // If reading the token throws IOException, the catch only logs it and the stored push
            // token keeps its old value.
            String refreshedToken = FirebaseHelper.INSTANCE.getToken();

            // Preference에 저장
            PreferenceHelper.INSTANCE.setPushToken(refreshedToken);

            LogHelper.i(tag, "onTokenRefresh():: refreshedToken: " + refreshedToken);
        } catch (IOException e) {
            LogHelper.e(tag, "exception : " + e.getLocalizedMessage());
        }
    }
}
