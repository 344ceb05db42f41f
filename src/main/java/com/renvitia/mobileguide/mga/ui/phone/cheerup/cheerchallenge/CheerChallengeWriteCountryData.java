/*
 * Pairs a NOC table row with how the list shows it: either as a favorite with a star, or as a
 * plain country with an optional section letter. Each constructor sets only one of the two,
 * leaving the other at false or '\0'.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;

public class CheerChallengeWriteCountryData {

    private NOCTable nocTable;
    private boolean favorite;
    /**
     * '\0' means no letter is shown for this row.
     */
    private char categoryAlphabet;

    public CheerChallengeWriteCountryData(NOCTable nocTable, boolean favorite) {
        this.nocTable = nocTable;
        this.favorite = favorite;
    }

    public CheerChallengeWriteCountryData(NOCTable nocTable, char categoryAlphabet) {
        this.nocTable = nocTable;
        this.categoryAlphabet = categoryAlphabet;
    }

    public NOCTable getNocTable() {
        return nocTable;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public char getCategoryAlphabet() {
        return categoryAlphabet;
    }
}
