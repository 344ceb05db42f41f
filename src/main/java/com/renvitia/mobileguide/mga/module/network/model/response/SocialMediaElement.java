/*
 * Models a social-media feed response: body holds a list of posts, each with a run time, title,
 * SNS and content types, and image and link URLs, all as strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

/**
 * 소셜미디어 데이터
 */

public class SocialMediaElement extends BaseResElement {
    public ResponseBody body;

    public class ResponseBody {
        public ArrayList<SocialMedia> socialMediaList;
    }

    public class SocialMedia {
        public String runTime;
        public String title;
        public String snsType;
        public String contentsType;
        public String imageUrl;
        public String linkUrl;
    }
}
