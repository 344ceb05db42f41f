package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

/**
 * 성화봉송 정보 Data
 */
public class TorchRelayAboutData {

    /**
     * The constructors set 200 for text, 201 for image and 204 for video. Other types come only
     * from the viewType-only constructor. Fields that a type does not use stay 0 or null.
     */
    private int viewType;
    private int textResId;
    private int imageResId; // for Image Type
    private String videoThumbnailUrl; // For Video Type
    private int videoTitleResId; // For Video Type
    private int videoDescriptionResId; // For Video Type
    private String videoPlayTime; // For Video Type
    private String videoId; // For Video Type

    private int textColor; // For Text Type
    private int textSize; // For Text Type
    private Typeface textTypeface; // For Text Type
    private int gravity; // For Text / Image Type

    private int marginTop;
    private int sidePadding; // For Text Type
    private int imageWidth; // For Image Type
    private int imageHeight; // For Image Type

    /**
     * View Type 만 지정하는 View
     *
     * @param viewType View Type
     */
    public TorchRelayAboutData(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Text Type View
     *
     * @param textResId       Text
     * @param marginTopResId  Margin Top
     * @param sidePaddingResId   Side Padding
     * @param textSizeResId   Text Size
     * @param textColorResId  Text Color
     * @param textTypeface    Text Typeface
     * @param gravity         Text Gravity
     */
    public TorchRelayAboutData(@StringRes int textResId,
                               @DimenRes int marginTopResId,
                               @DimenRes int sidePaddingResId,
                               @DimenRes int textSizeResId,
                               @ColorRes int textColorResId,
                               Typeface textTypeface,
                               int gravity) {
        // BaseApplication.getContext() must be available when this runs. Resource ids are resolved
        // here into pixels and an ARGB colour. Getters return these resolved values, not the ids.
        Context context = BaseApplication.getContext();
        this.viewType = 200;
        this.textResId = textResId;
        // getDimensionPixelSize rounds to whole pixels. For example, 16dp at density 2.0 gives
        // 32px, and a non-zero size never becomes 0px.
        this.marginTop = context.getResources().getDimensionPixelSize(marginTopResId);
        this.sidePadding = context.getResources().getDimensionPixelSize(sidePaddingResId);
        // The stored size is in pixels, so it must be applied as px, not sp.
        this.textSize = context.getResources().getDimensionPixelSize(textSizeResId);
        this.textColor = ContextCompat.getColor(context, textColorResId);
        this.textTypeface = textTypeface;
        this.gravity = gravity;
    }

    /**
     * Image Type View
     *
     * @param textResId       Text
     * @param imageResId      Drawable Resource ID
     * @param marginTopResId  Margin Top
     * @param imageWidthResId Image Width
     * @param imageHeightResId Image Height
     * @param gravity         Gravity
     */
    public TorchRelayAboutData(@StringRes int textResId,
                               @DrawableRes int imageResId,
                               @DimenRes int marginTopResId,
                               @DimenRes int imageWidthResId,
                               @DimenRes int imageHeightResId,
                               int gravity) {
        // Image rows also keep textResId. sidePadding, textSize, textColor and textTypeface stay
        // unset. The text and image constructors differ only by argument count, 7 versus 6.
        Context context = BaseApplication.getContext();
        this.viewType = 201;
        this.textResId = textResId;
        this.imageResId = imageResId;
        this.marginTop = context.getResources().getDimensionPixelSize(marginTopResId);
        this.imageWidth = context.getResources().getDimensionPixelSize(imageWidthResId);
        this.imageHeight = context.getResources().getDimensionPixelSize(imageHeightResId);
        this.gravity = gravity;
    }

    /**
     * Video Type View
     *
     * @param videoTitleResId       Video Title
     * @param videoDescriptionResId Video Description
     * @param videoPlayTime         Video Play time
     * @param videoId               Video id
     */
    public TorchRelayAboutData(@StringRes int videoTitleResId,
                               @StringRes int videoDescriptionResId,
                               String videoPlayTime,
                               String videoId) {
        // Video rows need no Context. The thumbnail URL is derived from videoId. marginTop and
        // gravity stay 0.
        this.viewType = 204;
        this.videoTitleResId = videoTitleResId;
        this.videoDescriptionResId = videoDescriptionResId;
        this.videoThumbnailUrl = YoutubeHelper.INSTANCE.getThumbnailUrl(videoId);
        this.videoPlayTime = videoPlayTime;
        this.videoId = videoId;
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

    public int getVideoTitleResId() {
        return videoTitleResId;
    }

    public int getVideoDescriptionResId() {
        return videoDescriptionResId;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getVideoPlayTime() {
        return videoPlayTime;
    }

    public String getVideoId() {
        return videoId;
    }

}
