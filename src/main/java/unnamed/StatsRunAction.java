/*
 * An RxJava Action that takes no input; each run calls StatsFragment.onStatsComplete with the
 * fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.StatsFragment;

import io.reactivex.functions.Action;

public final class StatsRunAction implements Action {
  private final StatsFragment fragment;

  private StatsRunAction(StatsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action create(StatsFragment fragment) {
    return new StatsRunAction(fragment);
  }

  @Override
  public void run() throws Exception {
    StatsFragment.onStatsComplete(this.fragment);
  }
}
