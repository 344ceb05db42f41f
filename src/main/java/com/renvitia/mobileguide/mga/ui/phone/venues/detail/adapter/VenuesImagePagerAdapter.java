/*
 * Shows a venue's photos as pager pages, one ThumbnailView per image URL, each with an
 * accessibility description built from the venue name. URLs are set with setList or appended one
 * at a time with setData. setVenueName has to come before pages are created, because each
 * description is built when its page is made.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

import java.util.ArrayList;

public class VenuesImagePagerAdapter extends PagerAdapter {
	private ArrayList<String> images;
	private String venueName;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_venues_detail_image, container, false);
		ThumbnailView thumbnailView = (ThumbnailView) v.findViewById(R.id.item_venues_detail_image);
		if (thumbnailView != null) {
			thumbnailView.setThumbnail(images.get(position));
			// The description is fixed at creation, so a later setVenueName reaches only pages
			// made after it.
			thumbnailView.setContentDescription(container.getContext().getString(R.string.description_common_image, venueName));
			// Tablets centre the whole image inside the view without enlarging past its size;
			// phones scale it to fit and align it to the top start.
			if (BuildConst.IS_TABLET) {
				thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			} else {
				thumbnailView.setScaleType(ImageView.ScaleType.FIT_START);
			}
		}

		// Added explicitly after inflating without attaching; the returned view is the key that
		// isViewFromObject and destroyItem work with.
		container.addView(v);

		return v;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (container != null && object != null && object instanceof View) {
			container.removeView((View)object);
		}
	}

	@Override
	public int getCount() {
		return images == null ? 0 : images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	/**
	 * Copies the list on first call and refills the held list in place after that; pages are not
	 * refreshed here.
	 */
	public void setList(ArrayList<String> list) {
	    if (images == null) {
	        images = new ArrayList<>(list);
        } else {
	        images.clear();
	        images.addAll(list);
        }
    }

    public void setData(String image) {
	    if (images == null) {
	        images = new ArrayList<>();
        }

	    images.add(image);
    }
}
