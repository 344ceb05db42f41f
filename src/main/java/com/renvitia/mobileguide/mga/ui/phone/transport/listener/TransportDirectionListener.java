/*
 * Callbacks for the directions screen: one when a transport item is clicked, one to search by
 * keyword.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;

/**
 * 교통 길찾기에서 필요한 리스너
 */
public interface TransportDirectionListener {
    void onItemClick(TransportTable data);

    void searchKeyword(String keyword);
}
