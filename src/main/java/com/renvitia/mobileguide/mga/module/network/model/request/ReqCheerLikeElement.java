/*
 * Requests a like or unlike of one board post; the constructor stores both strings unchanged and
 * does not check likeYn.
 */
package com.renvitia.mobileguide.mga.module.network.model.request;

public class ReqCheerLikeElement extends BaseReqElement {
	
	public Body body;
	
	public class Body {
		public String boardSeq;	// 글번호
		public String likeYn;	// 좋아요(Y) 취소(N)
	}
	
	public ReqCheerLikeElement(String boardSeq, String likeYn) {
		body = new Body();
		body.boardSeq = boardSeq;
		body.likeYn = likeYn;
	}
}
