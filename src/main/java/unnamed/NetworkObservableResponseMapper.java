package unnamed;

import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.BaseResElement;

import io.reactivex.functions.Function;

/**
 * Binds a response-mapping step to one NetworkObservable. Each emitted BaseResElement is passed
 * with that observable to checkResponse, and the result continues downstream.
 */
public final class NetworkObservableResponseMapper
  implements Function
{
  private final NetworkObservable observable;

  private NetworkObservableResponseMapper(NetworkObservable observable)
  {
    this.observable = observable;
  }

  public static Function create(NetworkObservable observable)
  {
    return new NetworkObservableResponseMapper(observable);
  }

  @Override
  public Object apply(Object response)
    throws Exception
  {
    return NetworkObservable.checkResponse(this.observable, (BaseResElement)response);
  }
}
