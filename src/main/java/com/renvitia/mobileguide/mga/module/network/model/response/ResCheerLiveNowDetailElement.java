/*
 * Maps the detail list for a live cheer view: posts with author, country code, text, date and like
 * count, all strings from JSON.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCheerLiveNowDetailElement extends BaseResElement {

	public ResponseBody body;

	public class ResponseBody {
		@SerializedName("liveNowDetailList")
        public ArrayList<LiveNowDetail> liveNowDetailList = null;
	}
	
	/**
	 * Static, so callers can create entries with new without an enclosing response object.
	 */
	public static class LiveNowDetail {
		@SerializedName("boardSeq")
		public String boardSeq;
		@SerializedName("userId")
		public String userId;
		@SerializedName("nocCode")
		public String nocCode;
		@SerializedName("contents")
        public String contents;
		@SerializedName("regDt")
		public String regDt;
		@SerializedName("likeCnt")
		public String likeCnt;
	}
}
