package com.renvitia.mobileguide.mga.utils.venue;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.ClusterTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;

import java.util.ArrayList;

/**
 * 클러스터에 관한 정보를 제공하는 클래스
 * 현재 진행중인 대회의 클러스터를 대상으로 한다
 */

public enum ClusterHelper {
    /**
     * The constructor runs on first access and reads the master DB and venue list. The bounds are
     * final, so they stay fixed even if the competition code changes later.
     */
    INSTANCE;

    public static final String PYEONGCHANGE_CLUSTER_CODE = "PYE";   // 평창 클러스터
    public static final String GANGNEUNG_CLUSTER_CODE = "GNG";      // 강릉 클러스터

    private final String logTag = ClusterHelper.class.getSimpleName();

    private final ClusterTable pyeongChangClusterTable;
    private final ClusterTable gangneungClusterTable;
    private final ClusterBound pyeongChangBound;
    private final ClusterBound gangneungBound;

    ClusterHelper() {
        this.pyeongChangClusterTable = QueryManager.INSTANCE.getClusterFromClusterCode(PYEONGCHANGE_CLUSTER_CODE);
        this.gangneungClusterTable = QueryManager.INSTANCE.getClusterFromClusterCode(GANGNEUNG_CLUSTER_CODE);

        final ArrayList<NGeoPoint> pyeongChangPoints = new ArrayList<>();
        final ArrayList<NGeoPoint> gangneungPoints = new ArrayList<>();

        // Venues with any other cluster code are ignored and affect neither bound.
        for (VenueTable table : VenueHelper.INSTANCE.getVenueTableList()) {
            switch (table.clusterCode) {
            case PYEONGCHANGE_CLUSTER_CODE:
                pyeongChangPoints.add(VenueHelper.INSTANCE.getGeoPoint(table));
                break;
            case GANGNEUNG_CLUSTER_CODE:
                gangneungPoints.add(VenueHelper.INSTANCE.getGeoPoint(table));
                break;
            }
        }

        // Each bound is centered on the mean venue position, with a radius reaching the farthest
        // venue, so every venue of that cluster lies inside its own bound.
        this.pyeongChangBound = getClusterBound(pyeongChangPoints);
        this.gangneungBound = getClusterBound(gangneungPoints);
    }

    /**
     * 클러스터에 위치한 좌표인지 여부를 리턴한다
     * 클러스터 반경 내에 위치하면 true, 그렇지 않으면 false 를 리턴
     * @param geo 기준이 되는 좌표
     * @return 클러스터에 위치한 좌표인지 여부
     */
    public boolean isInCluster(NGeoPoint geo) {
        // A null point is never in a cluster. A point exactly on the edge counts as inside,
        // because the comparison is inclusive.
        boolean inCluster = false;

        if (geo != null) {
            double pyeongchangDistance = NGeoPoint.getDistance(geo, pyeongChangBound.getCenterPoint());
            double gangneungDistance = NGeoPoint.getDistance(geo, gangneungBound.getCenterPoint());
            boolean isPyeongchang = pyeongchangDistance <= pyeongChangBound.getBound();
            boolean isGangneung = gangneungDistance <= gangneungBound.getBound();

            if (isPyeongchang || isGangneung) {
                inCluster = true;
            }
        }

        return inCluster;
    }

    /**
     * 기준좌표에서 가장 가까운 클러스터를 리턴한다
     * @param geo 기준이 되는 좌표
     * @return 가장 가까운 클러스터 정보
     */
    @Nullable
    public ClusterTable getCloseCluster(NGeoPoint geo) {
        ClusterTable closeCluster = null;

        if (geo != null) {
            double pyeongchangDistance = NGeoPoint.getDistance(geo, pyeongChangBound.getCenterPoint());
            double gangneungDistance = NGeoPoint.getDistance(geo, gangneungBound.getCenterPoint());

            // On equal distances Pyeongchang wins. Distances are measured to the cluster centers,
            // not their edges, so a point inside a wide cluster can still be reported as closer to
            // the other one.
            if (pyeongchangDistance <= gangneungDistance) {
                closeCluster = pyeongChangClusterTable;
            }
            else {
                closeCluster = gangneungClusterTable;
            }
        }

        return closeCluster;
    }

    /**
     * 클러스터의 리소스 ID 를 리턴한다
     * @param clusterCode 클러스터 코드
     * @return 클러스터의 리소스 ID
     */
    @StringRes
    public int getClusterNameResId(String clusterCode) {
        // A null or unknown code returns 0, which is not a valid resource ID, so callers must
        // check before using it.
        int resId = 0;

        if (clusterCode != null) {
            switch (clusterCode) {
            case PYEONGCHANGE_CLUSTER_CODE:
                resId = R.string.common_cluster_pye;
                break;
            case GANGNEUNG_CLUSTER_CODE:
                resId = R.string.common_cluster_gng;
                break;
            }
        }

        return resId;
    }

    /**
     * 좌표 리스트를 기반으로 클러스터 범위를 계산하여 리턴한다
     * @param geoPoints 좌표 리스트
     * @return 계산된 클러스터 정보
     */
    public ClusterBound getClusterBound(ArrayList<NGeoPoint> geoPoints) {
        // Returns null only when the list itself is null.
        ClusterBound clusterBound = null;

        if (geoPoints != null) {
            NGeoPoint center = VenueHelper.INSTANCE.getAveragePoint(geoPoints);
            double bound = VenueHelper.INSTANCE.getFarthestDistance(center, geoPoints);
            clusterBound = new ClusterBound(center, (float) bound);
        }

        return clusterBound;
    }

    /**
     * 평창 클러스터 바운드 정보를 리턴한다
     * @return 평창 클러스터 바운드 정보
     */
    @NonNull
    public ClusterBound getPyeongChangeCluster() {
        // Never null, because the constructor always passes a non-null list to getClusterBound.
        return pyeongChangBound;
    }

    /**
     * 강릉 클러스터 바운드 정보를 리턴한다
     * @return 강릉 클러스터 바운드 정보
     */
    @NonNull
    public ClusterBound getGangneungCluster() {
        return gangneungBound;
    }
}
