/*
 * Models venue cautions. body.venuesList holds VenueCaution rows, each pairing a venue code with
 * its caution text.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResVenuesCautionElement extends BaseResElement {

    public ResponseBody body;

    public class ResponseBody {
        public ArrayList<VenueCaution> venuesList;
    }


    public class VenueCaution {
        public String venueCode;
        public String contents;
    }

}
