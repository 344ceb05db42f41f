/*
 * Carries the fields for registering a cheer challenge post, copied into the body after the
 * inherited header is built.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqCheerChallengeRegElement extends BaseReqElement {
	
	public Body body;
	
	public class Body {
		public String competitionCode;
		public String documentCode;
		public String disciplineCode;
		public String nocCode;
		public String cityCode;
		public String contents;
		public String bgCode;
		public String imageSeq;
	}
	
	/**
	 * Each argument is copied to the body field of the same name with no validation, so a null
	 * argument stays null in the request.
	 */
	public ReqCheerChallengeRegElement(String competitionCode, String documentCode, String disciplineCode, String nocCode, String cityCode, String contents, String bgCode, String imageSeq) {
		body = new Body();
		body.competitionCode = competitionCode;
		body.documentCode = documentCode;
		body.disciplineCode = disciplineCode;
		body.nocCode = nocCode;
		body.cityCode = cityCode;
		body.contents = contents;
		body.bgCode = bgCode;
		body.imageSeq = imageSeq;
	}
}
