/*
 * Maps cheer messages as a loose map keyed by strings, and names constants for a version key and
 * five language keys.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResCheerMsgElement extends BaseResElement {
	
	public ResponseBody body;
	public static final String KEY_CHEERMSG_VERSION = "version";
	public static final String KEY_CHEERMSG_ENG = "ENG";
	public static final String KEY_CHEERMSG_KOR = "KOR";
	public static final String KEY_CHEERMSG_JPN = "JPN";
	public static final String KEY_CHEERMSG_CHI = "CHI";
	public static final String KEY_CHEERMSG_FRA = "FRA";

	public class ResponseBody {
		/**
		 * Object values mean Gson fills nested JSON objects as maps and numbers as doubles, so
		 * readers must cast.
		 */
		@SerializedName("cheerMsg")
        public Map<String, Object> cheerMsg;
	}
}
