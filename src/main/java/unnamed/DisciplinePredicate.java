package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Predicate;

/**
 * Keeps only DisciplineTable rows that isFavoriteSport accepts. It holds no state, so the one
 * shared instance serves every stream.
 */
public final class DisciplinePredicate implements Predicate {
    private static final DisciplinePredicate INSTANCE = new DisciplinePredicate();

    private DisciplinePredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object discipline) throws Exception {
        return FavoriteHelper.INSTANCE.isFavoriteSport(((DisciplineTable) discipline).disciplineCode);
    }
}
