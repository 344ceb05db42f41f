/*
 * Supplies the map library with marker images, a location dot and a cluster circle style, and
 * turns off callouts and the overlapped-item list by returning null, empty arrays, zero ids or
 * doing nothing. The constructor reads pixel sizes for normal and focused markers, the two setters
 * can replace them, and getDrawable reads them on every call. A marker request flows from
 * getDrawable through loadMarkerBitmap and findResourceIdForMarker, which swaps a non-positive id
 * for the gray default pin, then decodes the bitmap, scales it to the size for its focus state and
 * wraps it in a drawable.
 */
package com.renvitia.mobileguide.mga.module.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.ImageView;
import android.widget.ListView;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.overlay.NMapCircleStyle;
import com.nhn.android.maps.overlay.NMapPOIitem;
import com.nhn.android.mapviewer.overlay.NMapResourceProvider;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;

public class MapResourceProvider extends NMapResourceProvider {

    /**
     * Pixel size used when a marker is drawn unfocused; a focused marker uses the two fields below
     * instead.
     */
    private int markerWidth;
    private int markerHeight;
    private int focusedMarkerWidth;
    private int focusedMarkerHeight;

    public MapResourceProvider(Context context) {
        super(context);
        // Both branches read the same four dimension resources, so device type does not change the
        // starting sizes.
        if (BuildConst.IS_TABLET) {
            markerWidth = mContext.getResources().getDimensionPixelSize(R.dimen._77px);
            markerHeight = mContext.getResources().getDimensionPixelSize(R.dimen._112px);
            focusedMarkerWidth = mContext.getResources().getDimensionPixelSize(R.dimen._118px);
            focusedMarkerHeight = mContext.getResources().getDimensionPixelSize(R.dimen._172px);
        } else {
            markerWidth = mContext.getResources().getDimensionPixelSize(R.dimen._77px);
            markerHeight = mContext.getResources().getDimensionPixelSize(R.dimen._112px);
            focusedMarkerWidth = mContext.getResources().getDimensionPixelSize(R.dimen._118px);
            focusedMarkerHeight = mContext.getResources().getDimensionPixelSize(R.dimen._172px);
        }
    }

    @Override
    protected int findResourceIdForMarker(int resId, boolean isFocused) {
        // Any id of zero or less falls back to the default pin; isFocused is ignored, so focused
        // and unfocused markers share one image and differ only in size.
        if (resId <= 0) {
            resId = getDefaultMarkerResId();
        }

        return resId;
    }

    @Override
    public Drawable getDrawable(int resId, int state, NMapOverlayItem item) {
        boolean isFocused = NMapOverlayItem.isFocusedState(state);
        Bitmap bitmap = loadMarkerBitmap(resId, isFocused);

        // Example: a focused marker is scaled to the sizes from _118px and _172px, an unfocused
        // one to those from _77px and _112px, unless a setter has replaced them.
        int width = isFocused ? focusedMarkerWidth : markerWidth;
        int height = isFocused ? focusedMarkerHeight : markerHeight;
        // A new scaled bitmap is decoded and built on each call; filtering is on to smooth the
        // resize.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

        return drawable;
    }

    @Override
    protected Drawable getDrawableForMarker(int resId, boolean isFocused, NMapOverlayItem item) {
        if (resId <= 0) {
            resId = getDefaultMarkerResId();
        }
        // Unlike getDrawable, this drawable is returned at its own size without scaling.
        return ResourcesCompat.getDrawable(mContext.getResources(), resId, null);
    }

    private Bitmap loadMarkerBitmap(int resId, boolean isFocused) {
        int findResId = findResourceIdForMarker(resId, isFocused);
        return BitmapFactory.decodeResource(mContext.getResources(), findResId);
    }

    @Override
    public Drawable getCalloutBackground(NMapOverlayItem nMapOverlayItem) {
        // Returning null and empty arrays from these callout hooks means no callout content is
        // supplied.
        return null;
    }

    @Override
    public String getCalloutRightButtonText(NMapOverlayItem nMapOverlayItem) {
        return null;
    }

    @Override
    public Drawable[] getCalloutRightButton(NMapOverlayItem nMapOverlayItem) {
        return new Drawable[0];
    }

    @Override
    public Drawable[] getCalloutRightAccessory(NMapOverlayItem nMapOverlayItem) {
        return new Drawable[0];
    }

    @Override
    public int[] getCalloutTextColors(NMapOverlayItem nMapOverlayItem) {
        return new int[0];
    }

    @Override
    public Drawable[] getLocationDot() {
        Drawable[] drawables = {
                ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_mypin, null),
                ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_mypin, null)
        };

        // Each entry gets bounds centred on the origin, so the dot sits centred on its point; if
        // _40px resolves to 40 pixels, bounds run from -40 to 40, an 80-pixel square.
        for (Drawable drawable : drawables) {
            int xSize = mContext.getResources().getDimensionPixelSize(R.dimen._40px);
            int ySize = mContext.getResources().getDimensionPixelSize(R.dimen._40px);
            drawable.setBounds(-xSize, -ySize, xSize, ySize);
        }

        return drawables;
    }

    @Override
    public Drawable getDirectionArrow() {
        return null;
    }

    @Override
    public int getParentLayoutIdForOverlappedListView() {
        // The overlapped list view hooks return zero ids and do nothing, so no custom layout is
        // given for it.
        return 0;
    }

    @Override
    public int getOverlappedListViewId() {
        return 0;
    }

    @Override
    public int getLayoutIdForOverlappedListView() {
        return 0;
    }

    @Override
    public void setOverlappedListViewLayout(ListView lv, int minHeight, int maxHeight, int maxWidth) {

    }

    @Override
    public int getListItemLayoutIdForOverlappedListView() {
        return 0;
    }

    @Override
    public int getListItemTextViewId() {
        return 0;
    }

    @Override
    public int getListItemTailTextViewId() {
        return 0;
    }

    @Override
    public int getListItemImageViewId() {
        return 0;
    }

    @Override
    public int getListItemDividerId() {
        return 0;
    }

    @Override
    public void setOverlappedItemResource(NMapPOIitem nMapPOIitem, ImageView imageView) {

    }

    @DrawableRes
    public int getDefaultMarkerResId() {
        // Shared fallback for findResourceIdForMarker and getDrawableForMarker whenever they get a
        // non-positive id.
        return R.drawable.icon_pin_gray;
    }

    public void setMarkerSize(int markerWidth, int markerHeight) {
        // Takes effect on the next getDrawable call; drawables already returned keep their old
        // size.
        this.markerWidth = markerWidth;
        this.markerHeight = markerHeight;
    }

    public void setFocusedMarkerSize(int focusedMarkerWidth, int focusedMarkerHeight) {
        this.focusedMarkerWidth = focusedMarkerWidth;
        this.focusedMarkerHeight = focusedMarkerHeight;
    }

    public NMapCircleStyle getClusterCircleStyle() {
        // Uses the application context, not mContext, and builds a new style on each call, filled
        // with the color_0088ce color.
        Context context = BaseApplication.getContext();
        int color    = ContextCompat.getColor(context, R.color.color_0088ce);
        NMapCircleStyle circleStyle    = new NMapCircleStyle(context);
        circleStyle.setLineType(1);
        circleStyle.setStrokeColor(0, 0);
        circleStyle.setFillColor(color, 22);
        return circleStyle;
    }
}
