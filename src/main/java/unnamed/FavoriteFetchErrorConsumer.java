package unnamed;

import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

/**
 * Logs each error under the FavoriteHelper tag, like FavoriteErrorConsumer and
 * FavoriteSyncErrorConsumer.
 */
public final class FavoriteFetchErrorConsumer implements Consumer {
    private final FavoriteHelper helper;

    private FavoriteFetchErrorConsumer(FavoriteHelper favoriteHelper) {
        this.helper = favoriteHelper;
    }

    public static Consumer create(FavoriteHelper favoriteHelper) {
        return new FavoriteFetchErrorConsumer(favoriteHelper);
    }

    @Override
    public void accept(Object obj) throws Exception {
        LogHelper.e(FavoriteHelper.class.getSimpleName(), "Exception: " + ((Throwable) obj).getMessage());
    }
}
