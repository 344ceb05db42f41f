package com.renvitia.mobileguide.mga.ui.phone.news.customview;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Image view that zooms with pinch and double tap (PhotoView), and reports taps on the photo and
 * on the area around it.
 */
public class ZoomImageView extends PhotoView {

    /**
     * Tap on the photo; x and y are relative to the photo (0..1).
     */
    public interface OnPhotoTapListener extends PhotoViewAttacher.OnPhotoTapListener {
    }

    /**
     * Tap anywhere on the view; x and y are view coordinates.
     */
    public interface OnViewTapListener extends PhotoViewAttacher.OnViewTapListener {
    }

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
