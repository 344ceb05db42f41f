/*
 * A stateless ObservableSource shared as one instance. Each subscription hands the observer
 * straight to FavoriteHelper.subscribeAllFavorites, so what is emitted, and when, is decided by
 * that method.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class FavoriteAllSource implements ObservableSource {
    private static final FavoriteAllSource INSTANCE = new FavoriteAllSource();

    private FavoriteAllSource() {
    }

    public static ObservableSource getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(Observer observer) {
        FavoriteHelper.subscribeAllFavorites(observer);
    }
}
