/*
 * Pages a list of route images in a ViewPager: one image per page on phones, and on tablets three
 * images per page drawn from at most the first itemLimit images. instantiateItem inflates a page,
 * binds the adapter's own thumbnail fields to it and fills them from getImage. It returns the page
 * view as its key, which isViewFromObject compares by identity and destroyItem removes from the
 * container. getCount follows getPageCount, so the list given to setList decides how many pages
 * exist.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchDayResultElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

import java.util.ArrayList;
import java.util.List;

public class TorchCelebrationsTodayRouteDetailImagePagerAdapter extends PagerAdapter {

    /**
     * Thumbnails per tablet page, matching the three target views filled in instantiateItem.
     */
    private final int itemsPerPage = 3;

    /**
     * These fields belong to the adapter, not to a page: each instantiateItem call rebinds them to
     * the page it just inflated, so they refer to that page only until the next page is created.
     */
    @Nullable
    @BindView(R.id.item_torch_celebrations_today_route_detail_image2)
    ThumbnailView mBgImageView2;

    @Nullable
    @BindView(R.id.item_torch_celebrations_today_route_detail_image3)
    ThumbnailView mBgImageView3;

    @BindView(R.id.item_torch_celebrations_today_route_detail_image)
    ThumbnailView mBgImageView;

    private List<ResTorchDayResultElement.Image> images;
    private String logTag = TorchCelebrationsTodayRouteDetailImagePagerAdapter.class.getCanonicalName();
    /**
     * Cap on how many images the tablet paths page; the constructor raises it to 30 on tablets.
     */
    private int itemLimit = 10;

    public TorchCelebrationsTodayRouteDetailImagePagerAdapter() {
        images = new ArrayList<>();
        if (BuildConst.IS_TABLET) {
            itemLimit = 30;
        }
    }

    public void setList(ArrayList<ResTorchDayResultElement.Image> images) {
        // Keeps the caller's list as given; null is accepted and makes getCount return 0.
        this.images = images;
    }

    /**
     * 인이밸리드 값은 사용하지않는다
     */
    private ResTorchDayResultElement.Image getImage(int position) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        // Positions past the end give null, which callers read as no image for that slot.
        if (images.size() > position) {
            return images.get(position);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_torch_celebrations_today_route_detail_image, null);
        // Rebinding here points mBgImageView and the optional second and third views at this
        // page's views before they are filled.
        ButterKnife.bind(this, view);

        if (BuildConst.IS_TABLET) {
            int index = 0;
            // Page 2 covers image indices 6, 7 and 8.
            int indexIdx = position * itemsPerPage;
            ThumbnailView[] targets = {mBgImageView, mBgImageView2, mBgImageView3};
            while (index < itemsPerPage) {
                // With the tablet limit of 30, indices up to 29 are loaded and any later slot gets
                // a null thumbnail.
                if(indexIdx + index <= (itemLimit -1)){
                    ResTorchDayResultElement.Image imageItem = getImage(indexIdx + index);
                    // Running out of images stops the fill, leaving the remaining slots as
                    // inflated, and still attaches the page.
                    if (imageItem == null) {
                        container.addView(view);
                        return view;
                    }
                    String imageUrl = imageItem.imageUrl;
                    targets[index].setThumbnail(imageUrl);
                }else{
                    targets[index].setThumbnail(null);
                }
                index++;
            }
        } else {
            ResTorchDayResultElement.Image imageItem = getImage(position);
            if (imageItem == null) {
                return view;
            }
            mBgImageView.setThumbnail(imageItem.imageUrl);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check matches
        // page to key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : getPageCount();
    }

    private int getPageCount() {
        if (images == null) {
            return 0;
        }
        if (BuildConst.IS_TABLET) {
            // Ceiling division over at most itemLimit images: 7 images give 3 pages and 6 give 2,
            // and 40 images give 10 pages.
            int count = Math.min(images.size(), itemLimit);
            return count % itemsPerPage == 0 ? (count / itemsPerPage) : (count / itemsPerPage) + 1;
        }
        return images.size();
    }
}
