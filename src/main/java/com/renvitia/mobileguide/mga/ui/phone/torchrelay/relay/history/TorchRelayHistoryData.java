/*
 * Describes one row of the torch relay history list: its view type plus the text, image, video or
 * torch grid content and the sizes that row needs. Each constructor fixes one view type and fills
 * only the fields that type uses, leaving the rest at zero or null. Dimension and color resources
 * are resolved through the application context at construction, so the object holds pixel and
 * color values rather than resource ids for those.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.history;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

import java.util.ArrayList;

public class TorchRelayHistoryData {

    /**
     * One entry of the torch grid: an id plus drawable and string resource ids for its picture and
     * caption.
     */
    public static class Torch {

        private int torchId;
        private int imageResId;
        private int titleResId;

        public Torch(int torchId, int imageResId, int titleResId) {
            this.torchId = torchId;
            this.imageResId = imageResId;
            this.titleResId = titleResId;
        }

        public int getTorchId() {
            return torchId;
        }

        public int getImageResId() {
            return imageResId;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }

    /**
     * viewType is one of the TorchRelayHistoryConst codes. marginTop, sidePadding, textSize,
     * imageWidth and imageHeight hold pixels, textColor holds a resolved color value, and the
     * remaining fields hold resource ids, strings or the torch list.
     */
    private int viewType;
    private int marginTop;
    private int sidePadding;
    /**
     * Set to START for text rows and CENTER for image rows, and only read back through getGravity.
     */
    @Deprecated
    private int gravity;
    private int textResId;
    private int textSize;
    private int textColor;
    private Typeface textTypeface;
    private int imageResId;
    private int imageHeight;
    private int imageWidth;
    private String videoThumbnailUrl;
    private String videoId;
    private ArrayList<Torch> torchList;

    /**
     * Builds a row with only its view type set; every other field keeps its default of zero or
     * null.
     */
    public TorchRelayHistoryData(int viewType) {
        this.viewType = viewType;
    }

    public TorchRelayHistoryData(@StringRes int textResId,
                                 @DimenRes int marginTopResId,
                                 @DimenRes int sidePaddingResId,
                                 @DimenRes int textSizeResId,
                                 @ColorRes int textColorResId,
                                 Typeface textTypeface) {
        // Dimensions come out as whole pixels for the configuration current at this moment; this
        // object does not recompute them if that configuration later changes.
        Context context = BaseApplication.getContext();

        this.viewType = TorchRelayHistoryConst.VIEW_TYPE_TEXT;
        this.textResId = textResId;
        this.marginTop = context.getResources().getDimensionPixelSize(marginTopResId);
        this.sidePadding = context.getResources().getDimensionPixelSize(sidePaddingResId);
        this.textSize = context.getResources().getDimensionPixelSize(textSizeResId);
        this.textColor = ContextCompat.getColor(context, textColorResId);
        this.textTypeface = textTypeface;
        this.gravity = Gravity.START;
    }

    /**
     * Image row: a caption plus a drawable sized by width and height dimensions. Its signature
     * differs from the text constructor only by lacking the trailing Typeface.
     */
    public TorchRelayHistoryData(@StringRes int textResId,
                                 @DrawableRes int imageResId,
                                 @DimenRes int marginTopResId,
                                 @DimenRes int imageWidthResId,
                                 @DimenRes int imageHeightResId) {
        Context context = BaseApplication.getContext();

        this.viewType = TorchRelayHistoryConst.VIEW_TYPE_IMAGE;
        this.textResId = textResId;
        this.imageResId = imageResId;
        this.marginTop = context.getResources().getDimensionPixelSize(marginTopResId);
        this.imageWidth = context.getResources().getDimensionPixelSize(imageWidthResId);
        this.imageHeight = context.getResources().getDimensionPixelSize(imageHeightResId);
        this.gravity = Gravity.CENTER;
    }

    public TorchRelayHistoryData(@StringRes int textResId,
                                 @DimenRes int marginTopResId,
                                 @DimenRes int imageWidthResId,
                                 @DimenRes int imageHeightResId,
                                 String videoId) {
        Context context = BaseApplication.getContext();

        this.viewType = TorchRelayHistoryConst.VIEW_TYPE_VIDEO;
        this.textResId = textResId;
        this.marginTop = context.getResources().getDimensionPixelSize(marginTopResId);
        this.imageWidth = context.getResources().getDimensionPixelSize(imageWidthResId);
        this.imageHeight = context.getResources().getDimensionPixelSize(imageHeightResId);
        this.videoId = videoId;
        // The thumbnail address is derived once from the video id here, and videoId is kept so
        // that a tap can pass it to playVideo.
        this.videoThumbnailUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(videoId);
    }

    /**
     * Keeps the given list itself; getTorchList hands out copies of it.
     */
    public TorchRelayHistoryData(ArrayList<Torch> items) {
        this.viewType = TorchRelayHistoryConst.VIEW_TYPE_TORCHES;
        this.torchList = items;
    }

    public int getViewType() {
        return viewType;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getSidePadding() {
        return sidePadding;
    }

    @Deprecated
    public int getGravity() {
        return gravity;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Returns a new list on each call, so callers can reorder or trim it without touching the
     * stored list; the Torch objects inside are shared.
     */
    public ArrayList<Torch> getTorchList() {
        return new ArrayList<>(torchList);
    }
}
