/*
 * List adapter for home banners. Each holder is created with the activity and the compact flag,
 * and is bound to the banner at its position. setList copies the caller's list into an owned list.
 * setData writes a video id into the first banner of a given type. Neither setter notifies
 * observers, so the caller must refresh the view.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeData;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeBannerListViewHolder;

import java.util.ArrayList;

/**
 * Home Banner Adapter
 */
public class HomeBannerListAdapter extends BaseAdapter<HomeBannerListViewHolder> {

    private Activity activity;
    private boolean isCompact;
    /**
     * This stays null until the first setList with a non-null argument.
     */
    private ArrayList<HomeData.BannerData> banners;

    public HomeBannerListAdapter(Activity activity, boolean isCompact) {
        this.activity = activity;
        this.isCompact = isCompact;
    }

    @Override
    public HomeBannerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeBannerListViewHolder(parent, activity, isCompact);
    }

    @Override
    public void onBindViewHolder(HomeBannerListViewHolder holder, int position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        holder.bindViewHolder(banners.get(position), position);
    }

    @Override
    public int getItemCount() {
        return banners == null || banners.isEmpty() ? 0 : banners.size();
    }

    public void setList(ArrayList<HomeData.BannerData> homeDataList) {
        // A null argument is ignored and the current banners are kept.
        if (homeDataList == null) {
            return;
        }

        if (banners == null) {
            // The list is copied, so later changes to the caller's list do not reach the adapter.
            banners = new ArrayList<>(homeDataList);
        } else {
            banners.clear();
            banners.addAll(homeDataList);
        }
    }

    public void setData(HomeData.BannerType bannerType, String videoId) {
        if (getItemCount() <= 0) {
            return;
        }
        for (HomeData.BannerData bannerData : banners) {
            // Banner types are compared by getValue(). The break means only the first matching
            // banner gets the video id.
            if (bannerData.getBannerType().getValue() == bannerType.getValue()) {
                bannerData.setVideoId(videoId);
                break;
            }
        }
    }
}
