/*
 * Maps home screen contents: one streaming string and two lists, news and highlights, that share
 * the same News item type.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResHomeContentsListElement extends BaseResElement {

	public ResponseBody body;
	
	public class ResponseBody {
		@SerializedName("homeContents")
        public HomeContents homeContents;
	}
	
	public static class HomeContents {
		@SerializedName("homeStreaming")
        public String homeStreaming;
		/**
		 * Both lists start null and stay null when their key is missing; a present but empty array
		 * gives an empty list.
		 */
		@SerializedName("newsList")
        public ArrayList<News> newsList = null;
		@SerializedName("highlightList")
        public ArrayList<News> highlightList = null;
	}
	
	/**
	 * A separate type from ResEventNewsListElement.News despite the shared name.
	 */
	public static class News {
		@SerializedName("sports")
        public String sports;
		@SerializedName("newsSeq")
        public String newsSeq;
		@SerializedName("country")
        public String country;
		@SerializedName("title")
        public String title;
		@SerializedName("thumbnail")
        public String thumbnail;
		@SerializedName("mediaUrl")
        public String mediaUrl;
		@SerializedName("regDt")
        public String regDt;
		@SerializedName("type")
        public String type;
	}
}
