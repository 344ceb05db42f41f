/*
 * Holds which competition, Olympic or Paralympic, the app currently shows, and keeps dependent
 * state consistent when it switches. Switching updates the stored competition code, the time
 * settings, favourites and the result-service URL, and then refreshes the result-service
 * competition code. ResultHelper is flagged so it can react to the change.
 */
package com.renvitia.mobileguide.mga.utils;

import android.text.TextUtils;

import com.renvitia.mobileguide.mga.ui.common.result.ResultHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

public enum CompetitionHelper {
    INSTANCE;

    private final String olympicRmaCode = "pye_ow";
    private final String paralympicRmaCode = "pye_pw";
    /**
     * A field initializer, so it runs before the constructor body. updateRmaCompetition therefore
     * already sees the stored competition. Any stored code other than "OWG2018" counts as
     * Paralympic.
     */
    private boolean olympic = TextUtils.equals(PreferenceHelper.INSTANCE.getCurCompCode(), "OWG2018");

    CompetitionHelper() {
        updateRmaCompetition();
    }

    public void setCompetition(boolean isOlympic) {
        // Does nothing when the requested competition is already current.
        if (isOlympic != olympic) {
            String curCompetitionCode = isOlympic ? "OWG2018" : "PWG2018";

            // 올림픽/패럴림픽 정보를 설정한다.
            PreferenceHelper.INSTANCE.setCurCompCode(curCompetitionCode);
            // 시간도 실제 해당하는 시간으로 조절한다.
            TimeUtil.INSTANCE.setCompetitionDay(isOlympic);
            // 즐겨찾기 아이템도 실제 해당하는 아이템으로 변경한다.
            FavoriteHelper.INSTANCE.setAsCompetition(isOlympic);

            PreferenceHelper.INSTANCE.setRmaNetworkUrl(ConfigurationHelper.INSTANCE.getRmaNetworkUrl(isOlympic));
            // olympic must be updated before updateRmaCompetition, because getRmaCompetitionCode
            // reads it.
            olympic = isOlympic;
            updateRmaCompetition();
        }
    }

    public boolean isOlympic() {
        return olympic;
    }

    public String getRmaCompetitionCode() {
        return olympic ? olympicRmaCode : paralympicRmaCode;
    }

    private void updateRmaCompetition() {
        // 실제 rma 통신에 쓰이는 데이터를 바꾼다
        PreferenceHelper.INSTANCE.setRmaCompetition(getRmaCompetitionCode());

        // Set after every switch and once at startup.
        ResultHelper.INSTANCE.setIsChangedCompetition(true);
    }
}
