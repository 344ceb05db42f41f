/*
 * Wraps one image string in a request body; the implicit super() call fills the shared header
 * before the body is set.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqCheerChallengeImgRegElement extends BaseReqElement {

    public Body body;

    public class Body {
        public String imageFile;
    }

    public ReqCheerChallengeImgRegElement(String imageFile) {
        body = new Body();
        body.imageFile = imageFile;
    }
}
