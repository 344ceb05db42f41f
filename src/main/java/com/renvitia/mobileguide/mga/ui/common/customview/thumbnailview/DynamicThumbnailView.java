/*
 * Loads a bitmap with Glide into this image view and sets the view's height so the picture keeps
 * its aspect ratio at the view's width. setThumbnail stores the model and listener, then loads at
 * once if the view already has a width, otherwise after the next global layout. loadImage clears
 * the previous target before starting a new request. The view itself is the Glide request listener
 * and reports success (with the bitmap) or failure to the caller, while the inner SimpleTarget
 * resizes the view and shows the bitmap.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class DynamicThumbnailView extends AppCompatImageView implements RequestListener<Bitmap> {

    private final String logTag = DynamicThumbnailView.class.getSimpleName();

    /**
     * resource is null whenever isSuccess is false.
     */
    public interface ResponseListener {
        void onResponse(boolean isSuccess, @Nullable Bitmap resource);
    }

    /**
     * The URL being loaded; also quoted in the failure log.
     */
    private Object model;
    private ResponseListener listener;
    /**
     * Kept so the next loadImage can clear the earlier request, which cancels it and releases its
     * bitmap.
     */
    private Target<Bitmap> thumbnailTarget;

    public DynamicThumbnailView(Context context) {
        super(context);
    }

    public DynamicThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false keeps Glide's normal failure handling for the target after the caller is
     * told.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        LogHelper.e(logTag, "onLoadFailed():: " + this.model + "\nException: " + ((e == null) ? "" : e.getMessage()));
        if (listener != null) {
            listener.onResponse(false, null);
        }

        return false;
    }

    /**
     * Runs before the target's onResourceReady; returning false lets Glide still deliver the
     * bitmap there, where the view is resized.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (listener != null) {
            listener.onResponse(true, resource);
        }

        return false;
    }

    public void setThumbnail(String thumbnailUrl) {
        setThumbnail(thumbnailUrl, null);
    }

    /**
     * A null listener is allowed; both callbacks check for it before reporting.
     */
    public void setThumbnail(String thumbnailUrl, @Nullable ResponseListener listener) {
        LogHelper.d(logTag, "setThumbnail():: url: " + thumbnailUrl);
        this.model = thumbnailUrl;
        this.listener = listener;

        // The width must be known first, since computeScaledHeight scales from getWidth(); at zero
        // width every image would get height 0.
        if (getWidth() > 0) {
            loadImage();

        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed before loading so later layout passes do not reload the image; each
                    // zero-width call registers its own one-shot listener.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadImage();
                }
            });
        }
    }

    private void loadImage() {
        if (thumbnailTarget != null) {
            Glide.with(getContext()).clear(thumbnailTarget);
        }
        thumbnailTarget = Glide.with(getContext())
                .asBitmap()
                .load(model)
                .listener(this)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        applyBitmap(resource, transition);
                    }

                    public void applyBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The layout params are changed in place, and setImageBitmap then triggers
                        // a new layout with the new height.
                        getLayoutParams().height = computeScaledHeight(resource.getWidth(), resource.getHeight());
                        setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // A cleared request's bitmap goes back to Glide, so the view lets go of it.
                        setImageDrawable(placeholder);
                    }
                });
    }

    // Height that keeps the bitmap's aspect ratio at the view's current width.
    private int computeScaledHeight(int bitmapWidth, int bitmapHeight) {
        // Dividing as a double keeps the ratio from collapsing to 0 in integer division, and the
        // cast truncates. Example: a 600x400 bitmap in a 300px-wide view gives 300 / 600.0 * 400 =
        // 200.
        return (int)(getWidth() / (double)bitmapWidth * bitmapHeight);
    }
}
