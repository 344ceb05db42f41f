/*
 * Callback for one transport's shuttle bus waiting list: the transport code is fixed at
 * construction and read back with getTransportCode, and subclasses handle the list in
 * onResponseShuttleBusList.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;

import java.util.ArrayList;

/**
 * 교통 ShuttleBus 요청에서 단일 교통수단의 ShuttleBus 대기 목록 응답 리스너
 */
public abstract class ShuttleBusResponseListener {

    private String transportCode;

    protected ShuttleBusResponseListener(String transportCode) {

        this.transportCode = transportCode;
    }

    public String getTransportCode() {

        return transportCode;
    }

    public abstract void onResponseShuttleBusList(ArrayList<TransportShuttleData> shuttleBusList);
}
