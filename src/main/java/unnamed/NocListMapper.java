/*
 * Maps each NOC code string to whatever getNOCListFromNOCCode returns for it on the captured
 * QueryManager; a non-String item fails the cast with ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;

import io.reactivex.functions.Function;

public final class NocListMapper implements Function {
    private final QueryManager queryManager;

    private NocListMapper(QueryManager queryManager) {
        this.queryManager = queryManager;
    }

    public static Function create(QueryManager queryManager) {
        return new NocListMapper(queryManager);
    }

    @Override
    public Object apply(Object nocCode) {
        return this.queryManager.getNOCListFromNOCCode((String) nocCode);
    }
}
