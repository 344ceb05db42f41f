/*
 * Maps a row of the noc table through ORMLite. The competition and NOC codes form the unique key,
 * and the row adds an alternate code, long and short names in three languages, a continent code, a
 * URL, an ordering number and a use flag.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "noc")
public class NOCTable extends TableBase {

    @DatabaseField(columnName = COMPETITION_CODE, uniqueCombo = true)
    public String competitionCode;

    @DatabaseField(columnName = NOC_CODE, uniqueCombo = true)
    public String nocCode;

    @DatabaseField(columnName = INTER_CODE)
    public String interCode;

    @DatabaseField(columnName = ENG_NOC_LONG_DESC)
    public String engNocLongDesc;

    @DatabaseField(columnName = ENG_NOC_SHORT_DESC)
    public String engNocShortDesc;

    @DatabaseField(columnName = FRA_NOC_LONG_DESC)
    public String fraNocLongDesc;

    @DatabaseField(columnName = FRA_NOC_SHORT_DESC)
    public String fraNocShortDesc;

    @DatabaseField(columnName = KOR_NOC_LONG_DESC)
    public String korNocLongDesc;

    @DatabaseField(columnName = KOR_NOC_SHORT_DESC)
    public String korNocShortDesc;

    @DatabaseField(columnName = CONTINENT_CODE)
    public String continentCode;

    @DatabaseField(columnName = NOC_URL)
    public String nocUrl;

    /**
     * Because this field is a Java primitive int, it can never hold null, unlike the String fields
     * around it.
     */
    @DatabaseField(columnName = NOC_ORDER)
    public int nocOrder;

    /**
     * The use flag is kept as a String rather than a boolean, so it holds whatever text the column
     * contains.
     */
    @DatabaseField(columnName = NOC_USE_YN)
    public String nocUseYn;

}
