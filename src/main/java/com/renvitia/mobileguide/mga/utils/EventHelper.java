/*
 * Resolves display data for EventTable rows. It joins the four code fields into a combined key and
 * picks the French, Korean or English description for the language LanguageHelper reports. It also
 * turns a combined key back into a list of long descriptions through QueryManager. Each method
 * returns an empty string or an empty list, never null, for null or empty input.
 */
package com.renvitia.mobileguide.mga.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;

import java.util.ArrayList;

/**
 * 종목 정보 관련 도우미 클래스
 */
public enum EventHelper {
    INSTANCE;

    @NonNull
    public String getEventMixCode(EventTable event) {
        String eventMixCode = null;
        if (event != null) {
            // Fields are joined with no separator in the order competition, discipline, gender,
            // event, so codes "A", "B", "C", "D" give "ABCD". A null field appears in the result
            // as the text "null".
            eventMixCode = event.competitionCode + event.disciplineCode + event.genderCode + event.eventCode;
        }

        return TextUtils.isEmpty(eventMixCode) ? "" : eventMixCode;
    }

    @NonNull
    public String getEventShortDesc(EventTable event) {
        String eventShortDesc = null;
        if (event != null) {
            // Only FRA and KOR have their own columns; JPN, CHI and any other language fall
            // through to the English column via default.
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case FRA:
                    eventShortDesc = event.fraEventShortDesc;
                    break;
                case KOR:
                    eventShortDesc = event.korEventShortDesc;
                    break;
                case ENG:
                default:
                    eventShortDesc = event.engEventShortDesc;
                    break;
            }
        }

        return TextUtils.isEmpty(eventShortDesc) ? "" : eventShortDesc;
    }

    @NonNull
    public String getEventLongDecs(EventTable event) {
        String eventLongDecs = null;
        if (event != null) {
            // Uses the same language choice as getEventShortDesc, applied to the long-description
            // columns.
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case FRA:
                    eventLongDecs = event.fraEventLongDesc;
                    break;
                case KOR:
                    eventLongDecs = event.korEventLongDesc;
                    break;
                case ENG:
                default:
                    eventLongDecs = event.engEventLongDesc;
                    break;
            }
        }

        return TextUtils.isEmpty(eventLongDecs) ? "" : eventLongDecs;
    }

    @NonNull
    public ArrayList<String> getEventLongDecsList(String eventMixCode) {
        ArrayList<String> eventLongDecsList = new ArrayList<>();
        // A null or empty key returns an empty list without querying.
        if (!TextUtils.isEmpty(eventMixCode)) {
            ArrayList<EventTable> events = QueryManager.INSTANCE.getEventTableFromMixCode(eventMixCode);
            for (EventTable event : events) {
                String eventName = getEventLongDecs(event);
                // Rows whose long description resolves to empty are skipped, so the list can be
                // shorter than the number of matching rows.
                if (!TextUtils.isEmpty(eventName)) {
                    eventLongDecsList.add(eventName);
                }
            }
        }

        return eventLongDecsList;
    }
}
