/*
 * Row view types for the offline store list: section title, single store, and closing footer.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

public abstract class OfflineStoreConst {

    public static final int VIEW_TYPE_TITLE = 200;
    public static final int VIEW_TYPE_NORMAL = 201;
    public static final int VIEW_TYPE_FOOTER = 202;

}
