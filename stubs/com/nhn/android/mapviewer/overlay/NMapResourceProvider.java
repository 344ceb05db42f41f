package com.nhn.android.mapviewer.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.overlay.NMapPOIitem;

/**
 * Stand-in for the Naver map viewer's NMapResourceProvider: the app-supplied source of the
 * drawables, colours and layouts the map's overlays are drawn with (markers, callouts, the
 * location dot, the list shown for overlapping markers).
 */
public abstract class NMapResourceProvider {

    protected final Context mContext;

    public NMapResourceProvider(Context context) {
        this.mContext = context;
    }

    /**
     * The marker drawable for a marker resource id in the given item state: the id is resolved by
     * findResourceIdForMarker and the drawable made by getDrawableForMarker.
     */
    public Drawable getDrawable(int markerId, int state, NMapOverlayItem item) {
        boolean isFocused = NMapOverlayItem.isFocusedState(state);
        int resId = findResourceIdForMarker(markerId, isFocused);
        return getDrawableForMarker(resId, isFocused, item);
    }

    protected abstract int findResourceIdForMarker(int markerId, boolean isFocused);

    protected abstract Drawable getDrawableForMarker(int markerId, boolean isFocused, NMapOverlayItem item);

    public abstract Drawable getCalloutBackground(NMapOverlayItem item);

    public abstract String getCalloutRightButtonText(NMapOverlayItem item);

    public abstract Drawable[] getCalloutRightButton(NMapOverlayItem item);

    public abstract Drawable[] getCalloutRightAccessory(NMapOverlayItem item);

    public abstract int[] getCalloutTextColors(NMapOverlayItem item);

    public abstract Drawable[] getLocationDot();

    public abstract Drawable getDirectionArrow();

    public abstract int getParentLayoutIdForOverlappedListView();

    public abstract int getOverlappedListViewId();

    public abstract int getLayoutIdForOverlappedListView();

    public abstract void setOverlappedListViewLayout(ListView listView, int minHeight, int maxHeight, int maxWidth);

    public abstract int getListItemLayoutIdForOverlappedListView();

    public abstract int getListItemTextViewId();

    public abstract int getListItemTailTextViewId();

    public abstract int getListItemImageViewId();

    public abstract int getListItemDividerId();

    public abstract void setOverlappedItemResource(NMapPOIitem item, ImageView imageView);
}
