/*
 * Maps one row of the cluster table through ORMLite. The competition and cluster codes form the
 * combined unique key, and each row carries a long and a short description in English, French and
 * Korean.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import static com.renvitia.mobileguide.mga.module.database.masterdb.consts.Columns.*;

@DatabaseTable(tableName = "cluster")
public class ClusterTable extends TableBase {
    /**
     * All fields marked uniqueCombo form a single unique constraint when ORMLite creates the
     * table. Two rows may share a competition code or a cluster code, but not both.
     */
    @DatabaseField(columnName = COMPETITION_CODE, uniqueCombo = true)
    public String competitionCode;

    @DatabaseField(columnName = CLUSTER_CODE, uniqueCombo = true)
    public String clusterCode;

    @DatabaseField(columnName = ENG_CLUSTER_LONG_DEST)
    public String engClusterLongDesc;

    @DatabaseField(columnName = ENG_CLUSTER_SHORT_DEST)
    public String engClusterShortDesc;

    @DatabaseField(columnName = FRA_CLUSTER_LONG_DEST)
    public String fraClusterLongDesc;

    @DatabaseField(columnName = FRA_CLUSTER_SHORT_DEST)
    public String fraClusterShortDesc;

    @DatabaseField(columnName = KOR_CLUSTER_LONG_DEST)
    public String korClusterLongDesc;

    @DatabaseField(columnName = KOR_CLUSTER_SHORT_DEST)
    public String korClusterShortDesc;
}
