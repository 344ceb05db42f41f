/*
 * Builds the same paged news search body as the event variant, with identical fields and argument
 * order, sent as its own request type.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqTorchNewsSearchElement extends BaseReqElement {
	public Body body;
	
	public class Body {
		public String pageCount;
		public String competitionCode;
		public String nextPage;
		public String searchKey;
	}
	
	public ReqTorchNewsSearchElement(String competitionCode, String searchKey, String nextPage, String pageCount) {
		body = new Body();
		body.pageCount = pageCount;
		body.competitionCode = competitionCode;
		body.nextPage = nextPage;
		body.searchKey = searchKey;
	}
}
