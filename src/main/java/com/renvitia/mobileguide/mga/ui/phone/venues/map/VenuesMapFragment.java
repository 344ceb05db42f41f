/*
 * Shows every venue on a map with a horizontal pager of venue cards over it and keeps the focused
 * map pin and the pager page in step. Venue data reaches this fragment from a parent implementing
 * VenuesDataRequestListener and fills both venueList and the pager adapter; selectedIndex indexes
 * venueList. Focusing a pin turns its venue code into an index and moves the pager there, while
 * selecting a page focuses that venue on the map. Tapping a card opens the venue detail screen,
 * and the current-location and default-angle buttons hide the pager.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.map;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataRequestListener;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;

import unnamed.VenuesMapMarkerPagerAdapter;

public class VenuesMapFragment extends BaseMapFragment implements ViewPager.OnPageChangeListener, MapSchemeListener {

    private final String tag = VenuesMapFragment.class.getSimpleName();

    @BindView(R.id.venues_web)
    MapWebView mMapWebView;
    @BindView(R.id.venues_map_marker_detail_pager)
    ZoomViewPager mDetailPager;

    /**
     * Created once and reused by every setupDetailPager call, so delivered venues survive
     * rebuilding the pager.
     */
    private VenuesMapMarkerPagerAdapter adapter;
    private ArrayList<VenueData> venueList;
    /**
     * Index into venueList of the card to show; -1 means the venue code was not found.
     */
    private int selectedIndex;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDetailPager();
        registerDataListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width changes on rotation, so the card padding is recomputed through a full
        // pager setup.
        setupDetailPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_map;
    }

    @Override
    protected MapWebView getMapWebView() {
        return mMapWebView;
    }

    @Override
    protected void loadMap(int mapWidth, int mapHeight) {
        showProgress(dialog -> {
            // The map's right padding is half of the pager height plus its bottom margin: a 300 px
            // pager with a 40 px margin gives 170 px.
            int pagerLayoutHeight = mDetailPager.getHeight();
            int pagerLayoutBottomMargin = ((ViewGroup.MarginLayoutParams) mDetailPager.getLayoutParams()).bottomMargin;
            int mapRightPaddingPx = (pagerLayoutHeight + pagerLayoutBottomMargin) / 2;
            mMapWebView.loadVenueMap(mapWidth, mapHeight, mapRightPaddingPx);
        });
    }

    @Override
    public void onMapFinishLoading(boolean reloading) {
        // The flag is sampled before the base handler runs, and the branch below uses that sampled
        // value rather than the reloading parameter.
        boolean isReload = mIsRequestReloadMap;
        super.onMapFinishLoading(reloading);
        if (isReload) {
            // After a reload the card is shown again only when the map's last request was a marker
            // selection.
            if (mMapWebView.isLastRequestSelectMarker()) {
                showSelectedVenue();
            }
        } else {
            // On first load the default venue is selected; if it is not in the list, or no list
            // has arrived, the pager is hidden but the map focus is kept.
            selectedIndex = indexOfVenue(VenueHelper.INSTANCE.getDefaultVenueCode());
            if (selectedIndex < 0) {
                hideDetailPager(true);
            } else {
                showSelectedVenue();
            }
        }
    }

    @Override
    public void onMapPinFocusChanged(String venueCode, @Nullable String clusterName) {
        LogHelper.d(tag, "onPinFocused()");
        selectedIndex = indexOfVenue(venueCode);
        if (selectedIndex < 0) {
            // An unknown code hides the pager and also clears the map focus, unless the last map
            // request was for the current location.
            hideDetailPager(false);
        } else {
            showSelectedVenue();
        }
    }

    @Override
    @OnClick(R.id.venues_map_current_location_button)
    protected void requestCurrentLocation() {
        super.requestCurrentLocation();
        // INVISIBLE rather than GONE keeps the pager laid out, so the height read in loadMap stays
        // valid.
        mDetailPager.setVisibility(View.INVISIBLE);
    }

    @Override
    @OnClick(R.id.venues_map_default_location_button)
    protected void animateDefaultAngle() {
        super.animateDefaultAngle();
        mDetailPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages selected before the venue list arrives, or beyond its end, are ignored.
        if (mMapWebView != null && venueList != null && venueList.size() > position) {
            selectedIndex = position;
            mMapWebView.setFocusedVenue(venueList.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setupDetailPager() {
        if (adapter == null) {
            adapter = new VenuesMapMarkerPagerAdapter(venue -> startDetailActivity(venue));
        }

        int pageMargin = getResources().getDimensionPixelSize(R.dimen._50px);
        updatePagerPadding();
        // The current page is saved before setAdapter and restored without animation, so a rebuild
        // keeps the card the user was on.
        int currentItem = mDetailPager.getCurrentItem();
        mDetailPager.setAdapter(adapter);
        mDetailPager.setCurrentItem(currentItem, false);
        mDetailPager.setPageMargin(pageMargin);
        mDetailPager.addOnPageChangeListener(this);
    }

    private void registerDataListener() {
        // Without such a parent no data arrives, venueList stays null and every lookup returns -1.
        if (getParentFragment() != null && getParentFragment() instanceof VenuesDataRequestListener) {
            ((VenuesDataRequestListener) getParentFragment()).setOnResponseLister((venues, err) -> {
                LogHelper.d(tag, "dataList: " + venues);
                // venueList becomes a fresh copy, and a null response yields an empty list, while
                // the adapter receives the response list as given.
                venueList = new ArrayList<>();
                if (venues != null) {
                    venueList.addAll(venues);
                }
                if (adapter != null) {
                    adapter.setVenues(venues);
                }
            });
        }
    }

    private void showSelectedVenue() {
        mDetailPager.setVisibility(View.VISIBLE);
        // If the pager is already on that page, the venue is focused here directly; otherwise the
        // page change reaches onPageSelected, which focuses it.
        if (mDetailPager.getCurrentItem() == selectedIndex) {
            mMapWebView.setFocusedVenue(venueList.get(selectedIndex));
        } else {
            mDetailPager.setCurrentItem(selectedIndex);
        }
    }

    /**
     * true only hides the card and keeps the map's focused pin.
     */
    private void hideDetailPager(boolean setInvisibleOnly) {
        mDetailPager.setVisibility(View.INVISIBLE);

        if (!setInvisibleOnly && mMapWebView != null && !mMapWebView.isLastRequestCurrentLocation()) {
            mMapWebView.deselectFocusedVenue();
        }
    }

    public void startDetailActivity(VenueData venue) {
        if (venue != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL);
            intent.putExtra("VENUE_CODE", venue.getVenueCode());
            intent.putExtra("TITLE", venue.getVenueName());
            startActivity(intent);
        }
    }

    private void updatePagerPadding() {
        // Centres one card with equal side padding: a 1080 px wide screen with an 800 px card
        // gives 140 px on each side.
        int itemWidth = BuildConst.IS_TABLET ?
                getResources().getDimensionPixelSize(R.dimen._514px) :
                getResources().getDimensionPixelSize(R.dimen._800px);
        int padding = (DeviceUtils.getWidthPx() - itemWidth) / 2;
        mDetailPager.setPadding(padding, 0, padding, 0);
    }

    /**
     * Linear search returning the first index whose code matches; TextUtils.equals treats two
     * nulls as equal.
     */
    private int indexOfVenue(String venueCode) {
        if (venueList != null) {
            for (int i = 0; i < venueList.size(); ++i) {
                if (TextUtils.equals(venueList.get(i).getVenueCode(), venueCode)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
