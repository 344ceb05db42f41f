/*
 * Maps a list of directions; with no annotations, Gson matches each JSON key to the identical Java
 * field name.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResDirectionList extends BaseResElement {
	
	public ResponseBody body;
	
	public class ResponseBody {
        public ArrayList<Direction> directionList;

	}
	
	public class Direction {
        public String directionCode;
        public String disciplineCode;
        public String mainColorType;
        /**
         * Latitude and longitude arrive as strings and are not converted to numbers here.
         */
        public String latitude;
        public String directionName;
        public String longitude;
        public String nearPark;
        public String nearVenue;
        public String nearStation;
        public String directionType;
        public String nearMall;
        public String location;
        public String nearTransport;
	}
}
