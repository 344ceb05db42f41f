/*
 * Shows a venue's location as text and as a map. The map is either a server-provided thumbnail
 * image or, when there is no thumbnail or it fails to load, an NMapView with one pin at the venue.
 * Data arrives through onVenueDataResponse, which stores it, fills the location text, picks the
 * pin drawable from the venue's color type and then starts the thumbnail load. The thumbnail's
 * response listener is built around onMapThumbnailLoaded, which either shows the logo layout or
 * falls back to the live map. The stored detailData lets onResume recenter the map on the venue.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nhn.android.maps.NMapController;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.map.MapResourceProvider;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseOldMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

import unnamed.TorchVenuesLocationResponseListener;

/**
 *
 * 경기장 위치를 담당하는 Fragment
 *
 */
public class TorchVenuesLocationFragment extends BaseOldMapFragment implements TorchVenuesDataListener {
    @BindView(R.id.venues_detail_location_text)
    TextView mLocationText;

    @BindView(R.id.venues_detail_location_map)
    NMapView mMapView;

    @BindView(R.id.venues_detail_location_map_thumbnail)
    ThumbnailView mMapThumbnail;

    @BindView(R.id.venues_detail_location_map_naver_logo_layout)
    View mMapLogoLayout;

    /**
     * Null until onVenueDataResponse runs; moveMapCenter skips its work while it is null.
     */
    @Nullable
    private TorchVenuesDetailData detailData;

