/*
 * Maps the master database info response, whose body wraps one Item under the key masterDB.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResMasterDBElement extends BaseResElement {
	/**
	 * Named body but typed MasterDB, so the JSON path to the values is body.masterDB.
	 */
	public MasterDB body;

	public class MasterDB {
        public Item masterDB;
	}

	public class Item {
		@SerializedName("masterVer")
        public String masterVer;
		@SerializedName("pwgOpen")
        public String pwgOpen;
		@SerializedName("pwgClose")
        public String pwgClose;
		@SerializedName("owgOpen")
        public String owgOpen;
		@SerializedName("owgClose")
        public String owgClose;
		@SerializedName("ableParalympics")
        public String ableParalympics;
		@SerializedName("serviceType")
        public String serviceType;
		@SerializedName("downloadUrl")
		public String downloadUrl;       // 다운로드 URL
		@SerializedName("fileName")
        public String fileName;
		/**
		 * File size arrives as a string and is not converted here.
		 */
		@SerializedName("fileSize")
        public String fileSize;
	}
}
