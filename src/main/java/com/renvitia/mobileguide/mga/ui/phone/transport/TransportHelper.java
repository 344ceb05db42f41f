/*
 * Serves transit station data from one shared instance: a station list read from the local
 * database and cached per competition and app language, and a shuttle bus map fetched from the
 * server and cached per language. Lookup, localized text, icon and map-point helpers work on the
 * cached list or on rows passed in, while the nearness searches query the database directly. The
 * shuttle request starts when the instance is first used; callers asking before data arrives are
 * parked in one pending slot per listener type and answered once the response is stored, while
 * later callers are answered at once from the cache.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.AllShuttleBusResponseListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.ShuttleBusResponseListener;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import unnamed.ShuttleBusMapper;
import unnamed.TransportHelperErrorConsumer;
import unnamed.TransportHelperResponseConsumer;
import unnamed.TransportItemComparator;

/**
 * 대중교통 헬퍼 클래스
 */

public enum TransportHelper {
    /**
     * The single enum constant makes this a process-wide singleton whose constructor runs once.
     */
    INSTANCE;

    private final String logTag = TransportHelper.class.getSimpleName();

    /**
     * Valid only while cachedCompCode and cachedLangCode match the current competition and
     * language.
     */
    private ArrayList<TransportTable> transportList;
    /**
     * Keyed by station transportCode; holds only stations with at least one matched route and
     * stays null until the first non-empty response.
     */
    private HashMap<String, ArrayList<TransportShuttleData>> shuttleBusMap;
    private String cachedCompCode, cachedLangCode, shuttleLangCode;

    private Comparator<TransportDistance> distanceComparator = TransportItemComparator.getInstance();

    /**
     * The shuttle download is started as soon as the singleton is first touched.
     */
    TransportHelper() {
        requestShuttleBuses();
    }

    /** 거리 기준 정렬 함수 */
    public static int compareDistance(TransportDistance td1, TransportDistance td2) {
        // Plain three-way compare: distances 120.5 and 300 give -1, 300 and 120.5 give 1, equal
        // distances give 0.
        int result = 0;
        if (td1.distance < td2.distance) {
            result = -1;
        } else if (td1.distance > td2.distance) {
            result = 1;
        }
        return result;
    }

    /**
     * One pending slot per listener type: a second request made before the response arrives
     * replaces the first listener, which is then never called.
     */
    private ShuttleBusResponseListener shuttleBusListener;
    private AllShuttleBusResponseListener allShuttleBusListener;

    /** 대중교통 전체 리스트 조회 */
    @NonNull
    public ArrayList<TransportTable> getTransportList() {
        // A fresh copy is returned so callers can sort or remove entries without altering the
        // cache.
        ArrayList<TransportTable> res = new ArrayList<>();

        if (transportList == null
                || !isCompAndLanguageUnchanged()) {
            // The keys are recorded together with the reload so the next call reuses this list
            // until the competition or language changes.
            cachedCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
            cachedLangCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            transportList = QueryManager.INSTANCE.getTransportList();
        }

        res.addAll(transportList);
        return res;
    }

    @Nullable
    public TransportTable getTransportData(TransportChooseData data) {
        // A null choice yields null rather than a lookup.
        if (data != null) {
            return getTransportData(data.getTransportCode(), data.getTransportType());
        }
        return null;
    }

    /** 대중교통 정보 */
    @Nullable
    public TransportTable getTransportData(String transportCode, String transportType) {
        // An empty code returns null without scanning; the type must also match, and a null type
        // matches only a null type.
        if (!TextUtils.isEmpty(transportCode)) {
            for (TransportTable table : getTransportList()) {
                if (TextUtils.equals(table.transportCode, transportCode)
                        && TextUtils.equals(table.transportType, transportType)) {
                    return table;
                }
            }
        }
        return null;
    }

    /** 정류장 이름 */
    @NonNull
    public String getStationName(String transportCode, String transportType) {
        return getStationName(getTransportData(transportCode, transportType));
    }