    /**
     * Drawable for the map pin; it stays 0 until applyPinColor runs with non-null data, so it has
     * to be set before drawMarker uses it.
     */
    private int pinResId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMapView(mMapView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recenters only once detailData is set; a resume before onVenueDataResponse does nothing
        // here.
        moveMapCenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_venues_detail_location;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    /**
     * 경기장 데이터를 받는다
     * @param data TorchVenuesDetailData
     */
    @Override
    public void onVenueDataResponse(TorchVenuesDetailData data) {
        // The pin color is resolved before the thumbnail load because loadMapThumbnail may call
        // drawMarker right away, and drawMarker reads pinResId.
        this.detailData = data;

        // 위치
        showLocation(data);

        // 핀
        applyPinColor(data);

        // 맵
        loadMapThumbnail(data);
    }

    /**
     * 위치정보 곧 Location 정보를 보여주는 함수
     * @param data TorchVenuesDetailData
     */
    private void showLocation(TorchVenuesDetailData data) {
        // A null location leaves the text untouched; the map also gets the location as its content
        // description so accessibility services can read it.
        if (data != null && data.getLocation() != null) {
            mLocationText.setText(data.getLocation());

            if (mMapView != null) {
                mMapView.setFocusable(true);
                mMapView.setContentDescription(data.getLocation());
            }
        }
    }

    /**
     * 경기장 정보에 설정된 색상 정보를 이용하여 표시할 pin 을 결정함
     * @param data TorchVenuesDetailData
     */
    private void applyPinColor(TorchVenuesDetailData data) {
        if (data == null) {
            return;
        }

        // Types are matched case-insensitively: "rd" becomes "RD" and selects the red pin, while
        // null or an unrecognized code such as "XX" falls back to the blue pin.
        String type = data.getMainColorType();

        if( type == null ) {
            type = "BL";
        }

        switch (type.toUpperCase()) {
            case "BL":
                pinResId = R.drawable.icon_pin_blue;
                break;
            case "RD":
                pinResId = R.drawable.icon_pin_red;
                break;
            case "OG":
                pinResId = R.drawable.icon_pin_orange;
                break;
            case "GR":
                pinResId = R.drawable.icon_pin_teal;
                break;
            case "PP":
                pinResId = R.drawable.icon_pin_purple;
                break;
            default:
                pinResId = R.drawable.icon_pin_blue;
        }
    }

    /**
     * thumbnail 정보 로딩을 업데이트 한다
     * @param data TorchVenuesDetailData
     */
    private void loadMapThumbnail(TorchVenuesDetailData data) {
        // With no thumbnail path the live map is used directly; when data itself is null,
        // drawMarker returns at once and only the thumbnail is hidden.
        if (data == null || TextUtils.isEmpty(data.getSmallMapThumbnailUrl())) {
            mMapThumbnail.setVisibility(View.GONE);
            drawMarker(data);
            return;
        }

        // The thumbnail path is relative and is appended to the server base URL.
        String mapThumbUrl = ServerApiConst.getUrl() + data.getSmallMapThumbnailUrl();

        // The response listener receives this fragment and the same data; onMapThumbnailLoaded
        // takes both explicitly because it is static.
        mMapThumbnail.setThumbnail(mapThumbUrl, TorchVenuesLocationResponseListener.create(this, data));
    }

    /**
     * Map 의 thumbnail loading 에 성공/실패 했을 때 실행할 함수를 정의한다(실패시에 대체 맵으로 활용되는 함수)
     * @param fragment TorchVenuesLocationFragment
     * @param data TorchVenuesDetailData
     * @param success 성공 / 실패
     */
    public static void onMapThumbnailLoaded(TorchVenuesLocationFragment fragment, TorchVenuesDetailData data, boolean success) {
        // On success the thumbnail stays and the logo layout appears only when the data asks for
        // it; on failure the thumbnail is hidden and the live map with its pin takes its place.
        if (success) {
            if (data.isShowingMapLogo() && fragment.mMapLogoLayout != null) {
                fragment.mMapLogoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.mMapThumbnail.setVisibility(View.GONE);
            fragment.drawMarker(data);
        }
    }

    /**
     * MarkerMark 를 그려줌
     * @param data TorchVenuesDetailData
     */
    private void drawMarker(TorchVenuesDetailData data) {
        if (mMapView == null || data == null) {
            return;
        }

        int markerWidth;
        int markerHeight;

        // Tablets use the smaller _80px by _119px marker dimensions, phones _148px by _220px.
        if (BuildConst.IS_TABLET) {
            markerWidth = getResources().getDimensionPixelSize(R.dimen._80px);
            markerHeight = getResources().getDimensionPixelSize(R.dimen._119px);
        } else {
            markerWidth = getResources().getDimensionPixelSize(R.dimen._148px);
            markerHeight = getResources().getDimensionPixelSize(R.dimen._220px);
        }

        // NGeoPoint takes longitude first, then latitude.
        NGeoPoint position = new NGeoPoint(data.getLongitude(), data.getLatitude());

        NMapController mapController = mMapView.getMapController();
        mapController.animateTo(position);
        // Zoom level 12 matches the level moveMapCenter uses, so a later resume keeps the same
        // view.
        mapController.setZoomLevel(12);

        MapResourceProvider mapResourceProvider = new MapResourceProvider(getContext());
        mapResourceProvider.setMarkerSize(markerWidth, markerHeight);

        NMapOverlayManager mapOverlayManager = new NMapOverlayManager(getContext(), mMapView, mapResourceProvider);

        // One POI data set holding a single item: the venue position, labelled with the venue name
        // and drawn with pinResId; endPOIdata closes the set before it becomes an overlay.
        NMapPOIdata mapPOIdata = new NMapPOIdata(1, mapResourceProvider);
        mapPOIdata.beginPOIdata(1);
        mapPOIdata.addPOIitem(position, data.getVenueName(), pinResId, 0);
        mapPOIdata.endPOIdata();

        mapOverlayManager.createPOIdataOverlay(mapPOIdata, null); // overlay 준비
    }

    /**
     * 경기장 좌표로 지도 중심을 옮긴다
     */
    private void moveMapCenter() {
        if (mMapView == null || mMapView.getMapController() == null || detailData == null) {
            return;
        }

        double longitude = detailData.getLongitude();
        double latitude = detailData.getLatitude();

        // setMapCenter takes longitude, latitude and zoom in that order.
        mMapView.getMapController().setMapCenter(longitude, latitude, 12);
    }
}
