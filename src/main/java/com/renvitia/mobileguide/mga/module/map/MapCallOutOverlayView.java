package com.renvitia.mobileguide.mga.module.map;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;

/**
 * Shows the title of a map overlay item in a bubble placed centred above the item's marker
 * bounds. The overlay, item and bounds may each be null: then the bubble is empty or stays where
 * its parent puts it.
 */
public abstract class MapCallOutOverlayView extends FrameLayout {

    protected final NMapOverlay itemOverlay;
    protected final NMapOverlayItem item;
    protected final Rect itemBounds;

    private final TextView titleText;

    public MapCallOutOverlayView(Context context, NMapOverlay itemOverlay, NMapOverlayItem item, Rect itemBounds) {
        super(context);
        this.itemOverlay = itemOverlay;
        this.item = item;
        this.itemBounds = itemBounds;

        titleText = new TextView(context);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (item != null) {
            titleText.setText(item.getTitle());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The bubble's bottom centre sits on the top centre of the marker.
        if (itemBounds != null) {
            setX(itemBounds.centerX() - width / 2f);
            setY(itemBounds.top - height);
        }
    }
}
