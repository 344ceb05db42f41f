package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Predicate;

/**
 * Keeps only events that isFavoriteEvent accepts. It holds no state, so one instance is shared,
 * and input must be EventTable.
 */
public final class EventFavoritePredicate implements Predicate {
    private static final EventFavoritePredicate INSTANCE = new EventFavoritePredicate();

    private EventFavoritePredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return FavoriteHelper.isFavoriteEvent((EventTable) obj);
    }
}
