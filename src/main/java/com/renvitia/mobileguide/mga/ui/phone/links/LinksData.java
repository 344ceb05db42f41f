package com.renvitia.mobileguide.mga.ui.phone.links;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResLinksElement;

/**
 * One entry of the links screen, made from a server Link. The image paths are appended to the
 * server base URL (an empty string when the server sent none).
 */
public class LinksData {

    private final String title;
    private final String subTitle;
    private final String iconImageUrl;
    private final String bgImageUrl;
    private final String link;
    private final String appInfo;
    private final String uriScheme;

    public LinksData(ResLinksElement.Link link) {
        this.title = link.title;
        this.subTitle = link.subTitle;
        this.iconImageUrl = (link.imgUrlIconA == null) ? "" : ServerApiConst.getUrl() + link.imgUrlIconA;
        this.bgImageUrl = (link.imgUrlBgA == null) ? "" : ServerApiConst.getUrl() + link.imgUrlBgA;
        this.link = link.link;
        this.appInfo = link.appInfo;
        this.uriScheme = link.uriScheme;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    /**
     * Web page of the link.
     */
    public String getLink() {
        return link;
    }

    /**
     * Package name of the app the link belongs to, if any.
     */
    public String getAppInfo() {
        return appInfo;
    }

    /**
     * URI that opens the app, if any.
     */
    public String getUriScheme() {
        return uriScheme;
    }
}
