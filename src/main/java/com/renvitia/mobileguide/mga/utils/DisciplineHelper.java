/*
 * Resolves a discipline's display name in the app's current language. A discipline code is looked
 * up in the master database and the row's name column is picked by language. Every path returns
 * "", never null, when the code, row or name is missing.
 */
package com.renvitia.mobileguide.mga.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;

public enum DisciplineHelper {
    INSTANCE;

    @NonNull
    public String getDisciplineDesc(String disciplineCode) {
        String discName = null;

        // An empty or null code skips the database query and yields "".
        if (!TextUtils.isEmpty(disciplineCode)) {
            discName = getDisciplineDesc(QueryManager.INSTANCE.getDisciplineTableFromDisciplineCode(disciplineCode));
        }

        return TextUtils.isEmpty(discName) ? "" : discName;
    }


    @NonNull
    public String getDisciplineDesc(DisciplineTable disciplineTable) {
        String disciplineName = null;

        if (disciplineTable != null) {
            // KOR and FRA use their own columns. Every other language falls back to the English
            // name.
            switch (LanguageHelper.INSTANCE.getAppLanguage()) {
                case KOR:
                    disciplineName = disciplineTable.korDisciplineName;
                    break;

                case FRA:
                    disciplineName = disciplineTable.fraDisciplineName;
                    break;

                default:
                    disciplineName = disciplineTable.engDisciplineName;
                    break;
            }
        }

        // A row with an empty name in the chosen language gives "", not the English name.
        return TextUtils.isEmpty(disciplineName) ? "" : disciplineName;
    }
}
