/*
 * Gson maps one tag board entry into body.tagBoard with title, subTitle and contents.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResTagBoardDetailElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("tagBoard")
        public ResponseTagBoard tagBoard;

    }

    public class ResponseTagBoard {

        /**
         * Each field stays null when its key is absent; the initializers add nothing beyond the
         * default.
         */
        @SerializedName("title")
        public String title = null;

        @SerializedName("subTitle")
        public String subTitle = null;

        @SerializedName("contents")
        public String contents = null;

    }

    public ResponseBody body;

}
