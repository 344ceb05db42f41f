/*
 * Loads an image with Glide into an inner ImageView and switches between a default view, the image
 * and an empty view that shows a competition logo when loading fails. init inflates the layout,
 * binds the child views, sets the padding kept around the empty icon and picks that icon.
 * setThumbnail stores the model and listener and starts a request with this view as the Glide
 * listener, so onLoadFailed and onResourceReady set which views are visible and report to the
 * caller. reset shows the default view again before the view is reused.
 */
package com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public class ThumbnailView extends RelativeLayout implements RequestListener<Drawable>{

    private final String logTag = ThumbnailView.class.getSimpleName();

    public interface ResponseListener {
        void onResponse(boolean isSuccess);
    }

    /**
     * Package-private so the generated ThumbnailView_ViewBinding can assign them.
     */
    @BindView(R.id.custom_thumbnail_view_default_view)
    View mDefaultView;

    @BindView(R.id.custom_thumbnail_view_image)
    ImageView mImageView;

    @BindView(R.id.custom_thumbnail_view_empty_view)
    View mEmptyView;

    @BindView(R.id.base_thumbnail_empty_icon_image)
    View mEmptyIconImage;

    /**
     * Null means each load applies FIT_XY.
     */
    private ImageView.ScaleType scaleType;

    /**
     * Set on the first success and never set back to false, not even by reset().
     */
    private boolean responseSuccess;

    private ResponseListener listener;

    private Object model;

    /**
     * In pixels; resizeEmptyIcon subtracts it once from the full width and height, not once per
     * side.
     */
    private int minSidePadding;

    public ThumbnailView(Context context) {
        super(context);
        init();
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The empty icon is resized before the empty view is shown so it fits the size measured at
     * that moment.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        LogHelper.e(logTag, "onLoadFailed():: " + this.model + "\nException: " + ((e == null) ? "" : e.getMessage()));
        if (mDefaultView != null) {
            mDefaultView.setVisibility(GONE);
        }

        if (mEmptyView != null) {
            resizeEmptyIcon();
            mEmptyView.setVisibility(VISIBLE);
        }

        if (listener != null) {
            listener.onResponse(false);
        }

        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        responseSuccess = true;
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }

        if (mDefaultView != null) {
            mDefaultView.setVisibility(GONE);
        }

        if (listener != null) {
            listener.onResponse(true);
        }

        return false;
    }

    public void setThumbnail(Object thumbnail) {
        setThumbnail(thumbnail, null);
    }

    public void setThumbnail(Object model, @Nullable ResponseListener listener) {
        this.model = model;
        this.listener = listener;

        // into(mImageView) replaces any earlier request on this ImageView, so only the latest
        // model's result reaches the listener.
        Glide.with(getContext())
                .load(model)
                .listener(this)
                .into(mImageView);

        // Applied on every load, so a scale type from setScaleType survives later loads.
        mImageView.setScaleType(scaleType == null ? ImageView.ScaleType.FIT_XY: scaleType);
    }

    /**
     * Same flow as the two-argument form, with caller options such as the circle crop that
     * CircleProfileView passes.
     */
    public void setThumbnail(Object model, RequestOptions requestOptions, @Nullable ResponseListener listener) {
        this.model = model;
        this.listener = listener;

        Glide.with(getContext())
                .load(model)
                .listener(this)
                .apply(requestOptions)
                .into(mImageView);

        mImageView.setScaleType(scaleType == null ? ImageView.ScaleType.FIT_XY: scaleType);
    }

    public void reset() {
        if (mDefaultView != null) {
            mDefaultView.setVisibility(VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
    }

    public boolean isResponseSuccess() {
        return responseSuccess;
    }

    /**
     * A null value is stored, so later loads fall back to FIT_XY, but the ImageView keeps its
     * current scale type.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        if (mImageView != null && scaleType != null) {
            mImageView.setScaleType(scaleType);
        }
    }

    /**
     * Resolved once, so a new value only affects icon sizing on the next failure.
     */
    public void setMinSidePadding(@DimenRes int dimenId) {
        minSidePadding = getResources().getDimensionPixelSize(dimenId);
    }

    public Drawable getDrawable() {
        return mImageView != null ? mImageView.getDrawable() : null;
    }

    private void init() {
        // With attachToRoot true the layout's views become children of this view, and bind must
        // follow so the fields are set before anything below reads them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_thubmnail_view, this, true);
        ButterKnife.bind(this, view);

        setMinSidePadding(BuildConst.IS_TABLET ? R.dimen._32px : R.dimen._64px);

        responseSuccess = false;

        // Olympic logo when CompetitionHelper reports an Olympic competition, otherwise the
        // Paralympic logo.
        if (mEmptyIconImage != null) {
            if (CompetitionHelper.INSTANCE.isOlympic()) {
                mEmptyIconImage.setBackgroundResource(R.drawable.icon_menu_olympic_logo);
            } else {
                mEmptyIconImage.setBackgroundResource(R.drawable.icon_menu_paralympic_logo);
            }
        }
    }

    // Shrinks the empty icon so it fits inside this view minus the minimum side padding.
    private void resizeEmptyIcon() {
        // Measured sizes are 0 before the first layout pass, and then the icon keeps its size.
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        if ((mEmptyIconImage != null) && (viewWidth > 0) && (viewHeight > 0)) {
            int emptyIconPadding = minSidePadding;
            int emptyIconWidth = mEmptyIconImage.getMeasuredWidth();
            int emptyIconHeight = mEmptyIconImage.getMeasuredHeight();

            // The icon is scaled only when icon plus padding exceeds the view on either axis, and
            // the smaller ratio is used so both axes fit. Example: a 96x80 view, padding 16 and a
            // 128x128 icon give scaleW 80/128 = 0.625 and scaleH 64/128 = 0.5, so the icon becomes
            // 64x64.
            if ((viewWidth < (emptyIconWidth + emptyIconPadding)) || (viewHeight < (emptyIconHeight + emptyIconPadding))) {
                double scaleW = (double)(viewWidth - emptyIconPadding) / (double)emptyIconWidth;
                double scaleH = (double)(viewHeight - emptyIconPadding) / (double)emptyIconHeight;
                double scale = Math.min(scaleW, scaleH);
                // The new params replace any margins or size the icon had from the layout and keep
                // it centered.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(emptyIconWidth * scale), (int)(emptyIconHeight * scale), Gravity.CENTER);
                mEmptyIconImage.setLayoutParams(params);
                mEmptyIconImage.invalidate();
            }
        }
    }
}
