/*
 * A stateless ObservableSource shared as one instance. Each subscription hands the observer
 * straight to FavoriteHelper.subscribeFavoriteDisciplines, so what is emitted, and when, is
 * decided by that method.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class FavoriteDisciplineSource implements ObservableSource {
    private static final FavoriteDisciplineSource INSTANCE = new FavoriteDisciplineSource();

    private FavoriteDisciplineSource() {
    }

    public static ObservableSource getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(Observer observer) {
        FavoriteHelper.subscribeFavoriteDisciplines(observer);
    }
}
