/*
 * ViewPager adapter for home swipe cards. Each page inflates a card, sets its background from the
 * item's image value read as a resource id, sets the title, and returns the view itself as the
 * page key. The constructor keeps the caller's list without copying it, so addData also changes
 * that list. No method here calls notifyDataSetChanged.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeNewsData;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Main Home Content Card : Swipe Contents
 */

public class HomeContentCardPagerAdapter extends PagerAdapter {

    /**
     * The constructor replaces this initial list, and the replacement may be null. That is why
     * getCount and addData both check for null.
     */
    private List<HomeNewsData> items = new ArrayList<>();

    public HomeContentCardPagerAdapter(ArrayList<HomeNewsData> homeContentList) {
        items = homeContentList;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with a null parent ignores the root's XML layout params. The view is attached
        // to the container further down.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_swipe_content, null);

        //Home Contents Layout
        RelativeLayout mHomeContentLayout = (RelativeLayout) view.findViewById(R.id.item_home_swipe_content_layout);

        //Home Contents Title
        TextView mHomeContentTitle = (TextView) view.findViewById(R.id.item_home_swipe_content_title);

        //Home Contents Icon
        ImageView mHomeContentIcon = (ImageView) view.findViewById(R.id.item_home_swipe_content_icon);

        // set title & layout background
        HomeNewsData item = getItem(position);
        if (item != null) {
            //Background Img Resource ID Parsing
            int imageId = StringHelper.INSTANCE.parseInt(item.getImageUrl());

            mHomeContentLayout.setBackgroundResource(imageId);
            mHomeContentTitle.setText(item.getTitle());

            int contentType = item.getContentsType();

            //Contents 타입에 따라 추후 별도 아이콘 표시
            switch (contentType) {
                case HomeNewsData.TYPE_CONTENTS_AUDIO:
                    break;
                case HomeNewsData.TYPE_CONTENTS_TEXT:
                    break;
                case HomeNewsData.TYPE_CONTENTS_VIDEO:
                    break;
                case HomeNewsData.TYPE_CONTENTS_NEWS:
                    break;
                case HomeNewsData.TYPE_CONTENTS_IMAGE:
                    break;
            }
        }

        // The page view must be in the container before it is returned, because isViewFromObject
        // matches pages by view identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object to remove is the same view that instantiateItem returned.
        container.removeView((View) object);
    }

    /**
     * The list is created lazily in case the constructor was given null.
     */
    public void addData(HomeNewsData data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(data);
    }

    public void addData(List<HomeNewsData> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(data);
    }

    public HomeNewsData getItem(int position) {
        // Returns null for a null or empty list. Otherwise it calls get, which requires position
        // to be within the list.
        return items == null || items.isEmpty() ? null : items.get(position);
    }
}
