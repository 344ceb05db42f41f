/*
 * Mutable bean for one swipe content card, holding a type code and title, contents, image and date
 * strings. It is built with the no-arg constructor and filled through setters.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

// Swipe Content Data
public class HomeNewsData {

    /**
     * These are the codes stored in contentsType. HomeContentCardPagerAdapter switches on them.
     */
    public static final int TYPE_CONTENTS_VIDEO = 0;
    public static final int TYPE_CONTENTS_AUDIO = 1;
    public static final int TYPE_CONTENTS_IMAGE = 2;
    public static final int TYPE_CONTENTS_NEWS = 3;
    public static final int TYPE_CONTENTS_TEXT = 4;

    private int contentsType;
    private String title;
    private String contents;
    /**
     * Despite the name, HomeContentCardPagerAdapter parses this value as an integer drawable
     * resource id.
     */
    private String imageUrl;
    /**
     * The date is kept as a raw string and is not parsed here.
     */
    private String date;

    public HomeNewsData() {

    }

    public void setContentsType(int type) {
        this.contentsType = type;
    }

    public int getContentsType() {
        return this.contentsType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return this.contents;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }
}
