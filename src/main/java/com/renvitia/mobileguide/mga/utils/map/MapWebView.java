package com.renvitia.mobileguide.mga.utils.map;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;

import unnamed.MapEvaluateCallback;
import unnamed.MapCallResultCallback;
import unnamed.MapSchemeHandler;
import unnamed.MapWebViewClient;

/**
 * 로케이션맵을 출력하는 WebView
 */
public class MapWebView extends RelativeLayout implements MapSchemeListener {

    private final String logTag = MapWebView.class.getSimpleName();

    @BindView(R.id.custom_map_web_view) WebView mMapWeb;
    @BindView(R.id.custom_map_web_error_view) View mErrorView;
    @BindView(R.id.custom_map_web_error_mascot_layout) View mErrorMascotView;
    @BindView(R.id.custom_map_web_error_fail_button_layout) View mErrorButtonLayout;
    @BindView(R.id.custom_map_web_detail_error_view) View mDetailErrorView;

    private MapSchemeListener listener;
    private MapSchemeHandler timeoutHandler = new MapSchemeHandler(this);

    private boolean mapLoaded;

    private String lastEvaluatedScript;

    public MapWebView(Context context) {
        super(context);
        initView();
    }

    public MapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 설정화면을 보여준다
     */
    @OnClick(R.id.network_error_fail_setting_button)
    @Override
    public void showSystemSettings() {
        if (listener != null) {
            listener.showSystemSettings();
        }
    }

    /**
     * 재시도를 실행한다
     */
    @OnClick({R.id.network_error_fail_retry_button})
    @Override
    public void retryRequest() {
        if (listener != null) {
            listener.retryRequest();
        }
    }

    @Override
    public void onMapFinishLoading(boolean isSuccess) {

        if (isSuccess) {
            hideError();
        } else if (!mapLoaded) {
            showError();
        }

        if(timeoutHandler != null) {
            timeoutHandler.removeMessages(200);
        }
        if (listener != null) {
            listener.onMapFinishLoading(isSuccess);
        }

        if(mMapWeb != null) {
            mMapWeb.setVisibility(VISIBLE);
        }
        mapLoaded = true;
    }

    @Override
    public void onMapPinFocusChanged(String code, @Nullable String type) {

        if (listener != null) {
            listener.onMapPinFocusChanged(code, type);
        }
    }

    @Override
    public void onUnknownUrlResponse(String url) {
        if(listener != null) {
            listener.onUnknownUrlResponse(url);
        }
    }

    public void setMapSchemeListener(MapSchemeListener listener) {

        if (listener == null || mMapWeb == null) {
            return;
        }

        this.listener = listener;
        mMapWeb.setWebViewClient(new MapWebViewClient(this));
    }

    /**
     * 전체 베뉴 맵을 로드
     *
     * @param wPx 요청 가로 길이 - px
     * @param hPx 요청 세로 길이 - px
     * @param offsetPx 여백 - px
     */
    public void loadVenueMap(int wPx, int hPx, int offsetPx) {
        int w = pxToDp(wPx);
        int h = pxToDp(hPx);
        int offset = pxToDp(offsetPx);
        String url = buildVenueMapUrl(UrlConst.MAP_VENUES_MAIN, w, h, offset);

        loadPage(url);
    }

    /**
     * 베뉴 디테일 맵을 로드
     *
     * @param code 베뉴 코드
     * @param wPx 요청 가로 길이 - px
     * @param hPx 요청 세로 길이 - px
     * @param isMove 이동 여부
     * @param nearCode 근접 시설 코드
     * @param nearType 근접 시설 타입
     */
    public void loadVenueDetailMap(
            String code, int wPx, int hPx, boolean isMove, String nearCode, String nearType) {

        int w = pxToDp(wPx);
        int h = pxToDp(hPx);

        String postData = buildVenueDetailUrl(code, w, h, isMove, nearCode, nearType);

        postPage(UrlConst.MAP_VENUES_DETAIL.getUrl(), postData);
    }

