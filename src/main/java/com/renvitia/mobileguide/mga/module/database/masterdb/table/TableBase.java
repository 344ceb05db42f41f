/*
 * Common Serializable supertype of every mapped row class.
 */
package com.renvitia.mobileguide.mga.module.database.masterdb.table;

import java.io.Serializable;

public class TableBase implements Serializable {
    /**
     * A fixed UID keeps serialized rows compatible for as long as it is unchanged.
     */
    private static final long serialVersionUID = 1224054684526701588L;
}
