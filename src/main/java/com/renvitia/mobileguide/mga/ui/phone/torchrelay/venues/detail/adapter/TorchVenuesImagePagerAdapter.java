/*
 * Supplies a ViewPager with one image page per URL for a venue detail screen. The URL list is
 * filled through setList or setData, and instantiateItem inflates a page, loads the URL at that
 * position into its thumbnail view and adds the page to the container. The page view itself is
 * returned as the page key, so isViewFromObject compares by identity and destroyItem removes that
 * same object. Neither setList nor setData calls notifyDataSetChanged, so that is left to the
 * caller once the pager is attached.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

import java.util.ArrayList;

public class TorchVenuesImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;

    /**
     * Used in the content description of every page; pages already instantiated keep the text that
     * was set when they were built.
     */
    private String venueName; // To handle content description

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View view =
                LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_venues_detail_image, container, false);

        ThumbnailView thumbnailView = (ThumbnailView) view.findViewById(R.id.item_venues_detail_image);
        if(thumbnailView != null) {
            thumbnailView.setThumbnail(imageUrls.get(position));
            thumbnailView.setContentDescription(container.getContext()
                    .getString(R.string.description_common_image, venueName));

            // Tablets scale the image down only as needed and centre it, while phones scale it to
            // fit and align it to the top-left.
            if(BuildConst.IS_TABLET) {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            } else {
                thumbnailView.setScaleType(ImageView.ScaleType.FIT_START);
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null || object == null) {
            return;
        }
        if(object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        // Reports zero pages until a list is set, so the pager can be attached before data
        // arrives.
        return (imageUrls == null) ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    /**
     * Replaces the contents with a copy of the given list and reuses the same list object after
     * the first call, so later edits to the caller's list do not reach the adapter.
     */
    public void setList(ArrayList<String> list) {
        if(imageUrls == null) {
            imageUrls = new ArrayList<>(list);
        } else {
            imageUrls.clear();
            imageUrls.addAll(list);
        }
    }

    /**
     * Returns a copy, which is empty when nothing was set.
     */
    public ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        if(imageUrls != null) {
            list.addAll(imageUrls);
        }
        return list;
    }

    /**
     * Appends one URL and creates the list on first use; adding the same URL twice gives two
     * pages.
     */
    public void setData(String imageUrl) {
        if(imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        imageUrls.add(imageUrl);
    }
}
