/*
 * Adapts a NetworkObservable's error path to an RxJava Consumer. accept casts the emitted error to
 * Throwable and passes it, along with the observable fixed at creation, to the static
 * NetworkObservable.onErrorHandler.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;

import io.reactivex.functions.Consumer;

public final class NetworkObservableErrorConsumer implements Consumer {
  private final NetworkObservable observable;

  private NetworkObservableErrorConsumer(NetworkObservable observable) {
    this.observable = observable;
  }

  public static Consumer create(NetworkObservable observable) {
    return new NetworkObservableErrorConsumer(observable);
  }

  @Override
  public void accept(Object error) {
    NetworkObservable.onErrorHandler(observable, (Throwable) error);
  }
}
