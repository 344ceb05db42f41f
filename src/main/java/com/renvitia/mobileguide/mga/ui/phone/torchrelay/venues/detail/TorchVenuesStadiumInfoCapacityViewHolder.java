/*
 * Adds a capacity image block to a parent view group and loads its image from the server. The
 * constructor inflates and attaches the layout. loadCapacityImage starts a bitmap load whose
 * request listener, this object, shows or hides the empty-state view. An inner target records the
 * bitmap's size and sets the image view's height to keep its aspect ratio at the screen width
 * minus side margins.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;

/**
 *
 * 경기장 정보 아래쪽에 위치하는 capacity image 정보를 처리하는 ViewHolder
 *
 */

class TorchVenuesStadiumInfoCapacityViewHolder implements RequestListener {
    @BindView(R.id.venues_detail_stadium_info_capacity_image)
    ImageView mCapacityImage;

    @BindView(R.id.venues_detail_stadium_info_capacity_empty_text)
    View mCapacityEmptyView;

    private final String TAG = TorchVenuesStadiumInfoCapacityViewHolder.class.getSimpleName();

    /**
     * Kept for its context, which the image loader needs.
     */
    private ViewGroup parent;

    /**
     * Set only when a bitmap arrives; computeImageHeight and updateImageHeight rely on a bitmap
     * having loaded first.
     */
    private int imageWidth;     // image 의 원본 폭 size
    private int imageHeight;    // image 의 원본 높이 size

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The raw RequestListener passes an Object; asBitmap in loadCapacityImage makes it a
        // Bitmap.
        return hideEmptyView((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    /**
     * 생성자
     * @param parent ViewGroup
     */
    TorchVenuesStadiumInfoCapacityViewHolder(ViewGroup parent) {
        this.parent = parent;
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_detail_stadium_info_capacity_layout, parent, false);
        ButterKnife.bind(this, contentView);
        // The view is inflated without attaching and then added explicitly, so it sits in the
        // parent as soon as the holder is constructed.
        parent.addView(contentView);
    }

    /**
     * 이미지 로딩하는 함수
     * @param data TorchVenuesDetailData
     */
    void loadCapacityImage(TorchVenuesDetailData data) {
        // The capacity image path is relative and is appended to the server base URL.
        String imageUrl = ServerApiConst.getUrl() + data.getCapacityImageUrl();

        LogHelper.i(TAG, "URL: " + imageUrl);

        // The listener runs before the target; hideEmptyView and onLoadFailed return false, so the
        // loader still delivers the result to the target below.
        Glide.with(parent.getContext()).asBitmap().load(imageUrl).listener(this).into(new SimpleTarget() {

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                showBitmap((Bitmap) resource, transition);
            }

            public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();

                // The height is computed after the size fields are set, since computeImageHeight
                // reads them.
                mCapacityImage.getLayoutParams().height = computeImageHeight();
                mCapacityImage.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * ImageView 의 높이를 갱신한다
     */
    void updateImageHeight() {
        mCapacityImage.getLayoutParams().height = computeImageHeight();
    }

    /**
     * image 의 높이를 계산한다
     */
    private int computeImageHeight() {
        int margin;

        if (BuildConst.IS_TABLET) {
            // margin first holds a dimension resource id and is replaced below by its pixel size.
            margin = R.dimen._80px;
        } else {
            margin = R.dimen._64px;
        }

        margin = BaseApplication.getContext().getResources().getDimensionPixelSize(margin);

        // Example: a 1080 px wide screen with a 40 px margin gives 1000 px; a 500 x 250 image then
        // gives a ratio of 2.0 and a height of 500 px.
        int targetWidth = DeviceUtils.getWidthPx() - margin * 2;
        double ratio = (double) targetWidth / imageWidth;

        return (int) (imageHeight * ratio);
    }

    /**
     * 이미지 로딩에 실패하면 빈 화면용 View 를 보여준다
     * @param glideException GlideException
     * @param model Object
     * @param target Target
     * @param isFirstResource boolean
     * @return boolean
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        mCapacityEmptyView.setVisibility(View.VISIBLE);

        // Returning false lets the loader also report the failure to the target.
        return false;
    }

    /**
     * 이미지 로딩에 성공하면 빈 화면용 View 를 숨긴다
     * @param resource Bitmap
     * @param model Object
     * @param target Target
     * @param dataSource DataSource
     * @param isFirstResource boolean
     * @return boolean
     */
    public boolean hideEmptyView(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        mCapacityEmptyView.setVisibility(View.GONE);
        return false;
    }
}
