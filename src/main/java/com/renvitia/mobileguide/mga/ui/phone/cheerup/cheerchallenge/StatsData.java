/*
 * Holds one row of cheer statistics: a country or sport code with its count text, tagged by type
 * so the view holder knows how to show the code.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

public class StatsData {
    public static final int TYPE_COUNTRIES = 0;
    public static final int TYPE_SPORTS = 1;

    private int type;
    private String code;
    private String count;

    public StatsData(int type, String code, String count) {
        this.type = type;
        this.code = code;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }
}
