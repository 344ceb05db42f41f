/*
 * Maps a discipline row through ORMLite, unique per competition and discipline code, with a sports
 * code and one description per language.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "discipline")
public class DisciplineTable extends TableBase {
    @DatabaseField(columnName = COMPETITION_CODE, uniqueCombo = true)
    public String competitionCode;

    /**
     * SPORTS_CODE lies outside the uniqueCombo key, so a discipline code cannot repeat within one
     * competition even under a different sports code.
     */
    @DatabaseField(columnName = SPORTS_CODE)
    public String sportsCode;

    @DatabaseField(columnName = DISCIPLINE_CODE, uniqueCombo = true)
    public String disciplineCode;

    @DatabaseField(columnName = ENG_DISCIPLINE_DESC)
    public String engDisciplineName;

    @DatabaseField(columnName = FRA_DISCIPLINE_DESC)
    public String fraDisciplineName;

    @DatabaseField(columnName = KOR_DISCIPLINE_DESC)
    public String korDisciplineName;

}
