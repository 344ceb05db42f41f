/*
 * Holds one composed entry, either a text or an emoticon name, plus the divider and emoticon
 * wrapper used when the whole input is serialized.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

public class CheerChallengeWriteMessageInputData {
    public static final String DATA_DIVIDER = "|";
    public static final String IMOTICON_FORMAT = "#%s#";

    /**
     * Only TYPE_TEXT is checked, so any other type counts as an emoticon.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMOTICON = 1;

    private String title;
    private int type;

    public CheerChallengeWriteMessageInputData(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isText() {
        return type == TYPE_TEXT;
    }
}
