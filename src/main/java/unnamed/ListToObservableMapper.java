/*
 * Turns an ArrayList value into an Observable that emits its elements one by one. The class is
 * stateless, so one shared instance is handed out by getInstance.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ListToObservableMapper implements Function {
  private static final ListToObservableMapper INSTANCE = new ListToObservableMapper();

  private ListToObservableMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object list) {
    // The argument must be an ArrayList or the cast throws ClassCastException; an empty list gives
    // an Observable that completes without emitting anything.
    return Observable.fromIterable((ArrayList) list);
  }
}
