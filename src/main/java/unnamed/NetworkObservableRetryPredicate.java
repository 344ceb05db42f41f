/*
 * Retry test for an RxJava stream. Each call hands the attempt count and the failure to
 * NetworkObservable.shouldRetry for the captured observable, and the returned boolean decides
 * whether to resubscribe.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;

import io.reactivex.functions.BiPredicate;

public final class NetworkObservableRetryPredicate implements BiPredicate {
	private final NetworkObservable observable;

	private NetworkObservableRetryPredicate(NetworkObservable observable) {
		this.observable = observable;
	}

	public static BiPredicate create(NetworkObservable observable) {
		return new NetworkObservableRetryPredicate(observable);
	}

	@Override
	public boolean test(Object retryCount, Object throwable) throws Exception {
		// The casts expect an Integer count and a Throwable; any other argument types throw
		// ClassCastException.
		return NetworkObservable.shouldRetry(observable, (Integer) retryCount, (Throwable) throwable);
	}
}
