/*
 * Stateless mapper, shared through getInstance, that casts each response to ResTicketsElement and
 * returns whatever TicketsFragment.extractBody pulls from it; an exception from that call
 * propagates to the stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTicketsElement;
import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

import io.reactivex.functions.Function;

public final class TicketsElementMapper implements Function {

  private static final TicketsElementMapper INSTANCE = new TicketsElementMapper();

  private TicketsElementMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return TicketsFragment.extractBody((ResTicketsElement) element);
  }
}
