/*
 * Pages through the latest news photos and videos. For each page, instantiateItem inflates a
 * layout, binds the thumbnail and media type icon through ButterKnife, and attaches a tap handler
 * that reports the page position. setList supplies the entries; since getItemPosition returns
 * POSITION_NONE, a data change followed by notifyDataSetChanged makes the pager rebuild every
 * page. On tablets, getPageWidth makes each page narrower than the pager, so several fit side by
 * side.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsPhotoVideosElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.listener.ViewPagerItemClickListener;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;

import java.util.ArrayList;

/**
 * Pager adapter for the latest news photos and videos
 */

public class NewsImageVideoViewPagerAdapter extends PagerAdapter {

    private ViewPagerItemClickListener listener;
    private ArrayList<ResNewsPhotoVideosElement.Latest> list;
    /**
     * These fields are re-bound to the newest inflated page on every instantiateItem call, so they
     * are valid only while that call is building its page.
     */
    @BindView(R.id.bg_imageview)
    ThumbnailView mBgImageView;
    @BindView(R.id.media_type_icon)
    ImageView mMediaTypeIcon;

    /**
     * Constructor for click event callback
     * @param listener click event callback
     */
    public NewsImageVideoViewPagerAdapter(ViewPagerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * @return number of list items
     */
    @Override
    public int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    /**
     * Inflates and binds the page for the given position
     * @param container pager container
     * @param position position of list item
     * @return Layout list item
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so the page is attached to the container by the explicit
        // addView further down.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.news_image_video_pager_list_item, null);
        ButterKnife.bind(this, view);

        ResNewsPhotoVideosElement.Latest data = this.list.get(position);
        if (data != null) {
            String thumbnail = data.thumbnail;
            // An item with no thumbnail URL falls back to a YouTube thumbnail derived from its
            // media URL.
            if (TextUtils.isEmpty(thumbnail)) {
                thumbnail = YoutubeHelper.INSTANCE.getThumbnailUrl(data.mediaUrl);
            }
            mBgImageView.setThumbnail(thumbnail);


            // No icon for images, play icon for videos, VR icon for VR videos
            String mediaType = data.type;
            // Matching is exact and case-sensitive; any other type leaves the icon as the layout
            // defines it.
            if (TextUtils.equals(mediaType, "I")) {
                mMediaTypeIcon.setBackground(null);
            } else if (TextUtils.equals(mediaType, "V")) {
                mMediaTypeIcon.setBackgroundResource(R.drawable.btn_play_blue);
            } else if (TextUtils.equals(mediaType, "VR")) {
                mMediaTypeIcon.setBackgroundResource(R.drawable.btn_vr_blue);
            }

            /**
             * Binds navigation event when click on viewpager element
             */
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPagerItemClick(position);
                    }
                }
            });

            // Only pages with non-null data are added to the container, though the view is
            // returned either way.
            container.addView(view);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view itself is the page key returned by instantiateItem, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so every page is
        // destroyed and re-created after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Tablets show 35% of the pager width per page in landscape and 45% in portrait; other
        // devices use the PagerAdapter default of a full-width page.
        return BuildConst.IS_TABLET ? DeviceUtils.isOrientationLandscape() ? 0.35f : 0.45f : super.getPageWidth(position);
    }

    /**
     * The first call copies the input; later calls clear and refill the same list instead of
     * replacing it.
     */
    public void setList(ArrayList<ResNewsPhotoVideosElement.Latest> list) {
        if (this.list == null) {
            this.list = new ArrayList<>(list);
        } else {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public ArrayList<ResNewsPhotoVideosElement.Latest> getList() {
        // Returns a copy, or null when the list is missing or empty.
        return this.list == null || this.list.isEmpty() ? null : new ArrayList<>(this.list);
    }

    public void resetListAdapter() {
        this.list = null;
    }

}
