/*
 * A shared, stateless Predicate that keeps only the ArrayList items
 * FavoriteHelper.isValidFavoriteList accepts and drops the rest from the stream. Items that are
 * not an ArrayList fail the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public final class FavoriteListFilter implements Predicate {
    private static final FavoriteListFilter INSTANCE = new FavoriteListFilter();

    private FavoriteListFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return FavoriteHelper.isValidFavoriteList((ArrayList) obj);
    }
}
