/*
 * Shows the venue's photos in a swipeable pager with a dot indicator. When the venue has a
 * 360-degree link, it also shows a button that opens that link. initImagePager connects adapter,
 * pager and indicator once the view exists. onVenueDataResponse stores the link and name, fills
 * the adapter and then updates the button. The click handler passes the stored link to an
 * ACTION_VIEW intent.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.CircleIndicator;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesImagePagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

public class VenuesImageFragment extends BaseFragment implements VenuesDataListener {

    private final String TAG = VenuesImageFragment.class.getSimpleName();

    /**
     * Stays null if either pager view was missing at init; onVenueDataResponse then skips all
     * adapter work.
     */
    private VenuesImagePagerAdapter pagerAdapter;

    /**
     * Set from each data response and read by both the visibility check and the click handler.
     */
    private String venue360Url;
    private String venueName;

    // layout binding
    @BindView(R.id.venues_detail_image_pager) ZoomViewPager mImagePager;
    @BindView(R.id.venues_detail_image_pager_indicator) CircleIndicator mImageIndicator;
    @BindView(R.id.venues_detail_image_360) View mShow360Image;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        initImagePager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_image;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onVenueDataResponse(VenuesDetailData data) {
        if (data != null) {
            this.venue360Url = data.getVenue360Url();
            this.venueName = data.getVenueName();

            ArrayList<String> list = data.getThumbnailList();
            // A null thumbnail list leaves earlier images in place.
            if (list != null && pagerAdapter != null) {
                pagerAdapter.setList(list);
            }
        }

        if (pagerAdapter != null) {
            // With no images the adapter gets the placeholder "empty", so one page is still shown.
            if (pagerAdapter.getCount() <= 0) {
                pagerAdapter.setData("empty");
            }
            // Passed even when data was null, in which case the name from an earlier response, or
            // null, is used.
            pagerAdapter.setVenueName(venueName);
            pagerAdapter.notifyDataSetChanged();
        }

        // Runs after the fields above were updated, so it sees the new link.
        updateShow360Visibility();
    }

    //------------------------------------------------------------------------------
    // 화면 버튼
    //------------------------------------------------------------------------------

    // Button
    @OnClick(R.id.venues_detail_image_360) void onClick360() {
        // Uri.parse of a null link throws NullPointerException, and a device with no handler
        // throws ActivityNotFoundException; both land in the general catch. Fragment.startActivity
        // throws IllegalStateException when the fragment is not attached to an activity.
        try {
            Intent web360VenueIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(venue360Url));
            startActivity(web360VenueIntent);
        } catch (IllegalStateException e) {
            LogHelper.e(TAG, "IllegalStateException: "+e.getMessage());
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception: "+e.getMessage());
        }
    }

    //------------------------------------------------------------------------------
    // 경기장 데이터 반영
    //------------------------------------------------------------------------------

    /**
     * update visibility
     */
    private void updateShow360Visibility() {
        // Only ever shows the button; a later response without a link leaves it visible.
        if (!TextUtils.isEmpty(venue360Url) && mShow360Image != null) {
            mShow360Image.setVisibility(View.VISIBLE);
        }
    }

    //------------------------------------------------------------------------------
    // 초기화
    //------------------------------------------------------------------------------

    /**
     * 이미지 pager 초기화
     */
    private void initImagePager() {
        if (mImagePager != null && mImageIndicator != null) {
            pagerAdapter = new VenuesImagePagerAdapter();
            mImagePager.setAdapter(pagerAdapter);
            // The indicator tracks the pager's position, and registering its observer makes the
            // dot count follow notifyDataSetChanged.
            mImageIndicator.setViewPager(mImagePager);
            pagerAdapter.registerDataSetObserver(mImageIndicator.getDataSetObserver());
        }
    }
}
