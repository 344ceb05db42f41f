/*
 * Sends one push key in the body after the inherited header; the key is stored unchanged, null
 * included.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqPushRegElement extends BaseReqElement {

    public Body body;

    public class Body {
        public String pushKey;
    }

    public ReqPushRegElement(String pushKey) {
        body = new Body();
        body.pushKey = pushKey;
    }
}
