/*
 * Builds the shared request header that each subclass inherits, filling it once when the object is
 * constructed.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

import com.renvitia.mobileguide.mga.utils.LanguageHelper;

import java.io.Serializable;

public class BaseReqElement implements Serializable {
    public Header header;

    public class Header implements Serializable {
        public String langCode;
        public String reqTime;
        public String osKind;
    }

    public BaseReqElement() {
        header = new Header();
        header.langCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Holds the creation time, not the send time, as decimal epoch milliseconds; reusing an
        // instance reuses this stamp.
        header.reqTime = String.valueOf(System.currentTimeMillis());
        header.osKind = "Android";
    }
}