    /**
     * 교통맵을 로드
     *
     * @param wPx 요청 가로 길이 - px
     * @param hPx 요청 세로 길이 - px
     */
    public void loadTransportMap(int wPx, int hPx, String type) {

        int w = pxToDp(wPx);
        int h = pxToDp(hPx);
        String url = buildTransportMapUrl(UrlConst.MAP_TRANSPORT_MAIN, w, h, type);

        loadPage(url);
    }

    /**
     * 교통 디테일 맵을 로드
     *
     * @param code 교통 코드
     * @param type 교통 타입
     * @param nearCode 근접 시설 코드
     * @param nearType 근접 시설 타입
     * @param wPx 요청 가로 길이 - px
     * @param hPx 요청 세로 길이 - px
     */
    public void loadTransportDetailMap(String code, String type, String nearCode, String nearType, int wPx, int hPx) {
        int w = pxToDp(wPx);
        int h = pxToDp(hPx);

        String postData = buildTransportDetailUrl(code, type, nearCode, nearType, w, h);

        postPage(UrlConst.MAP_TRANSPORT_DETAIL.getUrl(), postData);
    }

    /** 맵을 기본각으로 설정 */
    public void moveDefaultAngle() {
        this.callJavascript("initMap", "");
    }

    /**
     * 현재위치를 표시한다.
     *
     * @param cur_point - 현재위치 좌표
     */
    public void showCurrentLocation(NGeoPoint cur_point) {
        if (null != cur_point) {
            double lat = cur_point.getLatitude();
            double lng = cur_point.getLongitude();

            callJavascript("nowPosition", lat, lng);
        }
    }

    /**
     * 주어진 베뉴를 선택 상태로 변경
     *
     * @param venue 베뉴
     */
    public void setFocusedVenue(VenueData venue) {
        if (venue != null) {
            callJavascript("selectMarker", venue.getVenueCode());
        }
    }

    /**
     * 주어진 교통을 선택 상태로 변경
     *
     * @param transport 교통
     * @param size 크기 - px
     */
    public void setFocusedTransport(TransportTable transport, int size) {
        if (transport != null) {
            callJavascript("selectMarker", transport.transportCode, transport.transportType, pxToDp(size));
        }
    }

    /** 선택한 베뉴 해제 */
    public void deselectFocusedVenue() {

        callJavascript("unselectMarker", "");
    }

    /** @return 마지막 실행된 자바스크립트 */
    public String getLastEvaluatedScript() {

        return this.lastEvaluatedScript;
    }

    /** @param script 실행할 자바스크립트문 */
    public void evaluateScript(String script) {

        if(!TextUtils.isEmpty(script)) {
            this.lastEvaluatedScript = script;
            LogHelper.d(logTag, "evaluateJavascript():: " + this.lastEvaluatedScript);

            mMapWeb.evaluateJavascript(this.lastEvaluatedScript, MapEvaluateCallback.create(this));
        }
    }

    public static void onEvaluateResult(MapWebView target, String value) {
        LogHelper.d(target.logTag, "evaluateJavascript():: value: " + value);
    }

    /** @return 마지막 실행된 자바스크립트가 현재위치 요청이었는지 여부 */
    public boolean isLastRequestCurrentLocation() {

        return lastEvaluatedScript != null && lastEvaluatedScript.startsWith("nowPosition");
    }

    /** @return 마지막 실행된 자바스크립트가 위치 표시해달라는 요청이었는지 여부 */
    public boolean isLastRequestSelectMarker() {

        return lastEvaluatedScript != null && lastEvaluatedScript.startsWith("selectMarker");
    }

