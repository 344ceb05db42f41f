/*
 * Runs the app's read-only lookups against the master database through ORMLite query builders.
 * Each public method takes the shared helper from getHelper and builds a query on one table's DAO.
 * Most methods limit rows to the competition code stored in preferences and sort them by the
 * description column for the app language. SQL failures are only logged. List methods then return
 * what was collected, usually an empty list, and single-row methods return null. Event lookups
 * split fixed-width code strings into their column values.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.j256.ormlite.stmt.QueryBuilder;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.ClusterTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.GenderTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.VenueTable;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import java.sql.SQLException;
import java.util.ArrayList;

import unnamed.MasterDatabaseHelper;

public enum QueryManager {
    INSTANCE;
    private String logTag = QueryManager.class.getCanonicalName();

    /**
     * Cached helper from OrmliteDatabaseManager; getHelper replaces it when it is null or closed.
     */
    private MasterDatabaseHelper ormLiteHelper = null;

    @NonNull
    private MasterDatabaseHelper getHelper() {
        // Re-fetching a closed helper matters because OrmliteDatabaseManager.close() closes this
        // same shared helper; getOrmLiteHelper then builds and returns a new one.
        if (ormLiteHelper == null || !ormLiteHelper.isOpen()) {
            ormLiteHelper = OrmliteDatabaseManager.INSTANCE.getOrmLiteHelper();
        }

        return ormLiteHelper;
    }

    @NonNull
    public ArrayList<ClusterTable> getClusterList(){
        ArrayList<ClusterTable> list = new ArrayList<>(); // query의 결과를 갖을 ArrayList생성

        QueryBuilder<ClusterTable, Integer> query = getHelper().getClusterDao().queryBuilder(); // 아이템 쿼리빌더를 얻는다.
        try {
            // No orderBy is set, so rows come back in whatever order the database returns them.
            list.addAll(query.where().eq("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode()).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @Nullable
    public ClusterTable getClusterFromClusterCode(String clusterCode){
        QueryBuilder<ClusterTable, Integer> query = getHelper().getClusterDao().queryBuilder();
        // A null or empty code skips the query and returns null.
        if (!TextUtils.isEmpty(clusterCode)) {
            try {
                // queryForFirst gives the first matching row, or null when no row has this
                // competition and cluster code.
                return query.where().eq("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode()).and().eq("CLUSTER_CODE", clusterCode).queryForFirst();
            } catch (SQLException e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            }
        }

        return null;
    }

    @NonNull
    public ArrayList<DisciplineTable> getDisciplineList() {
        return getDisciplineList(PreferenceHelper.INSTANCE.getCurCompCode());
    }

    @NonNull
    public ArrayList<DisciplineTable> getDisciplineList(String competitionCode) {
        ArrayList<DisciplineTable> list = new ArrayList<>();
        QueryBuilder<DisciplineTable, Integer> query = getHelper().getDisciplineDao().queryBuilder();
        try {
            // ENG, CHI, JPN and any other language sort by the English column; only KOR and FRA
            // have their own description columns here.
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case ENG:
                case CHI:
                case JPN:
                default:
                    query.orderBy("ENG_DISCIPLINE_DESC", true);
                    break;
                case KOR:
                    query.orderBy("KOR_DISCIPLINE_DESC", true);
                    break;
                case FRA:
                    query.orderBy("FRA_DISCIPLINE_DESC", true);
                    break;
            }
            list.addAll(query.where().eq("COMPETITION_CODE", competitionCode).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @NonNull
    public ArrayList<DisciplineTable> getDisciplineListOrderByENG(String competitionCode) {
        ArrayList<DisciplineTable> list = new ArrayList<>();
        QueryBuilder<DisciplineTable, Integer> query = getHelper().getDisciplineDao().queryBuilder();
        try {
            // Always sorts by the English column, whatever the app language. It filters by the
            // given competition code rather than the stored one.
            query.orderBy("ENG_DISCIPLINE_DESC", true);
            list.addAll(query.where().eq("COMPETITION_CODE", competitionCode).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    public DisciplineTable getDisciplineTableFromDisciplineCode(String disciplineCode) {
        if (!TextUtils.isEmpty(disciplineCode)) {
            QueryBuilder<DisciplineTable, Integer> query = getHelper().getDisciplineDao().queryBuilder();
            try {
                String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
                return query.where().eq("COMPETITION_CODE", curCompCode).and().eq("DISCIPLINE_CODE", disciplineCode).queryForFirst();
            } catch (SQLException e) {
                LogHelper.e(logTag, "Exception : " + e.getMessage());
            }
        }

        return null;
    }

    @NonNull
    public ArrayList<EventTable> getEventTableFromMixCode(String mixCode) {
        ArrayList<EventTable> list = new ArrayList<>();
        // A mix code is exactly 29 characters: 7 competition, 3 discipline, 1 gender and 18 event
        // characters (7+3+1+18 = 29). Any other length returns an empty list without querying.
        if (TextUtils.isEmpty(mixCode) || mixCode.length() != 29) {
            return list;
        }

        String competitionCode = mixCode.substring(0, 7);
        String disciplineCode = mixCode.substring(7, 10);
        String genderCode = mixCode.substring(10, 11);
        String eventCode = mixCode.substring(11, 29);
        QueryBuilder<EventTable, Integer> query = getHelper().getEventDao().queryBuilder();
        try {
            // Requiring PHASE_CODE "----" and UNIT_CODE "--------" keeps only rows whose phase and
            // unit codes are all dashes; getEventTableFromDisciplineCode applies the same filter.
            list.addAll(query.where().eq("COMPETITION_CODE", competitionCode).and().eq("DISCIPLINE_CODE", disciplineCode).and().eq("GENDER_CODE", genderCode).and().eq("EVENT_CODE", eventCode).and().eq("PHASE_CODE", "----").and().eq("UNIT_CODE", "--------").query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "Exception : " + e.getMessage());
        }

        return list;
    }

    public EventTable getEventTableFromDocumentCode(String competitionCode, String documentCode) {
        if (!TextUtils.isEmpty(competitionCode) && !TextUtils.isEmpty(documentCode)) {
            // A document code needs at least 34 characters: 3 discipline, 1 gender, 18 event, 4
            // phase and 8 unit (3+1+18+4+8 = 34). Characters after the 34th are ignored, and the
            // competition code is passed separately.
            if (documentCode.length() < 34) {
                return null;
            } else {
                String disciplineCode = documentCode.substring(0, 3);
                String genderCode = documentCode.substring(3, 4);
                String eventCode = documentCode.substring(4, 22);
                String phaseCode = documentCode.substring(22, 26);
                String unitCode = documentCode.substring(26, 34);
                QueryBuilder<EventTable, Integer> query = getHelper().getEventDao().queryBuilder();

                try {
                    return query.where().eq("COMPETITION_CODE", competitionCode).and().eq("DISCIPLINE_CODE", disciplineCode).and().eq("GENDER_CODE", genderCode).and().eq("EVENT_CODE", eventCode).and().eq("PHASE_CODE", phaseCode).and().eq("UNIT_CODE", unitCode).queryForFirst();
                } catch (SQLException e) {
                    LogHelper.e(logTag, "Exception : " + e.getMessage());
                }
            }
        }

        return null;
    }

    @NonNull
    public ArrayList<EventTable> getEventTableFromDisciplineCode(String disciplineCode) {
        ArrayList<EventTable> list = new ArrayList<>();
        if (!TextUtils.isEmpty(disciplineCode)) {
            QueryBuilder<EventTable, Integer> query = getHelper().getEventDao().queryBuilder();

            try {
                String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
                list.addAll(query.where().eq("COMPETITION_CODE", curCompCode).and().eq("DISCIPLINE_CODE", disciplineCode).and().eq("PHASE_CODE", "----").and().eq("UNIT_CODE", "--------").query());
            } catch (SQLException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return list;
    }

    @NonNull
    public ArrayList<GenderTable> getGenderList() {
        ArrayList<GenderTable> list = new ArrayList<>();
        QueryBuilder<GenderTable, Integer> query = getHelper().getGenderDao().queryBuilder();
        try {
            // Unlike the other lists, this one has no competition filter, so every gender row is
            // returned, sorted for the app language.
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case ENG:
                case CHI:
                case JPN:
                default:
                    query.orderBy("ENG_GENDER_DESC", true);
                    break;
                case KOR:
                    query.orderBy("KOR_GENDER_DESC", true);
                    break;
                case FRA:
                    query.orderBy("FRA_GENDER_DESC", true);
                    break;
            }
            list.addAll(query.query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @NonNull
    public ArrayList<NOCTable> getNOCList(){
        ArrayList<NOCTable> list = new ArrayList<>(); // query의 결과를 갖을 ArrayList생성
        QueryBuilder<NOCTable, Integer> query = getNOCQueryBuilder(); // 아이템 쿼리빌더를 얻는다.
        if (query != null) {
            String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
            try {
                // Only rows with NOC_USE_YN equal to "Y" are returned; the other two NOC lookups
                // apply the same flag.
                list.addAll(query.where().eq("COMPETITION_CODE", curCompCode).and().eq("NOC_USE_YN", "Y").query());
            } catch (SQLException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return list;
    }

    public NOCTable getNOCListFromNOCCode(String nocCode){
        // The builder already carries the language ordering. When several rows share this NOC
        // code, that ordering decides which row queryForFirst returns.
        QueryBuilder<NOCTable, Integer> query = getNOCQueryBuilder(); // 아이템 쿼리빌더를 얻는다.
        if (!TextUtils.isEmpty(nocCode) && query != null) {
            String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
            try {
                return query.where().eq("COMPETITION_CODE", curCompCode).and().eq("NOC_CODE", nocCode).and().eq("NOC_USE_YN", "Y").queryForFirst();
            } catch (SQLException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return null;
    }

    @NonNull
    public ArrayList<NOCTable> getNOCListFromInterCode(String interCode){
        ArrayList<NOCTable> list = new ArrayList<>(); // query의 결과를 갖을 ArrayList생성
        QueryBuilder<NOCTable, Integer> query = getNOCQueryBuilder(); // 아이템 쿼리빌더를 얻는다.
        // One INTER_CODE can match several NOC rows, so the result is a list sorted by the long
        // description for the app language.
        if (!TextUtils.isEmpty(interCode) && query != null) {
            String curCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
            try {
                list.addAll(query.where().eq("COMPETITION_CODE", curCompCode).and().eq("INTER_CODE", interCode).and().eq("NOC_USE_YN", "Y").query());
            } catch (SQLException e) {
                LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
            }
        }

        return list;
    }

    @NonNull
    public ArrayList<VenueTable> getVenueList() {
        ArrayList<VenueTable> list = new ArrayList<>();
        QueryBuilder<VenueTable, Integer> query = getHelper().getVenueDao().queryBuilder();
        try {
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case ENG:
                case CHI:
                case JPN:
                default:
                    query.orderBy("ENG_VENUE_LONG_DESC", true);
                    break;
                case KOR:
                    query.orderBy("KOR_VENUE_LONG_DESC", true);
                    break;
                case FRA:
                    query.orderBy("FRA_VENUE_LONG_DESC", true);
                    break;
            }
            list.addAll(query.where().eq("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode()).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @NonNull
    public ArrayList<TransportTable> getTransportList() {
        ArrayList<TransportTable> list = new ArrayList<>();
        QueryBuilder<TransportTable, Integer> query = getHelper().getTransportDao().queryBuilder();
        try {
            // orderByRaw inserts the SQL text as given, so the ordering string must be valid SQL;
            // here it comes only from getTransportOrderBy.
            list.addAll(query.orderByRaw(getTransportOrderBy()).where().eq("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode()).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @NonNull
    public ArrayList<TransportTable> getTransportList(String transportType) {
        // "%%" is a LIKE pattern that matches any station name, including an empty one; a NULL
        // name does not match LIKE.
        return getTransportList(transportType, "%%");
    }

    @NonNull
    public ArrayList<TransportTable> getTransportList(String transportType, String stationNamePattern) {
        ArrayList<TransportTable> list = new ArrayList<>();
        QueryBuilder<TransportTable, Integer> query = getHelper().getTransportDao().queryBuilder();
        try {
            // TRANSPORT_TYPE is compared with LIKE, not equals, so a transportType containing % or
            // _ works as a wildcard. The station pattern is matched against the name column for
            // the app language.
            list.addAll(query.orderByRaw(getTransportOrderBy()).where().eq("COMPETITION_CODE", PreferenceHelper.INSTANCE.getCurCompCode()).and().like("TRANSPORT_TYPE", transportType).and().like(getStationNameColumn(), stationNamePattern).query());
        } catch (SQLException e) {
            LogHelper.e(logTag, "exception : " + e.getLocalizedMessage());
        }
        return list;
    }

    @Nullable
    private QueryBuilder<NOCTable, Integer> getNOCQueryBuilder() {
        // Sets only the ordering; each caller adds its own where clause to the returned builder.
        QueryBuilder<NOCTable, Integer> query = getHelper().getNocDao().queryBuilder();
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case ENG:
            case CHI:
            case JPN:
            default:
                query.orderBy("ENG_NOC_LONG_DESC", true);
                break;
            case KOR:
                query.orderBy("KOR_NOC_LONG_DESC", true);
                break;
            case FRA:
                query.orderBy("FRA_NOC_LONG_DESC", true);
                break;
        }
        return query;
    }

    private String getTransportOrderBy() {
        // The CASE ranks VENUE 0, NVENUE 1, PARK 2 and BUS 3, and any other type gets NULL. Within
        // one type, rows sort by station name in the app language, so two BUS stops sort
        // alphabetically after all PARK rows.
        String orderBy = "case TRANSPORT_TYPE when 'VENUE' then 0 when 'NVENUE' then 1 when 'PARK' then 2 when 'BUS' then 3 end, ";
        return orderBy + getStationNameColumn();
    }

    private String getStationNameColumn() {
        // Unlike the description lookups, each of the five languages has its own station name
        // column; any other language falls back to English.
        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case ENG:
                return "STATION_ENG_NAME";
            case CHI:
                return "STATION_CHI_NAME";
            case JPN:
                return "STATION_JPN_NAME";
            case KOR:
                return "STATION_KOR_NAME";
            case FRA:
                return "STATION_FRA_NAME";
            default:
                return "STATION_ENG_NAME";
        }
    }
}
