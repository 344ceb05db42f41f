package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Predicate;

/**
 * Keeps only events whose mix code isFavoriteEvent accepts. It holds no state, so one instance
 * is shared, and input must be EventTable.
 */
public final class EventFavoritePredicate implements Predicate {
    private static final EventFavoritePredicate INSTANCE = new EventFavoritePredicate();

    private EventFavoritePredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object event) throws Exception {
        return FavoriteHelper.INSTANCE.isFavoriteEvent(EventHelper.INSTANCE.getEventMixCode((EventTable) event));
    }
}
