/*
 * Models a translation response whose outputs list sits at the top level rather than inside a
 * body. Each Output holds the output text and its type.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTranslateElement extends BaseResElement {

    @SerializedName("outputs")
    public ArrayList<Output> outputs = null;

    public class Output {
        @SerializedName("output")
        public String output;

        @SerializedName("type")
        public String type;
    }


}
