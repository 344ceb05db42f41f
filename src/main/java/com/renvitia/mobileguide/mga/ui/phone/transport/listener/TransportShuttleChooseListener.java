/*
 * Click callbacks for transport items on the start or destination choice screen: show on map,
 * select as point, expand children.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;

/**
 * 출/도착지 선택 화면에서 객체 클릭 리스너
 */
public interface TransportShuttleChooseListener {
    void showMap(TransportTable data);

    void selectPoint(TransportTable data);

    void expandItem(TransportTable data, boolean hasChild);
}
