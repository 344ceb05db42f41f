package com.renvitia.mobileguide.mga.utils.venue;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;

/**
 * Enum singleton that caches the venue list for one competition code at a time.
 */
public enum VenueHelper {
    INSTANCE;

    private final String logTag;

    /**
     * Reloaded whenever the current competition code differs from compCode.
     */
    private ArrayList<VenueTable> venueTables;
    private String compCode;

    private VenueHelper() {
        logTag = VenueHelper.class.getSimpleName();
    }

    /**
     * 경기장 리스트를 리턴한다
     * @return 경기장 리스트
     */
    @NonNull
    public ArrayList<VenueTable> getVenueTableList() {
        // Callers get a fresh copy, so changing the returned list never touches the cache.
        ArrayList<VenueTable> venueTables = new ArrayList<>();

        String currentCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        boolean isSameCompCode = TextUtils.equals(compCode, currentCompCode);

        // Reload when nothing is cached yet or the competition code has changed since the last
        // load. TextUtils.equals treats two nulls as equal.
        if (this.venueTables == null || !isSameCompCode) {
            compCode = currentCompCode;
            this.venueTables = QueryManager.INSTANCE.getVenueList();
        }

        venueTables.addAll(this.venueTables);

        return venueTables;
    }

    /**
     * 경기장 코드를 기반으로 경기장 정보를 리턴한다
     * @param venueCode 경기장 코드
     * @return 경기장 정보
     */
    public VenueTable getVenueTableFromVenueCode(String venueCode) {
        VenueTable venueTable = null;

        // Linear scan. The first venue with a matching code wins, and a null code matches a venue
        // whose code is null.
        for (VenueTable table : getVenueTableList()) {
            if (TextUtils.equals(table.venueCode, venueCode)) {
                venueTable = table;
                break;
            }
        }

        return venueTable;
    }

    /**
     * 경기장 정보를 기반으로 경기장 이름을 리턴한다
     * @param venueTable 찾고자 하는 경기장 정보
     * @return 경기장 이름
     */
    @NonNull
    public String getVenueLongDesc(VenueTable venueTable) {
        return getVenueLongDesc(venueTable == null ? null : venueTable.venueCode);
    }

    /**
     * 지정한 경기장 코드를 기반으로 경기장 이름을 리턴한다
     * @param venueCode 찾고자 하는 경기장 정보
     * @return 경기장 이름
     */
    @NonNull
    public String getVenueLongDesc(String venueCode) {
        // The name is looked up in the transport station data, first as a "VENUE" station, then as
        // an "NVENUE" one.
        String name = TransportHelper.INSTANCE.getStationName(venueCode, "VENUE");
        if (TextUtils.isEmpty(name)) {
            name = TransportHelper.INSTANCE.getStationName(venueCode, "NVENUE");
        }
        return name;
    }

    /**
     * 클러스터 코드와 매치되는 클러스터가 평창 클러스터인지 여부를 리턴한다
     * @param clusterCode 포인트에 해당하는 클러스터 코드
     * @return 평창 클러스터 여부
     */
    public boolean isClusterPyeongChang(String clusterCode) {
        // Same literal as ClusterHelper.PYEONGCHANGE_CLUSTER_CODE, so the two must be kept in
        // step.
        return TextUtils.equals(clusterCode, "PYE");
    }

    /**
     * 경기장 코드를 기반으로 경기장 컬러를 리턴한다
     * @param venueCode 경기장 코드
     * @return 경기장 컬러
     */
    @ColorInt
    public int getVenueColor(String venueCode) {
        // A null code gives 0, which as a color int is fully transparent. Any non-null code not
        // listed, including "BL", falls back to the same default color.
        int color = 0;

        if (venueCode != null) {
            int resId;
            // Matching ignores case, so "pp" and "PP" give the same color.
            switch (venueCode.toUpperCase()) {
            case "PP":
                resId = R.color.color_9f5cc0;
                break;
            case "RD":
                resId = R.color.color_e03e52;
                break;
            case "GR":
                resId = R.color.color_0099b3;
                break;
            case "OG":
                resId = R.color.color_f2ac58;
                break;
            case "BL":
            default:
                resId = R.color.color_0086d6;
                break;
            }
            color = ContextCompat.getColor(BaseApplication.getContext(), resId);
        }

        return color;
    }

