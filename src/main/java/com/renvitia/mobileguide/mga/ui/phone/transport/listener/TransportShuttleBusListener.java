/*
 * Nearby-stop path search actions: change start, destination or date, switch paths, and search,
 * with or without a given path.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.listener;

import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;

/**
 * 교통 주변 정류장 경로 검색 관련 리스너
 */
public interface TransportShuttleBusListener {
    void changeFromTransport();

    void changeToTransport();

    void changeSelectedDate();

    void switchSelectedPath();

    void searchPath();

    void searchPath(TransportPath path);
}
