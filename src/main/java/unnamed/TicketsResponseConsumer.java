/*
 * Adapts an RxJava Consumer to the tickets fragment. Each emitted value is cast to
 * ResTicketsElement.ResponseBody and passed, with the captured fragment, to
 * TicketsFragment.onTicketsLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTicketsElement;
import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

public final class TicketsResponseConsumer implements io.reactivex.functions.Consumer {
  private final TicketsFragment fragment;

  private TicketsResponseConsumer(TicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(TicketsFragment fragment) {
    return new TicketsResponseConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object response) {
    TicketsFragment.onTicketsLoaded(fragment, (ResTicketsElement.ResponseBody) response);
  }
}
