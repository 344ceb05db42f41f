/*
 * Sends two notification preferences as flags in the request body.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqPushNotiReg extends BaseReqElement {

    public Body body;

    public class Body {
        public String officialYn;
        public String eventYn;
    }

    /**
     * Booleans become "Y" or "N", so (true, false) yields officialYn "Y" and eventYn "N".
     */
    public ReqPushNotiReg(boolean isOfficial, boolean isEvent) {
        body = new Body();
        body.officialYn = isOfficial ? "Y" : "N";
        body.eventYn = isEvent ? "Y" : "N";
    }
}
