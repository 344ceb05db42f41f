/*
 * Maps cheer statistics: an overall total and two breakdowns, one per country code and one per
 * discipline code, each with a string count.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCheerStatsElement extends BaseResElement {
	
	public ResponseBody body;

	public class ResponseBody {
		@SerializedName("totalSumCnt")
        public String totalSumCnt;
		@SerializedName("countriesList")
        public ArrayList<Country> countriesList = null;
		@SerializedName("sportsList")
        public ArrayList<Sport> sportsList = null;
	}
	
	/**
	 * Country and Sport share the cnt key but are separate static types, keyed by nocCode and
	 * disciplineCode respectively.
	 */
	public static class Country {
		@SerializedName("nocCode")
		public String nocCode;
		@SerializedName("cnt")
        public String cnt;
	}
	public static class Sport {
		@SerializedName("disciplineCode")
		public String disciplineCode;
		@SerializedName("cnt")
        public String cnt;
	}
}
