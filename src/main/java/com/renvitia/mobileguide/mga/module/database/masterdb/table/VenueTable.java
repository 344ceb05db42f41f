/*
 * Maps a venue row through ORMLite. The row is unique per competition and venue code and holds its
 * cluster code, long and short names in three languages, and coordinates.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "venue")
public class VenueTable extends TableBase {
    /**
     * Only the competition and venue codes form the unique key. For example, one venue code may
     * appear once in each competition.
     */
    @DatabaseField(columnName = COMPETITION_CODE, uniqueCombo = true)
    public String competitionCode;

    @DatabaseField(columnName = VENUE_CODE, uniqueCombo = true)
    public String venueCode;

    /**
     * The cluster code uses the same column name as ClusterTable's key but is outside this table's
     * key, so a venue stays unique per competition whatever its cluster.
     */
    @DatabaseField(columnName = CLUSTER_CODE)
    public String clusterCode;

    @DatabaseField(columnName = ENG_VENUE_LONG_DESC)
    public String engVenueLongDesc;

    @DatabaseField(columnName = ENG_VENUE_SHORT_DESC)
    public String engVenueShortDesc;

    @DatabaseField(columnName = FRA_VENUE_LONG_DESC)
    public String fraVenueLongDesc;

    @DatabaseField(columnName = FRA_VENUE_SHORT_DESC)
    public String fraVenueShortDesc;

    @DatabaseField(columnName = KOR_VENUE_LONG_DESC)
    public String korVenueLongDesc;

    @DatabaseField(columnName = KOR_VENUE_SHORT_DESC)
    public String korVenueShortDesc;

    /**
     * Latitude and longitude are stored as text, so a caller must parse them before numeric use.
     */
    @DatabaseField(columnName = LATITUDE)
    public String latitude;

    @DatabaseField(columnName = LONGITUDE)
    public String longitude;

}
