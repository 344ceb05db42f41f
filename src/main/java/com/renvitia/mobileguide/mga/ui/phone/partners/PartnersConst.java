/*
 * Holds shared partner constants: three presenting-partner codes and per-row item limits for
 * normal and footer rows.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

public abstract class PartnersConst {
    public static final String PRESENTING_PARTNER_COCA_COLA = "P01";
    public static final String PRESENTING_PARTNER_SAMSUNG = "P02";
    public static final String PRESENTING_PARTNER_KT = "P03";

    public static final int MAX_ITEM_IN_ROW = 4;
    public static final int MAX_ITEM_IN_FOOTER_ROW = 3;
}
