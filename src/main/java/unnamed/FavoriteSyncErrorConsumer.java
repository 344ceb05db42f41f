/*
 * Routes each error from a stream to FavoriteHelper.onFavoriteSyncError, passing the helper
 * captured at creation as the first argument.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

public final class FavoriteSyncErrorConsumer implements Consumer {
    private final FavoriteHelper helper;

    private FavoriteSyncErrorConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new FavoriteSyncErrorConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The item must be a Throwable; any other type fails the cast with ClassCastException.
        FavoriteHelper.onFavoriteSyncError(this.helper, (Throwable) obj);
    }
}
