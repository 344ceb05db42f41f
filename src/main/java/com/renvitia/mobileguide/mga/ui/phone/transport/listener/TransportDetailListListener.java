package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;

/**
 * 교통 주차, 교통수단 리스트 아이템 클릭 관련 리스너
 */
public interface TransportDetailListListener {
    /**
     * Opens detail for a parking or transport item identified by its code and type.
     */
    void showTransportDetail(String transportCode, String transportType);

    void showShuttleBusDetail(TransportShuttleData shuttleBusData);
}
