package unnamed;

import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.functions.Consumer;

/**
 * Error callback bound to one FavoriteHelper; it logs the failure under the helper's tag. The
 * cast to Throwable matches what RxJava passes to error consumers.
 */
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
        LogHelper.e(FavoriteHelper.class.getSimpleName(), "Exception: " + ((Throwable) obj).getMessage());
    }
}