    /**
     * 좌표들의 평균 지점 좌표를 리턴한다
     * @param geoPoints 기준이 되는 좌표들
     * @return 평균 좌표
     */
    public NGeoPoint getAveragePoint(ArrayList<NGeoPoint> geoPoints) {
        NGeoPoint averagePoint = null;

        // Example: for (127.0, 37.0) and (129.0, 38.0) the result is (128.0, 37.5), with longitude
        // passed first to NGeoPoint.
        if (geoPoints != null) {
            double totalLongitude = 0;
            double totalLatitude = 0;
            int count = 0;

            for (NGeoPoint geo : geoPoints) {
                if (geo != null) {
                    totalLongitude += geo.getLongitude();
                    totalLatitude += geo.getLatitude();
                    count++;
                }
            }

            if (count > 0) {
                double averageLongitude = totalLongitude / count;
                double averageLatitude = totalLatitude / count;

                averagePoint = new NGeoPoint(averageLongitude, averageLatitude);
            }
        }

        return averagePoint;
    }

    /**
     * 기준점에서 가장 멀리 떨어진 포인트까지의 거리를 리턴한다
     * 가장 멀리 떨어진 포인트가 가장 바깥 바운드자라는 의미가 된다
     * @param center 기준 좌표
     * @param geoPoints 좌표 리스트
     * @return 가장 멀리 떨어진 좌표와의 거리
     */
    public double getFarthestDistance(NGeoPoint center, ArrayList<NGeoPoint> geoPoints) {
        // Starts at 0, so a null center, a null list, or a list of only nulls gives a bound of 0.
        double bound = 0;

        if (center != null && geoPoints != null) {
            for (NGeoPoint geo : geoPoints) {
                if (geo != null) {
                    double distance = NGeoPoint.getDistance(center, geo);
                    bound = Math.max(bound, distance);
                }
            }
        }

        return bound;
    }

    /**
     * 좌표를 기반으로 가장 가까운 경기장 코드를 리턴한다
     * @param geo 기준이 되는 좌표
     * @return 경기장 코드 리턴, 찾지 못하면 기본 경기장 코드를 리턴
     */
    @NonNull
    public String getCloseVenueCode(NGeoPoint geo) {
        LogHelper.d(logTag, "getCloseVenueCode():: geo: " + geo);

        String closeVenue = null;
        // -1 marks that no candidate has been found yet, since real distances are never negative.
        double closeDistance = -1;

        if (geo != null) {
            for (VenueTable venue : getVenueTableList()) {
                // Any exception for one venue is logged and that venue skipped, so one bad row
                // does not stop the search.
                try {
                    double distance = NGeoPoint.getDistance(geo, getGeoPoint(venue.longitude, venue.latitude));
                    // Strict less-than keeps the earlier venue on ties.
                    if (closeDistance < 0 || distance < closeDistance) {
                        closeDistance = distance;
                        closeVenue = venue.venueCode;
                    }
                }
                catch (NullPointerException e) {
                    LogHelper.e(logTag, "NullPointerException:" + e.getMessage());
                }
                catch (Exception e) {
                    LogHelper.e(logTag, "Exception:" + e.getMessage());
                }
            }
        }

        LogHelper.d(logTag, "getCloseVenueCode():: closeVenue: " + closeVenue);
        // When no venue was found, including for a null geo, the default code is returned so the
        // result is never null.
        return (closeVenue == null ? getDefaultVenueCode() : closeVenue);
    }

    /**
     * 기본 경기장 코드를 리턴한다
     * @return 기본 경기장 코드
     */
    public String getDefaultVenueCode() {
        return "POS";
    }

    /**
     * 기본 경기장 정보를 리턴한다
     * @return 기본 경기장 정보
     */
    @Nullable
    public VenueTable getDefaultVenueTable() {
        return getVenueTableFromVenueCode(getDefaultVenueCode());
    }

    /**
     * Venue 정보를 기준으로 좌표를 리턴한다
     * @param venue 기준이 되는 Venue
     * @return Venue 에 따른 지정 좌표
     */
    public NGeoPoint getGeoPoint(VenueTable venue) {
        // A null venue yields a default-constructed NGeoPoint rather than null.
        NGeoPoint geo = new NGeoPoint();
        if (venue != null) {
            geo = getGeoPoint(venue.longitude, venue.latitude);
        }
        return geo;
    }

    /**
     * 위도, 경도를 기준으로 좌표를 리턴한다
     * @param longitude 경도
     * @param latitude 위도
     * @return 지정 좌표
     */
    public NGeoPoint getGeoPoint(String longitude, String latitude) {
        return getGeoPoint(
            Double.valueOf(StringHelper.INSTANCE.parseDouble(longitude)),
            Double.valueOf(StringHelper.INSTANCE.parseDouble(latitude)));
    }

    /**
     * 위도, 경도를 기준으로 좌표를 리턴한다
     * @param longitude 경도
     * @param latitude 위도
     * @return 지정 좌표
     */
    public NGeoPoint getGeoPoint(Double longitude, Double latitude) {
        return new NGeoPoint(longitude, latitude);
    }
}
