/*
 * RxJava error callback for the tickets fragment. The received object is cast to Throwable and
 * passed, with the captured fragment, to TicketsFragment.onTicketsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.tickets.TicketsFragment;

public final class TicketsErrorConsumer implements io.reactivex.functions.Consumer {
  private final TicketsFragment fragment;

  private TicketsErrorConsumer(TicketsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new consumer tied to the given fragment on each call.
   */
  public static io.reactivex.functions.Consumer create(TicketsFragment fragment) {
    return new TicketsErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TicketsFragment.onTicketsError(fragment, (java.lang.Throwable) error);
  }
}
