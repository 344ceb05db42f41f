/*
 * Holds one row of the event list. A row is either the header row, built with only a favorite
 * flag, or an event row that carries its event table entry. The favorite flag is the only state
 * that changes, and the dialog changes it in place when rows are toggled.
 */
package com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.WizardSportConst;

public class WizardEventData {

    // 400: "all events" header row, 401: single event row
    private int viewType;

    private EventTable eventTable;
    private boolean favorite;

    /**
     * For the header row eventTable stays null, and saveSelected relies on that to skip it.
     */
    public WizardEventData(boolean favorite) {
        this.viewType = WizardSportConst.VIEW_TYPE_ALL;
        this.favorite = favorite;
    }

    public WizardEventData(EventTable eventTable, boolean favorite) {
        this.viewType = WizardSportConst.VIEW_TYPE_NORMAL;
        this.eventTable = eventTable;
        this.favorite = favorite;
    }

    public int getViewType() {
        return viewType;
    }

    public EventTable getEventTable() {
        return eventTable;
    }

    void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    boolean isFavorite() {
        return favorite;
    }
}