    /** view & listener 초기화 */
    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_map_web, this, true));

        configureWebView();

        // 최초엔 안보이게
        mMapWeb.setVisibility(INVISIBLE);
    }

    /** WebView 설정 */
    private void configureWebView() {
        WebSettings mapWebSettings = mMapWeb.getSettings();
        mapWebSettings.setJavaScriptEnabled(true);
        mapWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mapWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mapWebSettings.setDomStorageEnabled(true);

        mapWebSettings.setSupportZoom(false);
        mapWebSettings.setBuiltInZoomControls(false);
        mapWebSettings.setUseWideViewPort(false); // viewport meta tag가 있는 경우 지원하지 않음
        mapWebSettings.setLoadWithOverviewMode(false); // viewport meta tag가 있는 경우 지원하지 않음
        mapWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mMapWeb.setNetworkAvailable(true);

        requestFocus();
    }

    /**
     * 교통맵용
     */
    private String buildTransportMapUrl(@NonNull UrlConst urlConst,int width, int height, String type) {
        Uri uri = Uri.parse(urlConst.getUrl());

        String tabYn = BuildConst.IS_TABLET ? "Y" : "N";

        return new Uri.Builder()
                // origin url
                .scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority())
                .path(uri.getEncodedPath())

                // 요청 영역 크기 (dp)
                .appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height))

                // 다국어 코드
                .appendQueryParameter("lang", LanguageHelper.INSTANCE.getAppLanguage().getCode())

                // 대회 코드
                .appendQueryParameter("comp", PreferenceHelper.INSTANCE.getCurCompCode())

                // 교통 타입
                .appendQueryParameter("type", type)

                // 태블릿 여부
                .appendQueryParameter("tabYn", tabYn)

                .build().toString();
    }

    /**
     * 교통 상세맵용
     */
    private String buildTransportDetailUrl(String transportCode, String type, String nearCode, String nearType, int width, int height) {

        String tabYn = BuildConst.IS_TABLET ? "Y" : "N";

        return new Uri.Builder()
                // 대회코드
                .appendQueryParameter("comp", PreferenceHelper.INSTANCE.getCurCompCode())

                // 교통코드
                .appendQueryParameter("code", transportCode)

                // 교통 타입
                .appendQueryParameter("type", type)

                // 인근시설 코드
                .appendQueryParameter("nearCode", nearCode)

                // 인근시설 타입
                .appendQueryParameter("nearType", nearType)

                // 줌레벨
                .appendQueryParameter("zm", String.valueOf(14))

                // 요청 영역 크기 (dp)
                .appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height))

                // 다국어
                .appendQueryParameter("lang", LanguageHelper.INSTANCE.getAppLanguage().getCode())

                // 태블릿
                .appendQueryParameter("tabYn", tabYn)

                .build().getEncodedQuery();
    }

    /**
     * 베뉴 메인 맵용
     */
    private String buildVenueMapUrl(@NonNull UrlConst urlConst, int width, int height, int offset) {
        Uri uri = Uri.parse(urlConst.getUrl());

        String tabYn = BuildConst.IS_TABLET ? "Y" : "N";

        // @formatter:off
        return new Uri.Builder()
                // origin url
                .scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority())
                .path(uri.getEncodedPath())

                // 요청 영역 크기 (dp)
                .appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height))

                // 다국어 코드
                .appendQueryParameter("lang", LanguageHelper.INSTANCE.getAppLanguage().getCode())

                // 여백 (dp)
                .appendQueryParameter("offset", String.valueOf(offset))

                // 대회 코드
                .appendQueryParameter("comp", PreferenceHelper.INSTANCE.getCurCompCode())

                // 태블릿 여부
                .appendQueryParameter("tabYn", tabYn)

                .build().toString();
        // @formatter:on
    }

    /**
     * 베뉴 상세맵용
     */
    private String buildVenueDetailUrl(
            String venueCode, int width, int height, boolean isMove, String nearCode, String nearType) {

        String move = !isMove ? "N" : "Y";
        String tabYn = BuildConst.IS_TABLET ? "Y" : "N";

        // @formatter:off
        return new Uri.Builder()
                // 대회 코드
                .appendQueryParameter("comp", PreferenceHelper.INSTANCE.getCurCompCode())

                // 베뉴코드
                .appendQueryParameter("code", venueCode)

                // 줌 레벨
                .appendQueryParameter("zm", String.valueOf(14))

                // 요청 영역 크기(dp)
                .appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height))

                // 다국어 코드
                .appendQueryParameter("lang", LanguageHelper.INSTANCE.getAppLanguage().getCode())

                // 이동 표시 (Y, N)
                .appendQueryParameter("moveYn", move)

                // 인근시설 코드
                .appendQueryParameter("nearCode", nearCode)

                // 인궁시설 타입
                .appendQueryParameter("nearType", nearType)

                // 태블릿 여부
                .appendQueryParameter("tabYn", tabYn)

                .build().getEncodedQuery();
        // @formatter:on
    }

    /** 주어진 픽셀값을 DPI에 따라 dp값으로 변경 */
    private int pxToDp(int px) {

        return (int) (px / getResources().getDisplayMetrics().density);
    }

    /** 자바스크립트 함수 호출 */
    private void callJavascript(String functionName, Object... params) {
        // @formatter:off
        StringBuilder quoteParams = new StringBuilder();
        quoteParams.append(functionName);
        quoteParams.append("(");

        if (null != params) {
            String comma = "";
            for(Object param : params){
                quoteParams.append(comma);
                quoteParams.append("\"");
                // 문자열 리터럴이 깨지지 않도록 역슬래시와 따옴표를 이스케이프
                quoteParams.append(param != null ? param.toString().replace("\\", "\\\\").replace("\"", "\\\"") : "null");
                quoteParams.append("\"");
                comma = ",";
            }
        }

        quoteParams.append(")");

        lastEvaluatedScript = quoteParams.toString();
        LogHelper.d(logTag, "evaluateJavascript():: " + lastEvaluatedScript);

        mMapWeb.evaluateJavascript(lastEvaluatedScript, MapCallResultCallback.create(this));
        // @formatter:on
    }

    public static void onCallResult(MapWebView target, String value) {
        LogHelper.d(target.logTag, "evaluateJavascript():: value: " + value);
    }

    /** url 로드 */
    private void loadPage(String url) {
        LogHelper.d(logTag, "loadUrl():: url: " + url);

        mapLoaded = false;
        mMapWeb.loadUrl(url);

        timeoutHandler.sendEmptyMessageDelayed(200, MapConst.loadTimeoutMillis);
    }

    /** url, 파라미터 전송 */
    private void postPage(String url, String postData) {
        LogHelper.d(logTag, "postUrl():: url: " + url + ", postData: " + postData);

        mapLoaded = false;
        mMapWeb.postUrl(url, postData.getBytes());

        timeoutHandler.sendEmptyMessageDelayed(200, MapConst.loadTimeoutMillis);
    }

    /** 뷰 높이에 따라 에러 레이아웃 구성 요소 표시 */
    private void showErrorLayout(){
        final int HEIGHT_1200_PX = getResources().getDimensionPixelSize(R.dimen._1200px);
        final int HEIGHT_800_PX = getResources().getDimensionPixelSize(R.dimen._800px);

        if (getMeasuredHeight() >= HEIGHT_1200_PX) {
            mErrorMascotView.setVisibility(VISIBLE);
            mErrorButtonLayout.setVisibility(VISIBLE);
        }
        else if (getMeasuredHeight() >= HEIGHT_800_PX) {
            mErrorMascotView.setVisibility(VISIBLE);
        }
        else {
            mDetailErrorView.setVisibility(VISIBLE);
        }
    }

    /** 에러 표시 - 네트워크 미연결, 로드 런 에러 */
    private void showError() {

        mMapWeb.stopLoading();

        showErrorLayout();

        mErrorView.setVisibility(View.VISIBLE);
    }

    /** 에러 숨김 */
    private void hideError() {

        mErrorView.setVisibility(View.GONE);
    }

}
