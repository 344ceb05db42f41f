package unnamed;

import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

/**
 * Logs each error under the FavoriteHelper tag. The cast to Throwable matches what RxJava passes
 * to error consumers.
 */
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
        LogHelper.e(FavoriteHelper.class.getSimpleName(), "Exception: " + ((Throwable) obj).getMessage());
    }
}
