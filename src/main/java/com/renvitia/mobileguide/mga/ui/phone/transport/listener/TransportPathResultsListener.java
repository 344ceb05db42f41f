/*
 * Single callback that receives one path result's data to show its route detail.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;

/**
 * 교통 길찾기 결과 관련 리스너
 */
public interface TransportPathResultsListener {
    void showRouteDetail(TransportPathResultsData data);
}
