/*
 * Gson maps a parking count response into two String fields, totalParkingCnt and parkingAvailCnt,
 * which need parsing before any arithmetic.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

public class ResParkingAreaElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public String totalParkingCnt;
        public String parkingAvailCnt;

    }

    public ResponseBody body;

}
