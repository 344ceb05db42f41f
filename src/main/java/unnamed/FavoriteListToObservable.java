/*
 * A shared, stateless Function that turns each emitted ArrayList into an Observable of its
 * elements in list order. An empty list yields an Observable that completes without emitting.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class FavoriteListToObservable implements Function {
    private static final FavoriteListToObservable INSTANCE = new FavoriteListToObservable();

    private FavoriteListToObservable() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object list) {
        return Observable.fromIterable((ArrayList) list);
    }
}
