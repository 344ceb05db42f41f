/*
 * An RxJava Action that, each time it runs, hands the NetworkObservable captured at creation to
 * the static NetworkObservable.releaseObserver, so that call can be attached to a stream as a
 * callback.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;

import io.reactivex.functions.Action;

public final class NetworkObservableAction implements Action {
  private final NetworkObservable observable;
  
  private NetworkObservableAction(NetworkObservable observable) {
    this.observable = observable;
  }
  
  public static Action create(NetworkObservable observable) {
    return new NetworkObservableAction(observable);
  }
  
  @Override
  public void run() {
    NetworkObservable.releaseObserver(observable);
  }
}
