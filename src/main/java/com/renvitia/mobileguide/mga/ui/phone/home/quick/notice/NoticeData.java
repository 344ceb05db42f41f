/*
 * Holds one row for the notice list. The constructor that takes a PushNoticeData copies its time,
 * title, content and discipline code, turns its data into a Bundle through StringHelper, and sets
 * view type 200. The no-argument constructor makes an empty row of view type 201, which
 * QuickClipNoticeFragment adds after the sorted notices.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.notice;

import android.os.Bundle;

import com.renvitia.mobileguide.mga.module.database.extradb.object.PushNoticeData;
import com.renvitia.mobileguide.mga.utils.StringHelper;

public class NoticeData {
    private int viewType;
    private long timeMillis;
    private String title;
    private String content;
    private Bundle data;
    public String disciplineCode;

    NoticeData() {
        this.viewType = 201;
    }

    NoticeData(PushNoticeData object) {
        this.viewType = 200;
        // With a null object only the view type is set: time stays 0, and the text fields and data
        // stay null.
        if (object != null) {
            this.timeMillis = object.getTimeMillis();
            this.title = object.getTitle();
            this.content = object.getContent();
            this.data = StringHelper.INSTANCE.toBundle(object.getData());
            this.disciplineCode = object.getDisciplineCode();
        }
    }

    public int getViewType() {
        return viewType;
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

    public Bundle getData() {
        return data;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }

}
