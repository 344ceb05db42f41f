/*
 * Maps the gender lookup table, giving one description per language for each gender code.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "gender")
public class GenderTable extends TableBase {
    /**
     * This is the only uniqueCombo field, so the constraint amounts to uniqueness of GENDER_CODE
     * alone, with no competition code in it.
     */
    @DatabaseField(columnName = GENDER_CODE, uniqueCombo = true)
    public String genderCode;

    @DatabaseField(columnName = ENG_GENDER_DESC)
    public String engGenderDesc;

    @DatabaseField(columnName = FRA_GENDER_DESC)
    public String fraGenderDesc;

    @DatabaseField(columnName = KOR_GENDER_DESC)
    public String korGenderDesc;
}
