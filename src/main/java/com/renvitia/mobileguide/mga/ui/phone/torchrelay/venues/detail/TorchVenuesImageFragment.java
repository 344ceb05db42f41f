/*
 * Shows a venue's thumbnails in a paged image viewer with a dot indicator. setupImagePager builds
 * the adapter when the view exists and ties the indicator to both the pager and the adapter.
 * onVenueDataResponse then passes the thumbnail list and venue name to the adapter and refreshes
 * it.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.CircleIndicator;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter.TorchVenuesImagePagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

public class TorchVenuesImageFragment extends BaseFragment implements TorchVenuesDataListener {

  private final String logTag = TorchVenuesImageFragment.class.getSimpleName();

  @BindView(R.id.venues_detail_image_pager) ZoomViewPager mImagePager;
  @BindView(R.id.venues_detail_image_pager_indicator) CircleIndicator mImageIndicator;

  /**
   * Kept across responses, so a null response reuses the last name received.
   */
  private String venueName;

  private TorchVenuesImagePagerAdapter imageAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setEnableInflateView(false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupImagePager();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_torch_venues_detail_image;
  }

  @Override
  protected CustomToolbar getToolbar() {
    return null;
  }

  @Override
  public void onVenueDataResponse(TorchVenuesDetailData venueData) {
    if (venueData != null) {
      venueName = venueData.getVenueName();
      if (imageAdapter != null) {
        imageAdapter.setList(venueData.getThumbnailList());
      }
    }
    if (imageAdapter != null) {
      // An empty adapter gets the single placeholder item "empty", so the pager shows one page
      // instead of none.
      if (imageAdapter.getCount() <= 0) {
        imageAdapter.setData("empty");
      }
      imageAdapter.setVenueName(venueName);
      imageAdapter.notifyDataSetChanged();
    }
  }

  private void setupImagePager() {
    // If either view is unbound, no adapter is created and later responses leave the pager
    // untouched.
    if (mImagePager != null && mImageIndicator != null) {
      imageAdapter = new TorchVenuesImagePagerAdapter();
      mImagePager.setAdapter(imageAdapter);
      mImageIndicator.setViewPager(mImagePager);
      // Registering the indicator as an observer lets notifyDataSetChanged redraw its dots for the
      // new page count.
      imageAdapter.registerDataSetObserver(mImageIndicator.getDataSetObserver());
    }
  }
}
