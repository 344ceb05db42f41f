/*
 * Holds one date tab's Calendar and a flag that CulturalProgramDateTabViewHolder uses to enable or
 * disable the tab; both can be replaced after construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model;

import java.util.Calendar;

/**
 * 문화공연 날짜탭 데이터
 */

public class CulturalProgramDateTabData {

    private Calendar calendar;
    private boolean dataAvailable;

    public CulturalProgramDateTabData(Calendar calendar, boolean available) {
        this.calendar = calendar;
        this.dataAvailable = available;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Sets the flag that hasData returns.
     */
    public void setHasData(boolean available) {
        this.dataAvailable = available;
    }

    public boolean hasData() {
        return dataAvailable;
    }
}
