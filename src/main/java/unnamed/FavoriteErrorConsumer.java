/*
 * Routes each error from a stream to FavoriteHelper.onFavoriteError, passing the helper captured
 * at creation as the first argument.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

public final class FavoriteErrorConsumer implements Consumer {
    private final FavoriteHelper helper;

    private FavoriteErrorConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new FavoriteErrorConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The item must be a Throwable; any other type fails the cast with ClassCastException.
        FavoriteHelper.onFavoriteError(this.helper, (Throwable) obj);
    }
}
