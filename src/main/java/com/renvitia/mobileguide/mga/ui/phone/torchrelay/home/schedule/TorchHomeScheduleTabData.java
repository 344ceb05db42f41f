/*
 * Holds the day a schedule tab stands for and whether that day has schedule data; the tab view
 * holder uses the flag to enable or disable the tab's texts.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule;

import java.util.Calendar;

public class TorchHomeScheduleTabData {
    private Calendar calendar;
    private boolean dataAvailable;

    public TorchHomeScheduleTabData(Calendar cal, boolean hasData) {
        calendar = cal;
        dataAvailable = hasData;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean hasData() {
        return dataAvailable;
    }
}
