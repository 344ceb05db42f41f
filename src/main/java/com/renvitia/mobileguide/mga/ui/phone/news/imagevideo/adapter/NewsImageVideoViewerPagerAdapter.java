/*
 * Shows full-screen media pages, one per entry in mediaList. Each page loads its image with Glide
 * into a zoomable view, shows an empty-state view when loading fails, and shows a play button when
 * the shared mediaType is a video or VR video. Play taps go through listener factories given the
 * adapter, context and position, while taps on the image reach NewsClickListener through the
 * static onViewTap and onPhotoTap. The list must be set before the pager asks for pages.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubePlayerActivity;

import java.util.ArrayList;

import unnamed.NewsImageVideoViewerVideoClickListener;
import unnamed.NewsImageVideoViewerVrVideoClickListener;
import unnamed.NewsImageVideoViewerTapListener;
import unnamed.NewsImageVideoViewerPhotoTapListener;

public class NewsImageVideoViewerPagerAdapter extends PagerAdapter {

    /**
     * These three fields are re-bound to each page as it is inflated, so they refer to the newest
     * page only.
     */
    @BindView(R.id.zoom_imageview)
    ZoomImageView mZoomImageView;
    @BindView(R.id.play_button)
    LinearLayout mPlayButton;
    @BindView(R.id.torch_image_video_player_empty_view)
    View mEmptyView;

    private NewsClickListener listener;
    private ArrayList<ResTorchPhotoVideoDetailElement.multiMediaList> mediaList;
    /**
     * A single type that applies to every page, not one type per item.
     */
    private String mediaType;

    public void setList(ArrayList<ResTorchPhotoVideoDetailElement.multiMediaList> list, String mediaType) {
        // The first non-null list is copied; later lists are appended rather than replacing
        // earlier entries.
        if (mediaList == null) {
            if (list != null) {
                mediaList = new ArrayList<>(list);
            }
        } else if (list != null) {
            mediaList.addAll(list);
        }

        // The type is overwritten on every call, even when the list is null, so the latest call
        // decides the type of all pages.
        this.mediaType = mediaType;
    }

    public NewsImageVideoViewerPagerAdapter(NewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Returns 0 while no list has been set.
        return this.mediaList == null || this.mediaList.size() == 0 ? 0 : mediaList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.torch_news_image_video_pager_item, null);
        ButterKnife.bind(this, view);

        String mediaUrl = mediaList.get(position).mediaUrl;
        // Captured locally because the field is re-bound when later pages are inflated, and the
        // load callback must toggle this page's empty view.
        final View emptyView = mEmptyView;
        Glide.with(BaseApplication.getContext())
                .load(mediaUrl)
                .listener(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }

                        // Returning false lets Glide go on with its normal failure handling after
                        // the empty view is shown.
                        return false;
                    }

                    public boolean onReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }

                        // Returning false lets Glide set the loaded image on the zoom view as
                        // usual.
                        return false;
                    }
                }).into(mZoomImageView);

        // Show play button or hide play button depending on mediaType
        if ("V".equalsIgnoreCase(mediaType)) {
            // Video and VR matching ignores case, unlike the pager adapter for the latest news.
            mPlayButton.setVisibility(View.VISIBLE);
            // Torch relay builds use the yellow play button and other builds the blue one.
            if (BuildConst.IS_TORCH_RELAY) {
                mPlayButton.setBackgroundResource(R.drawable.btn_play_yellow);
            } else {
                mPlayButton.setBackgroundResource(R.drawable.btn_play_blue);
            }

            mPlayButton.setOnClickListener(NewsImageVideoViewerVideoClickListener.create(this, context, position));
        } else if ("VR".equalsIgnoreCase(mediaType)) {
            // VR keeps the button background that the layout defines.
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.setOnClickListener(NewsImageVideoViewerVrVideoClickListener.create(this, context, position));
        } else if ("I".equalsIgnoreCase(mediaType)) {
            mPlayButton.setVisibility(View.GONE);
        }

        // Both tap kinds on the image end in the static handlers below, which forward to the click
        // listener.
        mZoomImageView.setOnViewTapListener(NewsImageVideoViewerTapListener.create(this));
        mZoomImageView.setOnPhotoTapListener(NewsImageVideoViewerPhotoTapListener.create(this));

        container.addView(view);

        return view;
    }

    public static void openVrVideo(NewsImageVideoViewerPagerAdapter adapter, Context context, int position, View view) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // Both the VR and the normal video path start the YouTube player activity with the item's
        // video id under the "VIDEO_ID" extra.
        intent.putExtra("VIDEO_ID", adapter.mediaList.get(position).videoId);
        context.startActivity(intent);
    }

    public static void openVideo(NewsImageVideoViewerPagerAdapter adapter, Context context, int position, View view) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra("VIDEO_ID", adapter.mediaList.get(position).videoId);
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be rebuilt after notifyDataSetChanged, so appended entries and a
        // new mediaType are applied to existing pages too.
        return POSITION_NONE;
    }

    public static void onViewTap(NewsImageVideoViewerPagerAdapter adapter, View view, float x, float y) {
        // Always reports index 0, whatever the tap position or the current page.
        adapter.listener.onClick(0);
    }

    public static void onPhotoTap(NewsImageVideoViewerPagerAdapter adapter, View view, float x, float y) {
        adapter.listener.onClick(0);
    }
}
