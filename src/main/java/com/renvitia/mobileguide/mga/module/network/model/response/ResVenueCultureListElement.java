/*
 * Models the list of cultural events near a cluster. body.cultureList holds Culture rows with a
 * category, board sequence, object code, period, title and thumbnail URL.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResVenueCultureListElement extends BaseResElement {

	public ResponseBody body;
	
	/**
	 * <pre>
	 * 클러스터 주변 문화 행사 리스트 조회
	 * </pre>
	 */
	public class ResponseBody {
		@SerializedName("cultureList")
		public ArrayList<Culture> cultureList = null;
	}
	
	public static class Culture {
		@SerializedName("category")
		public String category;
		
		@SerializedName("boardSeq")
		public String boardSeq;
		
		@SerializedName("objectCode")
		public String objectCode;
		
		/**
		 * The period is a single string, and nothing here splits it into a start and an end.
		 */
		@SerializedName("periodDate")
		public String periodDate;
		
		@SerializedName("title")
		public String title;

		/**
		 * The key is thumnailUrl as written, so the key and the annotation must stay spelled this
		 * way for the value to bind.
		 */
		@SerializedName("thumnailUrl")
		public String thumnailUrl;
	}
	
}