    /** 이름 얻기 */
    @NonNull
    public String getStationName(TransportTable data) {
        // Case order inside the switch does not affect matching: KOR, CHI, JPN and FRA pick their
        // own column, every other language falls back to English, and a null row or missing name
        // gives an empty string.
        String result = null;
        if (data != null) {
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case KOR:
                    result = data.stationNameKor;
                    break;
                default:
                    result = data.stationNameEng;
                    break;
                case CHI:
                    result = data.stationNameChi;
                    break;
                case JPN:
                    result = data.stationNameJpn;
                    break;
                case FRA:
                    result = data.stationNameFra;
                    break;
            }
        }
        return result != null ? result : "";
    }

    /** 대중교통 주소 */
    @NonNull
    public String getTransportAddress(TransportTable data) {
        // Same language selection as getStationName, applied to the address columns.
        String result = null;
        if (data != null) {
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case KOR:
                    result = data.addressKor;
                    break;
                default:
                    result = data.addressEng;
                    break;
                case CHI:
                    result = data.addressChi;
                    break;
                case JPN:
                    result = data.addressJpn;
                    break;
                case FRA:
                    result = data.addressFra;
                    break;
            }
        }
        return result != null ? result : "";
    }

    /** 타입별 아이콘 리소스 */
    @DrawableRes
    public int getIconResId(String type) {
        // A null, empty or unlisted type returns 0, which is no drawable.
        int iconResId = 0;

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "ALL":
                    iconResId = R.drawable.icon_all_gray;
                    break;
                case "VENUE":
                    iconResId = R.drawable.icon_gamevenues;
                    break;
                case "NVENUE":
                    iconResId = R.drawable.icon_nonvenues;
                    break;
                case "PARK":
                    iconResId = R.drawable.icon_parknride;
                    break;
                case "BUS":
                    iconResId = R.drawable.icon_busterminal;
                    break;
            }
        }
        return iconResId;
    }

    @Nullable
    public String getTypeNameFromCode(int code) {
        // Codes -1 to 3 map to ALL, VENUE, NVENUE, PARK and BUS; any other code returns null.
        String name = null;
        switch (code) {
            case -1:
                name = "ALL";
                break;
            case 0:
                name = "VENUE";
                break;
            case 1:
                name = "NVENUE";
                break;
            case 2:
                name = "PARK";
                break;
            case 3:
                name = "BUS";
                break;
        }
        return name;
    }

    public int getTypeCodeFromName(String type) {
        // Inverse of getTypeNameFromCode; an unknown name returns -1, the same code as ALL, and a
        // null name throws NullPointerException from the string switch.
        int code = -1;
        switch (type) {
            case "ALL":
                code = -1;
                break;
            case "VENUE":
                code = 0;
                break;
            case "NVENUE":
                code = 1;
                break;
            case "PARK":
                code = 2;
                break;
            case "BUS":
                code = 3;
                break;
        }
        return code;
    }

    /** 마커 아이콘 */
    @Nullable
    public String getPinIconImageUrl(TransportTable data) {
        if (data != null && data.colorCode != null) {
            // The URL is the server base, the icon path and the row's colorCode plus ".png", so
            // colorCode X ends in "X.png"; a missing colorCode gives null.
            return ServerApiConst.getUrl() + UrlConst.MAP_ICON_IMAGE.getUrl() + data.colorCode + ".png";
        }
        return null;
    }

    /** 서버에서 셔틀정보를 가져온다 */
    public void requestShuttleBusList(AllShuttleBusResponseListener listener) {
        if ( listener != null ) {
            // With no cached map or a language change since it was stored, the listener is parked
            // and a request started unless one is already running; otherwise the listener is
            // answered immediately with the whole map.
            if (shuttleBusMap == null
                    || !isLanguageUnchanged()) {
                allShuttleBusListener = listener;
                if (!shuttleRequesting) {
                    requestShuttleBuses();
                }
            } else {
                listener.onResponseShuttleBusList(shuttleBusMap);
            }
        }
    }

    /** 서버에서 셔틀정보를 가져온다 */
    public void requestShuttleBusList(ShuttleBusResponseListener listener) {
        if ( listener != null ) {
            // Same flow as the all-stations variant, but an immediate answer is only the list for
            // the listener's transportCode, which can be null.
            if ( shuttleBusMap == null || !isLanguageUnchanged() ) {
                shuttleBusListener = listener;
                if (!shuttleRequesting) {
                    requestShuttleBuses();
                }
            } else {
                ArrayList<TransportShuttleData> busList = getShuttleBuses(listener.getTransportCode());
                listener.onResponseShuttleBusList(busList);
            }
        }
    }

    /** Get location info */
    public NGeoPoint getGeoPoint(TransportTable data) {
        NGeoPoint point = null;
        if (data != null) {
            // Coordinates are stored as strings; NGeoPoint takes longitude before latitude.
            final double lat = StringHelper.INSTANCE.parseDouble(data.latitude);
            final double lon = StringHelper.INSTANCE.parseDouble(data.longitude);
            point = new NGeoPoint(lon, lat);
        }
        return point;
    }

    /** 코드 리스트를 '|' 로 구분한 문자열로 변환(123|456|789) */
    public String getTransportCodeList(ArrayList<TransportTable> list) {
        // The separator is empty before the first item, so codes A, B, C join as "A|B|C"; a null
        // or empty list gives "".
        StringBuilder joinedString = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            String separator = "";
            for (TransportTable data : list) {
                joinedString.append(separator);
                joinedString.append(data.transportCode);
                separator = "|";
            }
        }
        return joinedString.toString();
    }

    /** 타입 리스트를 '|' 로 구분한 문자열로 변환(VENUE|PARK|BUS) */
    public String getTransportTypeList(ArrayList<TransportTable> list) {
        // Same joining as getTransportCodeList, applied to transportType.
        StringBuilder joinedString = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            String separator = "";
            for (TransportTable data : list) {
                joinedString.append(separator);
                joinedString.append(data.transportType);
                separator = "|";
            }
        }
        return joinedString.toString();
    }

    @Nullable
    public TransportTable getCloseTransport(NGeoPoint centerPoint, String type) {
        // Linear scan with -1 as the "nothing yet" marker for minDistance, so the first row is
        // always taken and an equally distant later row never replaces it; a null center returns
        // null.
        TransportTable closeData = null;
        if ( centerPoint != null ) {
            double distance, minDistance = -1;
            // An empty type or ALL is replaced by "%%" as the type filter passed to the query.
            if ( TextUtils.isEmpty(type) || TextUtils.equals("ALL", type) )
                type = "%%";
            for ( TransportTable data : QueryManager.INSTANCE.getTransportList(type) ) {
                NGeoPoint geoPoint = getGeoPoint(data);
                distance = NGeoPoint.getDistance(centerPoint, geoPoint);

                if (minDistance < 0 || distance < minDistance) {
                    minDistance = distance;
                    closeData = data;
                }
            }
        }
        return closeData;
    }

    /**
     * 반경 안이거나 셔틀로 연결된 대중교통 정보를 거리순으로 가져온다.
     * @param transportCode 기준 대중교통 code
     * @param centerPoint 기준 위치 (기준 대중교통이나 경기장의 좌표)
     * @param count 이보다 적으면 타입별 가장 가까운 정보를 추가한다
     * @param types 가져올 대중교통 타입
     * @return 대중교통 정보
     */
    @NonNull
    public ArrayList<TransportTable> getNearTransportList(String transportCode, NGeoPoint centerPoint, int count, String...types) {
        ArrayList<TransportTable> list = new ArrayList<>();

        if (centerPoint != null) {
            ArrayList<TransportDistance> distList = new ArrayList<>();
            double distance;

            // No types, an empty array or any ALL entry widens the search to all four concrete
            // types.
            if (types == null
                    || types.length <= 0
                    || Arrays.asList(types).contains("ALL")) {
                types = new String[]{"VENUE", "NVENUE", "PARK", "BUS"};
            }

            // A station counts when its type is requested and it is not the reference station; it
            // is kept if within NEAR_TRANSPORT_MIN_METER or if isContainShuttle links it to the
            // reference code.
            for (TransportTable data : QueryManager.INSTANCE.getTransportList()) {
                for (String type : types) {
                    if (TextUtils.equals(type, data.transportType)
                            && !TextUtils.equals(transportCode, data.transportCode)) {
                        NGeoPoint geoPoint = getGeoPoint(data);
                        distance = NGeoPoint.getDistance(centerPoint, geoPoint);
                        if (distance <= TransportConst.NEAR_TRANSPORT_MIN_METER
                                || isContainShuttle(transportCode, data.transportCode)) {
                            TransportDistance dist = new TransportDistance(data, distance);
                            distList.add(dist);
                        }
                        // Breaking after the first matching type adds each station at most once
                        // even if types repeats a value.
                        break;
                    }
                }
            }

            TransportTable data;

            if ( !distList.isEmpty() ) {
                // Kept stations are ordered by distanceComparator before being copied out in that
                // order.
                Collections.sort(distList, distanceComparator);
                for (int i = 0; i < distList.size(); i++) {
                    data = distList.get(i).table;
                    list.add(data);
                }
            }

            // When the list is short, one nearest station per requested type is appended after the
            // distance-sorted ones, unless it is missing, already listed or the reference station.
            if (list.size() < count) {
                // The result can exceed count: with count 5, two stations found and four types, up
                // to six entries come back.
                for (String type : types) {
                    data = getCloseTransport(centerPoint, type);
                    if (data != null
                            && !TextUtils.equals(transportCode, data.transportCode)
                            && !containsTransport(list, data)) {
                        list.add(data);
                    }
                }
            }
        }
        return list;
    }

    private boolean containsTransport(ArrayList<TransportTable> list, TransportTable data) {
        // Two rows are the same station only when both code and type match.
        for (TransportTable item : list) {
            if (TextUtils.equals(item.transportCode, data.transportCode)
                    && TextUtils.equals(item.transportType, data.transportType)) {
                return true;
            }
        }
        return false;
    }

    public boolean isContainShuttle(String code, String container) {
        // Null code or container gives false.
        boolean ret = false;
        if ( code != null
                && container != null ) {
            // This is a substring test, so code "GCC" matches any container whose text includes
            // "GCC"; failing that, the listed codes are also linked through a shared code, so
            // "GCC" matches a container that includes "GOP".
            ret = container.contains(code);
            if ( !ret ) {
                switch (code) {
                    case "ABT":
                    case "ASJ":
                    case "ACC":
                        ret = container.contains("ASP");
                        break;
                    case "GCC":
                    case "GHC":
                    case "GIA":
                    case "GOV":
                        ret = container.contains("GOP");
                        break;
                    case "POS":
                        ret = container.contains("POP");
                        break;
                }
            }
        }
        return ret;
    }

    public String formatDate(@Nullable Calendar calendar) {
        // A null calendar means the current time in the app time zone.
        Calendar targetDate = calendar == null ?
                Calendar.getInstance(TimeUtil.INSTANCE.getAppTimeZone()) : calendar;
        return TimeUtil.INSTANCE.formatDate(targetDate, TimeUtil.DateFormat.MONTH_DAY_WEEK_TIME);
    }

    @NonNull
    public String formatPeriodTime(String startToEndTime) {
        StringBuilder joinedString = new StringBuilder();
        // The range is split at "~" and each part reparsed as HOUR_MINUTE and reformatted as
        // HOUR_COLON_MINUTE, then rejoined with " ~ "; a part that is empty or formats to null
        // contributes empty text but keeps its separator, and a null split result gives "".
        String[] times = StringHelper.INSTANCE.toArray(startToEndTime, "~");
        if (times != null) {
            String respTime, separator = "";
            for (String time : times) {
                respTime = null;

                if (!TextUtils.isEmpty(time)) {
                    Calendar cal = TimeUtil.INSTANCE.getCalendarByServer(time, TimeUtil.DateFormat.HOUR_MINUTE);
                    respTime = TimeUtil.INSTANCE.formatDate(cal, TimeUtil.DateFormat.HOUR_COLON_MINUTE);
                }
                joinedString.append(separator);
                joinedString.append(respTime != null ? respTime : "");
                separator = " ~ ";
            }
        }
        return joinedString.toString();
    }

    @Nullable
    public String formatTime(String transferTime) {
        // Null or empty input returns null; otherwise the time is parsed through the server-time
        // calendar and written back in the same HOUR_COLON_MINUTE format.
        String respTime = null;

        if (!TextUtils.isEmpty(transferTime)) {
            Calendar cal = TimeUtil.INSTANCE.getCalendarByServer(transferTime, TimeUtil.DateFormat.HOUR_COLON_MINUTE);
            respTime = TimeUtil.INSTANCE.formatDate(cal, TimeUtil.DateFormat.HOUR_COLON_MINUTE);
        }
        return respTime;
    }

    @Nullable
    private ArrayList<TransportShuttleData> getShuttleBuses(String transportCode) {
        ArrayList<TransportShuttleData> list = null;
        // Returns null when the code is empty, no map is stored yet, or the station has no entry.
        if (!TextUtils.isEmpty(transportCode) && shuttleBusMap != null) {
            list = shuttleBusMap.get(transportCode);
        }
        return list;
    }

    /**
     * Set when a request starts and cleared on success or failure, so concurrent askers share one
     * request instead of starting another.
     */
    private boolean shuttleRequesting = false;

    private void requestShuttleBuses() {
        shuttleRequesting = true;

        // The request uses the language current at the time it is sent.
        String language = LanguageHelper.INSTANCE.getAppLanguage().getCode();

        NetworkManager manager = NetworkManager.INSTANCE;

        // The response passes through the app's network transformer and ShuttleBusMapper; success
        // goes to handleResponse and failure to handleError through the consumer wrappers.
        manager.getNetworkService("/json/transport/").shuttleBusList(language)
                .compose(new NetworkObservable<>(BaseApplication.getContext()))
                .map(ShuttleBusMapper.getInstance())
                .subscribe(TransportHelperResponseConsumer.create(this),
                        TransportHelperErrorConsumer.create(this));
    }

    public static ResShuttleBusElement.ResponseBody extractBody(ResShuttleBusElement e) throws Exception {
        return e.body;
    }

    public static void handleResponse(TransportHelper target, ResShuttleBusElement.ResponseBody body) throws Exception {
        LogHelper.d(target.logTag, "onResponse");

        // Storing comes first so notifyListeners reads the new map rather than the old one.
        target.storeShuttleBusData(body);

        target.notifyListeners();
    }

    public static void handleError(TransportHelper target, Throwable throwable) throws Exception {
        LogHelper.d(target.logTag, "onResponse failed");
        // Only the flag is cleared; parked listeners stay registered and are answered by a later
        // successful response.
        target.shuttleRequesting = false;
    }

    private void storeShuttleBusData(ResShuttleBusElement.ResponseBody body) {
        // The flag is cleared before validation so an empty response still allows the next
        // request.
        shuttleRequesting = false;

        // Only a body with non-empty station and route lists replaces the map; otherwise the
        // previous map, possibly null, is kept and callers keep triggering requests.
        if ( body.stationList != null
                && body.routeList != null
                && !body.stationList.isEmpty()
                && !body.routeList.isEmpty() ) {
            shuttleLangCode = LanguageHelper.INSTANCE.getAppLanguage().getCode();
            shuttleBusMap = new HashMap<>();

            for ( ResShuttleBusElement.Station station : body.stationList ) {
                ArrayList<ShuttleBus> buses = toShuttleBuses(station);
                ArrayList<TransportShuttleData> shuttleList = matchRoutes(buses, body.routeList);

                // Stations without any matched route are left out, so getShuttleBuses returns null
                // for them.
                if (!shuttleList.isEmpty()) {
                    shuttleBusMap.put(station.transportCode, shuttleList);
                }
            }
        }
    }

    /**
     * Each parked listener is called once and then cleared; either may receive null if no map has
     * been stored.
     */
    private void notifyListeners() {

        if ( shuttleBusListener != null ) {
            ArrayList<TransportShuttleData> busList = getShuttleBuses(shuttleBusListener.getTransportCode());
            shuttleBusListener.onResponseShuttleBusList(busList);
            shuttleBusListener = null;
        }

        if ( allShuttleBusListener != null ) {
            allShuttleBusListener.onResponseShuttleBusList( shuttleBusMap );
            allShuttleBusListener = null;
        }
    }

    private ArrayList<ShuttleBus> toShuttleBuses(ResShuttleBusElement.Station station) {
        ShuttleBus[] buses;
        ArrayList<ShuttleBus> list = new ArrayList<>();
        // Bus codes with no ShuttleBus constant are dropped; order and duplicates follow the
        // station's busList.
        if ( station != null && station.transportCode != null && station.busList != null ) {
            buses = ShuttleBus.values();
            for ( ResShuttleBusElement.Bus bus : station.busList ) {
                for ( ShuttleBus busItem : buses ) {
                    if (TextUtils.equals(bus.busCode, busItem.getCode())) {
                        list.add(busItem);
                        break;
                    }
                }
            }
        }
        return list;
    }

    private ArrayList<TransportShuttleData> matchRoutes(ArrayList<ShuttleBus> buses, ArrayList<ResShuttleBusElement.Route> routes) {
        ArrayList<TransportShuttleData> shuttleList = new ArrayList<>();
        // Each bus is paired with the first route whose routeCode equals its code; buses without a
        // route are dropped.
        if ( buses != null && routes != null && !buses.isEmpty() ) {
            for (ShuttleBus shuttleBus : buses) {
                for (ResShuttleBusElement.Route route : routes) {
                    if (TextUtils.equals(shuttleBus.getCode(), route.routeCode)) {
                        TransportShuttleData data = new TransportShuttleData(shuttleBus, route);
                        shuttleList.add(data);
                        break;
                    }
                }
            }
        }
        return shuttleList;
    }

    private boolean isLanguageUnchanged() {
        boolean result = true;
        final String cachedLang = shuttleLangCode;
        final String currentLang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Before any map is stored the cached code is null, which differs from any non-null
        // current language and so forces a request.
        result = TextUtils.equals(cachedLang, currentLang);
        return result;
    }

    private boolean isCompAndLanguageUnchanged() {
        final String cachedComp = cachedCompCode;
        final String currentComp = PreferenceHelper.INSTANCE.getCurCompCode();

        final String cachedLang = cachedLangCode;
        final String currentLang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        // Both the competition and the language must match for the cached station list to be
        // reused.
        boolean isCompUnchanged = TextUtils.equals(cachedComp, currentComp);
        boolean isLangUnchanged = TextUtils.equals(cachedLang, currentLang);
        return isCompUnchanged && isLangUnchanged;
    }

    /**
     * Pairs a station row with its distance from the search center for sorting; its private fields
     * are read directly by the enclosing enum.
     */
    public class TransportDistance {
        private TransportTable table;
        private double distance;

        public TransportDistance(TransportTable table, double distance) {
            this.table = table;
            this.distance = distance;
        }
    }
}
