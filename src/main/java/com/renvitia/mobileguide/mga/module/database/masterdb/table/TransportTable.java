/*
 * Maps a row of the transport table through ORMLite. Each row ties a competition and venue code to
 * a transport code and type, with addresses and station names in five languages, a color code and
 * coordinates.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "transport")
public class TransportTable extends TableBase {
    /**
     * No field here is marked uniqueCombo, unique or id, so the table is created with no key, and
     * rows with equal codes are all stored.
     */
    @DatabaseField(columnName = COMPETITION_CODE)
    public String competitionCode;

    @DatabaseField(columnName = VENUE_CODE)
    public String venueCode;

    @DatabaseField(columnName = TRANSPORT_CODE)
    public String transportCode;

    @DatabaseField(columnName = TRANSPORT_TYPE)
    public String transportType;

    /**
     * There are five address languages, each in its own column; a language with no value in its
     * column reads as null in its field.
     */
    @DatabaseField(columnName = ADDRESS_KOR)
    public String addressKor;

    @DatabaseField(columnName = ADDRESS_ENG)
    public String addressEng;

    @DatabaseField(columnName = ADDRESS_FRA)
    public String addressFra;

    @DatabaseField(columnName = ADDRESS_CHI)
    public String addressChi;

    @DatabaseField(columnName = ADDRESS_JPN)
    public String addressJpn;

    @DatabaseField(columnName = STATION_KOR_NAME)
    public String stationNameKor;

    @DatabaseField(columnName = STATION_ENG_NAME)
    public String stationNameEng;

    @DatabaseField(columnName = STATION_FRA_NAME)
    public String stationNameFra;

    @DatabaseField(columnName = STATION_CHI_NAME)
    public String stationNameChi;

    @DatabaseField(columnName = STATION_JPN_NAME)
    public String stationNameJpn;

    @DatabaseField(columnName = COLOR_CODE)
    public String colorCode;

    /**
     * As in VenueTable, the coordinates are Strings and must be parsed before any numeric use.
     */
    @DatabaseField(columnName = LATITUDE)
    public String latitude;

    @DatabaseField(columnName = LONGITUDE)
    public String longitude;


}
