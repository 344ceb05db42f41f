/*
 * Maps an event row through ORMLite. It is unique on the combination of competition, discipline,
 * event and gender codes, and also holds long and short descriptions in three languages plus phase
 * and unit codes.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "event")
public class EventTable extends TableBase {

    /**
     * Four fields are marked uniqueCombo and together form one constraint. For example, rows (C,
     * D, E, M) and (C, D, E, W) can coexist, while inserting (C, D, E, M) a second time violates
     * the constraint.
     */
    @DatabaseField(columnName = COMPETITION_CODE, uniqueCombo = true)
    public String competitionCode;

    @DatabaseField(columnName = DISCIPLINE_CODE, uniqueCombo = true)
    public String disciplineCode;

    @DatabaseField(columnName = EVENT_CODE, uniqueCombo = true)
    public String eventCode;

    @DatabaseField(columnName = ENG_EVENT_LONG_DESC)
    public String engEventLongDesc;

    @DatabaseField(columnName = ENG_EVENT_SHORT_DESC)
    public String engEventShortDesc;

    @DatabaseField(columnName = FRA_EVENT_LONG_DESC)
    public String fraEventLongDesc;

    @DatabaseField(columnName = FRA_EVENT_SHORT_DESC)
    public String fraEventShortDesc;

    @DatabaseField(columnName = GENDER_CODE, uniqueCombo = true)
    public String genderCode;

    @DatabaseField(columnName = KOR_EVENT_LONG_DESC)
    public String korEventLongDesc;

    @DatabaseField(columnName = KOR_EVENT_SHORT_DESC)
    public String korEventShortDesc;

    /**
     * The phase and unit codes are not in the key, so two rows with equal competition, discipline,
     * event and gender codes cannot differ only by phase or unit.
     */
    @DatabaseField(columnName = PHASE_CODE)
    public String phaseCode;

    @DatabaseField(columnName = UNIT_CODE)
    public String unitcode;

}
