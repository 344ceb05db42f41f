/*
 * Realm record for a received push notice, keyed by a time in milliseconds. It holds a title and
 * content shown to the user, extra data and a discipline code. The constructor flattens the Bundle
 * of extras into one String through StringHelper, because a Realm field cannot hold a Bundle.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import android.os.Bundle;

import com.renvitia.mobileguide.mga.utils.StringHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PushNoticeData extends RealmObject {

    /** 해당 객체를 추출하기 위한 키 값 */
    @PrimaryKey
    private long timeMillis;

    /** 표시되는 제목 */
    private String title;
    /** 표시되는 내용 */
    private String content;
    /** 부가 데이터 */
    private String data;

    private String disciplineCode;

    public PushNoticeData() {
    }

    /**
     * Two notices created in the same millisecond would share one primary key.
     */
    public PushNoticeData(long timeMillis, String title, String content, Bundle data, String disciplineCode) {
        this.timeMillis = timeMillis;
        this.title = title;
        this.content = content;
        this.data = StringHelper.INSTANCE.valueOf(data);
        this.disciplineCode = disciplineCode;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }
}
