/*
 * Shows the venue's disciplines as a horizontal pager, with a background chosen from the venue's
 * main color code. initPager attaches the adapter once the view exists. onVenueDataResponse picks
 * the background, fills the adapter and recomputes the pager padding. On phones the fragment also
 * listens to page scrolling and recomputes the padding whenever a swipe settles. The current page
 * is shifted toward the start on the first page, toward the end on the last, and padded evenly
 * otherwise.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesEventsPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailDisciplineData;

import java.util.ArrayList;

public class VenuesEventsFragment extends BaseFragment implements ViewPager.OnPageChangeListener, VenuesDataListener {

    /**
     * Null until initPager runs; every use checks for that.
     */
    private VenuesEventsPagerAdapter pagerAdapter;

    // layout binding
    @BindView(R.id.venues_detail_events_root_layout) LinearLayout mRootLayout;
    @BindView(R.id.venues_detail_event_pager) ZoomViewPager mEventsPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_events;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do
    }

    @Override
    public void onPageSelected(int position) {
        // nothing to do.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only registered on phones, so tablets never reach this path.
        if (state == ViewPager.SCROLL_STATE_SETTLING && pagerAdapter != null && pagerAdapter.getList() != null) {
            // update padding
            updatePagerPadding();
        }
    }

    @Override
    public void onVenueDataResponse(VenuesDetailData data) {
        // The background is applied before the adapter is touched, whether or not an adapter
        // exists.
        applyMainColor(data);

        if (pagerAdapter != null) {
            if (data != null) {
                pagerAdapter.setColorType(data.getMainColorType());

                ArrayList<VenuesDetailDisciplineData> list = data.getDisciplineList();
                // A null list keeps the adapter's previous items.
                if (list != null)
                    pagerAdapter.setList(list);
            }
            // An empty adapter gets one blank discipline, so the pager shows a single page rather
            // than none.
            if (pagerAdapter.getCount() <= 0) {
                pagerAdapter.setData(new VenuesDetailDisciplineData());
            }
            pagerAdapter.notifyDataSetChanged();

            // Padding depends on the new count, so it is recomputed after the data change.
            updatePagerPadding();
        }
    }

    /**
     * ViewPager init
     */
    private void initPager() {
        pagerAdapter = new VenuesEventsPagerAdapter(getActivity());
        mEventsPager.setAdapter(pagerAdapter);
        // Tablets use the smaller _30px margin and register no scroll listener, so their padding
        // changes only on data updates.
        if (BuildConst.IS_TABLET) {
            mEventsPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._30px));
        } else {
            mEventsPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._60px));
            mEventsPager.addOnPageChangeListener(this);
        }
    }

    /**
     * 종목 별 배경 업데이트
     * @param data VenuesDetailData instance
     */
    private void applyMainColor(VenuesDetailData data) {
        int layoutRes;
        // A null code is treated as blue.
        String mainColor = data.getMainColorType();
        if (mainColor == null) {
            mainColor = "BL";
        }
        // The code is upper-cased, so "rd" picks red. default shares the "BL" branch, so an
        // unknown code such as "XX" also gets blue.
        switch (mainColor.toUpperCase()) {
            default:
            case "BL":
                layoutRes = R.drawable.img_event_bg_blue;
                break;
            case "GR":
                layoutRes = R.drawable.img_event_bg_teal;
                break;
            case "RD":
                layoutRes = R.drawable.img_event_bg_red;
                break;
            case "OG":
                layoutRes = R.drawable.img_event_bg_orange;
                break;
            case "PP":
                layoutRes = R.drawable.img_event_bg_purple;
                break;
        }
        mRootLayout.setBackgroundResource(layoutRes);
    }

    /**
     * 이벤트 PAGER의 Padding 조정
     */
    private void updatePagerPadding() {
        // Does nothing until the pager view and the adapter's list both exist.
        if(mEventsPager != null && pagerAdapter != null && pagerAdapter.getList() != null) {
            int startPadding = 0;
            int endPadding = 0;
            int count = pagerAdapter.getCount();
            int position = mEventsPager.getCurrentItem();
            // With zero or one page, both sides get _231px.
            if (count <= 1) {
                startPadding = endPadding = getResources().getDimensionPixelSize(R.dimen._231px);
            } else {
                // For example, with count 3, position 0 gets _64px start and _398px end, position
                // 2 gets the mirror, and position 1 gets _231px on each side.
                if (position == 0) {
                    startPadding = getResources().getDimensionPixelSize(R.dimen._64px);
                    endPadding = getResources().getDimensionPixelSize(R.dimen._398px);
                } else if (position == count - 1) {
                    startPadding = getResources().getDimensionPixelSize(R.dimen._398px);
                    endPadding = getResources().getDimensionPixelSize(R.dimen._64px);
                } else {
                    startPadding = endPadding = getResources().getDimensionPixelSize(R.dimen._231px);
                }
            }

            // Only the horizontal padding changes; top and bottom are set to 0.
            mEventsPager.setPadding(startPadding, 0, endPadding, 0);
        }
    }
}
