/*
 * A stateless ObservableSource shared as one instance. Each subscription hands the observer
 * straight to FavoriteHelper.subscribeFavoriteCount, so what is emitted, and when, is decided by
 * that method.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class FavoriteCountSource implements ObservableSource {
    private static final FavoriteCountSource INSTANCE = new FavoriteCountSource();

    private FavoriteCountSource() {
    }

    public static ObservableSource getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(Observer observer) {
        FavoriteHelper.subscribeFavoriteCount(observer);
    }
}
