/*
 * Holds the data for one row of the direction list. Each constructor fixes the row's view type and
 * fills only the field that type uses: a TransportTable for a normal station row, a SpinnerAdapter
 * for the header, or nothing for the footer.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.direction;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

/*
	TransportDirection 화면에서 Spinner, Edit Text를 포함하여 각 화면 Item에서 사용될 Data를 생성해주는 클래스
*/
@SuppressWarnings({"SameParameterValue", "BooleanMethodIsAlwaysInverted"})
public class TransportDirectionData {
    // Decides which view holder the adapter uses for this row. The getter of whichever field this
    // row type does not set returns null.
    private int viewType;
    private TransportTable transportTable;
    private SpinnerAdapter spinnerAdapter;

    public int getViewType() {
        return viewType;
    }

    public TransportTable getTransportTable() {
        return transportTable;
    }

    public SpinnerAdapter getSpinnerAdapter() {
        return spinnerAdapter;
    }


    @SuppressWarnings("SameParameterValue")
    TransportDirectionData(TransportTable table) {
        viewType = TransportConst.DIRECTION_VIEW_TYPE_NORMAL;
        this.transportTable = table;
    }

    @SuppressWarnings("SameParameterValue")
    TransportDirectionData(SpinnerAdapter adapter) {
        viewType = TransportConst.DIRECTION_VIEW_TYPE_HEADER;
        this.spinnerAdapter = adapter;
    }

    // A footer row carries no data, so both getters return null for it.
    TransportDirectionData() {
        viewType = TransportConst.DIRECTION_VIEW_TYPE_FOOTER;
    }

}
