/*
 * Shows a thumbnail cropped to a circle on a ringed background, reusing ThumbnailView's Glide
 * loading and its default and empty views. Each constructor runs the parent's init first, which
 * inflates and binds the child views, and only then this class's init, which restyles those views.
 * One-argument loads go through the parent's three-argument setThumbnail with a circle-crop
 * transform and a listener that only logs the result.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class CircleProfileView extends ThumbnailView {

    /**
     * Instance field, so the static logger has to be handed the view to read it.
     */
    private final String logTag = CircleProfileView.class.getSimpleName();

    public CircleProfileView(Context context) {
        super(context);
        init();
    }

    public CircleProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only this overload gets the circle crop; calling the inherited setThumbnail(Object,
     * ResponseListener) loads the image uncropped.
     */
    @Override
    public void setThumbnail(Object thumbnail) {
        setThumbnail(thumbnail, RequestOptions.circleCropTransform(),
                isSuccess -> logThumbnailResult(this, thumbnail, isSuccess));
    }

    private static void logThumbnailResult(CircleProfileView circleProfileView, Object thumbnail, boolean isSuccess) {
        LogHelper.d(circleProfileView.logTag, "thumbnail: " + thumbnail
                + " / isSuccess: " + isSuccess);
    }

    /**
     * Replaces the ring backgrounds chosen in init; the default view is not touched and stays
     * hidden.
     */
    public void setBackgroundStrokeResource(@DrawableRes int imageBgRes, @DrawableRes int emptyViewBgRes){
        if (mImageView != null) {
            mImageView.setBackgroundResource(imageBgRes);
        }
        if (mEmptyView != null) {
            mEmptyView.setBackgroundResource(emptyViewBgRes);
        }
    }

    /**
     * Tablets get the 3px padding and stroke-3 drawables, phones the 6px ones, and the padding
     * insets the image from the edge of its background.
     */
    private void init() {
        if (mImageView != null) {
            int padding;
            int backgroundRes;
            if (BuildConst.IS_TABLET) {
                padding = getResources().getDimensionPixelSize(R.dimen._3px);
                backgroundRes = R.drawable.bg_color_eeeeee_stroke_3_d8d8d8;
            } else {
                padding = getResources().getDimensionPixelSize(R.dimen._6px);
                backgroundRes = R.drawable.bg_color_eeeeee_stroke_6_d8d8d8;
            }

            mImageView.setBackgroundResource(backgroundRes);
            mImageView.setPadding(padding, padding, padding, padding);
        }

        // Hidden so this view shows no placeholder while loading; a later reset() makes it visible
        // again.
        if (mDefaultView != null) {
            mDefaultView.setVisibility(GONE);
        }

        if (mEmptyView != null) {
            int emptyViewBgRes;
            if (BuildConst.IS_TABLET) {
                emptyViewBgRes = R.drawable.oval_a8a8a8_stroke_3_d8d8d8;
            } else {
                emptyViewBgRes = R.drawable.oval_a8a8a8_stroke_6_d8d8d8;
            }

            mEmptyView.setBackgroundResource(emptyViewBgRes);
        }
    }
}
