/*
 * Compares two NOCTable rows by delegating to NocHelper.compareNocLongDesc with the language fixed
 * at creation. The sign of that result decides the order, so ordering by a different language
 * needs a separate instance.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.NocHelper;

import java.util.Comparator;

public final class NocLanguageComparator implements Comparator {
    private final LanguageHelper.Language language;

    private NocLanguageComparator(LanguageHelper.Language language) {
        this.language = language;
    }

    public static Comparator create(LanguageHelper.Language language) {
        return new NocLanguageComparator(language);
    }

    @Override
    public int compare(Object noc, Object otherNoc) {
        // Both arguments must be NOCTable; sorting a list that holds any other type fails the
        // cast.
        return NocHelper.compareNocLongDesc(this.language, (NOCTable) noc, (NOCTable) otherNoc);
    }
}
