/*
 * Maps each mix code string emitted upstream to the EventTable that getEventTableFromMixCode
 * returns on the captured QueryManager; a non-String item fails the cast with ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;

import io.reactivex.functions.Function;

public final class EventTableMapper implements Function {
    private final QueryManager queryManager;

    private EventTableMapper(QueryManager queryManager) {
        this.queryManager = queryManager;
    }

    public static Function create(QueryManager queryManager) {
        return new EventTableMapper(queryManager);
    }

    @Override
    public Object apply(Object mixCode) {
        return this.queryManager.getEventTableFromMixCode((String) mixCode);
    }
}
