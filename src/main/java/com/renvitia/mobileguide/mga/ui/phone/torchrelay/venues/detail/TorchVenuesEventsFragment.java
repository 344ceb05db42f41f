/*
 * Shows a venue's disciplines as swipeable pages and picks the root layout's background from the
 * venue's colour code. setupPager creates the adapter once the view exists. onVenueDataResponse
 * then gives the adapter the colour and discipline list, makes sure there is at least one page and
 * recalculates the pager's side padding. On phones the fragment also listens to page changes and
 * recalculates that padding whenever the pager settles. Data only reaches the pager after
 * setupPager has run, while the background is set either way.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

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
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter.TorchVenuesEventsPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailDisciplineData;

import java.util.ArrayList;

public class TorchVenuesEventsFragment extends BaseFragment implements
    ViewPager.OnPageChangeListener, TorchVenuesDataListener {

  @BindView(R.id.venues_detail_events_root_layout) LinearLayout mRootLayout;
  @BindView(R.id.venues_detail_event_pager) ZoomViewPager mEventsPager;

  private TorchVenuesEventsPagerAdapter pagerAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupPager();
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

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Padding depends on the current item, so it is recomputed when a scroll begins settling on a
    // page rather than on every scroll frame; the other two page callbacks are left empty.
    if (state == ViewPager.SCROLL_STATE_SETTLING && pagerAdapter != null
        && pagerAdapter.getList() != null) {
      updatePagerPadding();
    }
  }

  @Override
  public void onVenueDataResponse(TorchVenuesDetailData venueData) {
    // Runs before the adapter check, so the background follows the colour code even when the pager
    // is not set up yet.
    applyMainColor(venueData);
    if (pagerAdapter != null) {
      if (venueData != null) {
        pagerAdapter.setColorType(venueData.getMainColorType());
        ArrayList<TorchVenuesDetailDisciplineData> detailDisciplineData =
            venueData.getDisciplineList();
        // A null list leaves whatever list the adapter already holds.
        if (detailDisciplineData != null) {
          pagerAdapter.setList(detailDisciplineData);
        }
      }
      // With no disciplines, a single blank item is added so the pager still shows one page; that
      // count of 1 makes updatePagerPadding choose the equal _231px padding on both sides.
      if (pagerAdapter.getCount() <= 0) {
        pagerAdapter.setData(new TorchVenuesDetailDisciplineData());
      }
      pagerAdapter.notifyDataSetChanged();
      updatePagerPadding();
    }
  }

  private void setupPager() {
    pagerAdapter = new TorchVenuesEventsPagerAdapter(getContext());
    mEventsPager.setAdapter(pagerAdapter);


    // Tablets get the _30px margin and no page listener, so there the padding is recalculated only
    // when data arrives; phones get _60px and also recompute on each settle.
    if (BuildConst.IS_TABLET) {
      mEventsPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._30px));
    } else {
      mEventsPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._60px));
      mEventsPager.addOnPageChangeListener(this);
    }
  }

  /**
   * Matches the colour code case-insensitively, so "og" picks the orange background; a null code
   * is treated as "BL", and any unknown code also falls back to blue.
   */
  private void applyMainColor(TorchVenuesDetailData venueData) {
    String colorCode = venueData.getMainColorType();
    int resId;
    if (colorCode == null) {
      colorCode = "BL";
    }
    switch (colorCode.toUpperCase()) {
      case "BL": {
        resId = R.drawable.img_event_bg_blue;
        break;
      }
      case "OG": {
        resId = R.drawable.img_event_bg_orange;
        break;
      }
      case "GR": {
        resId = R.drawable.img_event_bg_teal;
        break;
      }
      case "RD": {
        resId = R.drawable.img_event_bg_red;
        break;
      }
      case "PP": {
        resId = R.drawable.img_event_bg_purple;
        break;
      }
      default: {
        resId = R.drawable.img_event_bg_blue;
        break;
      }
    }
    mRootLayout.setBackgroundResource(resId);
  }

  private void updatePagerPadding() {
    if (mEventsPager != null && pagerAdapter != null && pagerAdapter.getList() != null) {
      int leftPadding;
      int rightPadding;

      int pageCount = pagerAdapter.getCount();
      int currentPosition = mEventsPager.getCurrentItem();
      // Example with three pages: item 0 gets _64px left and _398px right, item 2 the reverse, and
      // item 1 _231px on both sides; a single page also gets _231px on both.
      if (pageCount <= 1) {
        leftPadding = getResources().getDimensionPixelSize(R.dimen._231px);
        rightPadding = getResources().getDimensionPixelSize(R.dimen._231px);
      } else if (currentPosition == 0) {
        leftPadding = getResources().getDimensionPixelSize(R.dimen._64px);
        rightPadding = getResources().getDimensionPixelSize(R.dimen._398px);
      } else if (currentPosition == pageCount - 1) {
        leftPadding = getResources().getDimensionPixelSize(R.dimen._398px);
        rightPadding = getResources().getDimensionPixelSize(R.dimen._64px);
      } else {
        leftPadding = getResources().getDimensionPixelSize(R.dimen._231px);
        rightPadding = getResources().getDimensionPixelSize(R.dimen._231px);
      }

      // Top and bottom padding are set to 0, replacing any the layout gave.
      mEventsPager.setPadding(leftPadding, 0, rightPadding, 0);
    }
  }
}
