package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 교통 ShuttleBus 모두 요청에서 모든 ShuttleBus 대기 목록 응답 리스너
 */
public abstract class AllShuttleBusResponseListener {

    /**
     * Receives every shuttle-bus wait list in one call, grouped under string keys.
     */
    public abstract void onResponseShuttleBusList(HashMap<String, ArrayList<TransportShuttleData>> shuttleBusMap);
}
