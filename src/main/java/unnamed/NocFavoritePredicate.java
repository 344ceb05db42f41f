package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Predicate;

/**
 * Keeps only NOCTable rows that isFavoriteCountry accepts. It holds no state, so a single shared
 * instance is reused.
 */
public final class NocFavoritePredicate implements Predicate {
    private static final NocFavoritePredicate INSTANCE = new NocFavoritePredicate();

    private NocFavoritePredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object noc) throws Exception {
        return FavoriteHelper.INSTANCE.isFavoriteCountry(((NOCTable) noc).nocCode);
    }
}
