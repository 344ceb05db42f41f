/*
 * Error consumer that casts each value to Throwable and hands it, with the fragment captured by
 * create, to StatsFragment.onStatsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;

import io.reactivex.functions.Consumer;

public final class StatsErrorConsumer implements Consumer {
  private final StatsFragment fragment;

  private StatsErrorConsumer(StatsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(StatsFragment fragment) {
    return new StatsErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    StatsFragment.onStatsError(this.fragment, (Throwable) error);
  }
}
