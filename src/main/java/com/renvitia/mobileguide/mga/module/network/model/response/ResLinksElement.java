/*
 * Maps a set of links: a top link, a bottom link and a list of app links, all sharing one Link
 * shape matched to JSON by field name.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResLinksElement extends BaseResElement {
	
	public ResponseBody body;
	
	public class ResponseBody {
        public Link top;
        public Link bottom;
        public ArrayList<Link> appLinkList;
	}
	
	public class Link {
        public String link;
        public String title;
        public String appInfo;
        public String uriScheme;
        public String subTitle;
        public String tagId;
        public String imgUrlBgA;
        public String imgUrlIconA;
	}
}
