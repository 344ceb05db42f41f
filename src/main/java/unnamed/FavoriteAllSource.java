package unnamed;

import com.renvitia.mobileguide.mga.utils.favorite.FavoriteHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Holds no state, so it is shared. Each subscriber receives its own getFavoriteEventList result.
 */
public final class FavoriteAllSource implements ObservableSource {
    private static final FavoriteAllSource INSTANCE = new FavoriteAllSource();

    private FavoriteAllSource() {
    }

    public static ObservableSource getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(Observer observer) {
        observer.onNext(FavoriteHelper.INSTANCE.getFavoriteEventList());
    }
}
