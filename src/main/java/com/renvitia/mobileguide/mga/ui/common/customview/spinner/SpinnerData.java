/*
 * Holds one spinner entry: its display text, code, icon resource id, view type and a selected
 * flag. Each constructor sets only the fields it takes and leaves the rest at null, 0 or false; an
 * icon id of 0 makes the holders hide the icon. resetData lets the adapter turn its header entry
 * into a copy of another entry.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.spinner;

public class SpinnerData {
    private int viewType;
    private String item;
    private boolean selected;
    private String code;
    private int iconResId;

    public SpinnerData(int viewType) {
        this.viewType = viewType;
    }

    public SpinnerData(int viewType, String item) {
        this.viewType = viewType;
        this.item = item;
    }

    public SpinnerData(int viewType, String item, String code) {
        this.viewType = viewType;
        this.item = item;
        this.code = code;
    }

    public SpinnerData(int viewType, String item, int iconResId, String code) {
        this.viewType = viewType;
        this.item = item;
        this.iconResId = iconResId;
        this.code = code;
    }

    public void resetData(SpinnerData data) {
        // Null input leaves every field as it was; otherwise all five fields are overwritten,
        // including the view type.
        if (data == null) return;
        this.viewType = data.getViewType();
        this.item = data.getItem();
        this.selected = data.isSelected();
        this.code = data.getCode();
        this.iconResId = data.getIconResId();
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Returns the icon resource id, the same value as getIconResId.
     */
    public int getSpinnerType() {
        return iconResId;
    }

    public void setIsSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
