/*
 * Maps one page of event news: total count, page size, the nextPage value and that page's items.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResEventNewsListElement extends BaseResElement {
	
	public ResponseBody body;
	
	public class ResponseBody {
		@SerializedName("contentsCnt")
		public String contentsCnt;
		@SerializedName("pageCount")
		public String pageCount;
		@SerializedName("nextPage")
    	public String nextPage;
		@SerializedName("newsList")
    	public ArrayList<News> newsList = null;
	}
	
    /**
     * Static, so items can be built without an enclosing response; start and end dates arrive as
     * unparsed strings.
     */
    public static class News {
    	@SerializedName("thumbnail")
		public String thumbnail;
    	@SerializedName("title")
		public String title;
		@SerializedName("startDate")
    	public String startDate;
		@SerializedName("endDate")
    	public String endDate;
		@SerializedName("newsSeq")
    	public String newsSeq;
	}
}
