/*
 * Rows for the list where the user chooses a shuttle station: a footer, a header that holds a
 * spinner adapter, a title row and a station item row with a distance in kilometers. Each
 * constructor fixes the view type. Title and item rows resolve the display name from the table
 * record through TransportHelper. The expanded state and the distance can change after
 * construction, so the list can update a row without rebuilding it.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

public class TransportShuttleChooseData {
    private int viewType;

    // view type header item
    private SpinnerAdapter spinnerAdapter;

    // view type title item
    private TransportTable tableData;
    private boolean expanded;

    // view type station item
    private String name;
    private double distanceKiloMeter;

    /**
     * Footer row with no data.
     */
    public TransportShuttleChooseData() {
        viewType = TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_FOOTER;
    }

    /**
     * Header row that carries the adapter for the spinner.
     */
    public TransportShuttleChooseData(SpinnerAdapter spinnerAdapter){
        viewType = TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_HEADER;
        this.spinnerAdapter = spinnerAdapter;
    }

    /**
     * Title row; distanceKiloMeter stays 0.0.
     */
    public TransportShuttleChooseData(TransportTable tableData, boolean expanded) {
        viewType = TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_TITLE;
        this.expanded = expanded;

        // A null table record leaves both tableData and name null.
        if(tableData != null) {
            this.tableData = tableData;
            this.name = TransportHelper.INSTANCE.getStationName(tableData);
        }
    }

    /**
     * Item row; the distance is stored as given, and its unit is kilometers, as the name says.
     */
    public TransportShuttleChooseData(TransportTable tableData, double distanceKiloMeter, boolean expanded) {
        viewType = TransportConst.SHUTTLE_CHOOSE_VIEW_TYPE_ITEM;

        this.distanceKiloMeter = distanceKiloMeter;
        this.expanded = expanded;

        if(tableData != null) {
            this.tableData = tableData;
            this.name = TransportHelper.INSTANCE.getStationName(tableData);
        }
    }

    public int getViewType() {
        return viewType;
    }

    public SpinnerAdapter getSpinnerAdapter() {
        return spinnerAdapter;
    }

    /**
     * Mutable so a row's expanded state can be toggled in place.
     */
    public void setIsExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public TransportTable getTableData() {
        return tableData;
    }

    public String getName() {
        return name;
    }

    public double getDistanceKiloMeter() {
        return distanceKiloMeter;
    }

    /**
     * Replaces the distance in place, for example after a new location fix, without rebuilding the
     * row.
     */
    public void setDistanceKiloMeter(double kiloMeter) {
        this.distanceKiloMeter = kiloMeter;
    }
}
