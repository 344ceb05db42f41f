/*
 * Maps a list of culture posts with board sequence, object and area codes, title, thumbnail URL
 * and period text.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResKoreaCultureListElement extends BaseResElement {
	
	public ResponseBody body;

	public class ResponseBody {
		@SerializedName("cultureList")
        public ArrayList<Culture> cultureList = null;
	}
	
	public static class Culture {
		@SerializedName("boardSeq")
		public String boardSeq;
		@SerializedName("objectCode")
		public String objectCode;
		@SerializedName("areaCode")
		public String areaCode;
		@SerializedName("title")
        public String title;
		/**
		 * Field and JSON key are both spelled thumnailUrl; changing either one breaks the match.
		 */
		@SerializedName("thumnailUrl")
        public String thumnailUrl;
		@SerializedName("periodDate")
        public String periodDate;
	}
}
