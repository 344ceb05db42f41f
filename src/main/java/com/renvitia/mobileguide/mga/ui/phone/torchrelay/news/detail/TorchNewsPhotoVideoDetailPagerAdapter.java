/*
 * Supplies the pages of the detail pager by turning each stored item into a news detail contents
 * fragment made by FragmentFactory, with SEQ, MAIN, TITLE and share_prefix as arguments. Items are
 * appended through addList and the main seq is set through setMain; both need to be in place
 * before the pager first asks for pages.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import java.util.ArrayList;

public class TorchNewsPhotoVideoDetailPagerAdapter extends FragmentStatePagerAdapter {

    private final String TAG = TorchNewsPhotoVideoDetailPagerAdapter.class.getCanonicalName();
    private ArrayList<TorchNewsPhotoVideoDetailData> items;

    private String main;

    public TorchNewsPhotoVideoDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // viewpager 에 대한 fragment 가져오는 부분
        TorchNewsPhotoVideoDetailData data = getDataAt(position);
        if (data == null) {
            return null;
        }

        Fragment fragment = FragmentFactory.createFragment(FragmentFactory.FragmentType.TR_SUB_NEWS_DETAIL_CONTENTS);

        Bundle args = new Bundle();
        args.putString("SEQ", data.getNewsSeq());
        args.putString("MAIN", main);
        args.putString("TITLE", data.getTitle());
        args.putString("share_prefix", data.getSharePrefix());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        // A null or empty list gives a count of 0, so the pager shows no pages.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    public void addList(ArrayList<TorchNewsPhotoVideoDetailData> list) {
        if (items == null) {
            items = new ArrayList<TorchNewsPhotoVideoDetailData>();
        }

        // Appends rather than replaces, so calling addList twice with the same list shows every
        // item twice; the list must be non-null.
        items.addAll(list);
    }

    private TorchNewsPhotoVideoDetailData getDataAt(int position) {
        // A missing list or an index at or past the end gives null, and getItem then returns null
        // instead of a page.
        if (items == null || items.isEmpty() || items.size() <= position) {
            return null;
        }

        return items.get(position);
    }

    public void setMain(String main) {
        this.main = main;
    }
}
