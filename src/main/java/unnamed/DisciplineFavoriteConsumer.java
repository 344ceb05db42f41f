package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted DisciplineTable to the helper captured at creation. Items of any other type
 * fail the cast before addFavoriteSport runs.
 */
public final class DisciplineFavoriteConsumer implements Consumer {
    private final FavoriteHelper helper;

    private DisciplineFavoriteConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new DisciplineFavoriteConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object discipline) throws Exception {
        this.helper.addFavoriteSport(((DisciplineTable) discipline).disciplineCode);
    }
}
