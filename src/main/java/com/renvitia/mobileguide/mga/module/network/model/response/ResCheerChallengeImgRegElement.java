/*
 * Maps the image upload response, whose body returns one imageSeq string read from the JSON key of
 * the same name.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResCheerChallengeImgRegElement extends BaseResElement {

    public ResponseBody body;

    public class ResponseBody {
        @SerializedName("imageSeq")
        public String imageSeq;
    }
}
