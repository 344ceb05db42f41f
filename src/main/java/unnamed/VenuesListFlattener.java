/*
 * Stateless RxJava mapper that turns an ArrayList into an Observable emitting its elements in list
 * order; an empty list gives an Observable that completes at once.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class VenuesListFlattener implements Function {
    private static final VenuesListFlattener INSTANCE = new VenuesListFlattener();

    private VenuesListFlattener() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object list) {
        return Observable.fromIterable((ArrayList) list);
    }
}
