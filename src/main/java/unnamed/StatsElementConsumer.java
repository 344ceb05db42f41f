/*
 * Consumer that casts each value to ResCheerStatsElement and passes it, with the captured
 * fragment, to StatsFragment.onStatsResponse. Unlike the error consumer, accept declares no
 * checked exception, and a wrong type throws ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerStatsElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;

import io.reactivex.functions.Consumer;

public final class StatsElementConsumer implements Consumer {
  private final StatsFragment fragment;

  private StatsElementConsumer(StatsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(StatsFragment fragment) {
    return new StatsElementConsumer(fragment);
  }

  @Override
  public void accept(Object response) {
    StatsFragment.onStatsResponse(this.fragment, (ResCheerStatsElement) response);
  }
}
