/*
 * Builds a paged news search request from a competition, a search key, a next page and a page
 * size, all copied unchanged.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqTorchEventNewsSearchElement extends BaseReqElement {
	public Body body;
	
	public class Body {
		public String pageCount;
		public String competitionCode;
		public String nextPage;
		public String searchKey;
	}
	
	/**
	 * Argument order differs from field order: pageCount comes last here but is assigned first.
	 */
	public ReqTorchEventNewsSearchElement(String competitionCode, String searchKey, String nextPage, String pageCount) {
		body = new Body();
		body.pageCount = pageCount;
		body.competitionCode = competitionCode;
		body.nextPage = nextPage;
		body.searchKey = searchKey;
	}
}
