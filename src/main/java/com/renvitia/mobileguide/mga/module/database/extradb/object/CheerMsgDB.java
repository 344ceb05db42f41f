/*
 * Realm record holding one cheer message in five languages, plus an id string. The id has no
 * primary-key annotation, so Realm does not stop two records from sharing it. Callers read the id
 * and pick a language's text through getMsg.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import android.text.TextUtils;

import io.realm.RealmObject;

public class CheerMsgDB extends RealmObject {

    private String id;

    private String KOR;
    private String ENG;
    private String JPN;
    private String CHI;
    private String FRA;

    public CheerMsgDB() {
    }

    public CheerMsgDB (String id, String KOR, String ENG, String JPN, String CHI, String FRA) {
        this.id = id;
        this.KOR = KOR;
        this.ENG = ENG;
        this.JPN = JPN;
        this.CHI = CHI;
        this.FRA = FRA;
    }

    public String getId() {
        return id;
    }

    /**
     * Compares countryCode, case-sensitively, against the five column names. For example "ENG"
     * returns the ENG text, while "eng", null or any other code matches no branch and returns
     * null.
     */
    public String getMsg(final String countryCode) {
        String message = null;
        if (TextUtils.equals(countryCode, "KOR")) {          // 한국어
            message = KOR;
        } else if (TextUtils.equals(countryCode, "ENG")) {   // 영어
            message = ENG;
        } else if (TextUtils.equals(countryCode, "JPN")) {   // 일본어
            message = JPN;
        } else if (TextUtils.equals(countryCode, "CHI")) {   // 중국어
            message = CHI;
        } else if (TextUtils.equals(countryCode, "FRA")) {   // 프랑스어
            message = FRA;
        }
        return message;
    }
}
