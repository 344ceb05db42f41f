/*
 * Gson maps a tickets response into body, holding ticketsUrl and ticketsImgUrlA as raw Strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

public class ResTicketsElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public String ticketsUrl;
        public String ticketsImgUrlA;

    }

    public ResponseBody body;

}
