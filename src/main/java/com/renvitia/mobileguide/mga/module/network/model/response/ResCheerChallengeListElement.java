/*
 * Maps a list of cheer challenge posts from JSON by the annotated keys; every value, counts and
 * dates included, arrives as a string.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCheerChallengeListElement extends BaseResElement {
	
	public ResponseBody body;
	
    public class ResponseBody {
    	/**
    	 * Starts null, so a missing key leaves null rather than an empty list.
    	 */
    	@SerializedName("cheerChallengeList")
    	public ArrayList<Challenge> cheerChallengeList = null;
	}

    /**
     * Non-static inner class, so constructing one directly with new requires an enclosing
     * ResCheerChallengeListElement; likeCnt and regDt are not parsed here.
     */
    public class Challenge {
    	@SerializedName("boardSeq")
		public String boardSeq;
    	@SerializedName("userId")
		public String userId;
    	@SerializedName("disciplineCode")
        public String disciplineCode;
    	@SerializedName("nocCode")
    	public String nocCode;
    	@SerializedName("cityCode")
        public String cityCode;
    	@SerializedName("contents")
    	public String contents;
    	@SerializedName("fontColor")
        public String fontColor;
    	@SerializedName("bgCode")
    	public String bgCode;
    	@SerializedName("imageUrl")
        public String imageUrl;
    	@SerializedName("likeCnt")
    	public String likeCnt;
    	@SerializedName("regDt")
		public String regDt;
	}
}
