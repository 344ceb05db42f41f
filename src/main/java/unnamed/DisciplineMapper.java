/*
 * Maps each discipline code string emitted upstream to the DisciplineTable row that the
 * QueryManager captured by create looks up for it, through getDisciplineTableFromDisciplineCode.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;

import io.reactivex.functions.Function;

public final class DisciplineMapper implements Function {
    private final QueryManager queryManager;

    private DisciplineMapper(QueryManager queryManager) {
        this.queryManager = queryManager;
    }

    public static Function create(QueryManager queryManager) {
        return new DisciplineMapper(queryManager);
    }

    @Override
    public Object apply(Object disciplineCode) {
        // An item that is not a String fails the cast with ClassCastException before the query
        // runs.
        return this.queryManager.getDisciplineTableFromDisciplineCode((String) disciplineCode);
    }
}
