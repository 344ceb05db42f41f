/*
 * Maps the common response header that every response subclass inherits; all values, codes and
 * times included, stay strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

public class BaseResElement {
    public Header header;

    public class Header {
        public String resultCode;
        public String resultMsg;
        public String transactionId;
        public String busyDelayTime;
        public String serverTime;
    }

}
