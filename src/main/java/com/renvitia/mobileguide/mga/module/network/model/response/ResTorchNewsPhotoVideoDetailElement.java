/*
 * Models the torch photo-video detail response. body.newsDetail holds one NewsDetail with a type,
 * title, date, contents, media URL and a list of Tag entries. Unlike
 * ResTorchPhotoVideoDetailElement, it has no multiMediaList.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchNewsPhotoVideoDetailElement extends BaseResElement {

	public ResponseBody body;

	/**
	 * <pre>
	 * 성화 포토-비디오 상세
	 * </pre>
	 */
	public class ResponseBody {

		/**
		 * Null when the response lacks newsDetail.
		 */
		@SerializedName("newsDetail")
		public NewsDetail newsDetail = null;
		
	}

	public static class NewsDetail {
		@SerializedName("newsSeq")
		public String newsSeq;

		@SerializedName("type")
		public String type;

		@SerializedName("title")
		public String title;

		@SerializedName("regDt")
		public String regDt;

		@SerializedName("contents")
		public String contents;

		@SerializedName("mediaUrl")
		public String mediaUrl;

		/**
		 * Has no initializer, so it is null when the key is absent and an empty list when the JSON
		 * array is empty.
		 */
		@SerializedName("tagList")
		public ArrayList<Tag> tagList;
	}



	public static class Tag {
		@SerializedName("tagSeq")
		public String tagSeq;

		@SerializedName("tagName")
		public String tagName;
	}
	
}
