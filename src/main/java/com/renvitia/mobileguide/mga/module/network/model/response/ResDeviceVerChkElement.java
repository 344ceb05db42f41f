/*
 * Maps a version check response: one object with a hash key, app version, update type and update
 * URL, all strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResDeviceVerChkElement extends BaseResElement {
	public ResponseBody body;
	
	public class ResponseBody {
		/**
		 * No SerializedName, so Gson reads the JSON key deviceVerChk by field name.
		 */
		public DeviceVerCheck deviceVerChk;
	}

	public static class DeviceVerCheck {
		@SerializedName("hashKey")
        public String hashKey;
		@SerializedName("appVer")
        public String appVer;
		@SerializedName("updateType")
		public String updateType;
		@SerializedName("updateUrl")
        public String updateUrl;
	}
}
